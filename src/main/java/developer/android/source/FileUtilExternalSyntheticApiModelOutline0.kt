package developer.android.source

import android.app.NotificationChannel

object FileUtilExternalSyntheticApiModelOutline0 {
  @kotlin.jvm.JvmStatic
  fun m(s: String?, sequence: CharSequence?, i: Int): android.app.NotificationChannel {
    return android.app.NotificationChannel(s, sequence, i)
  }

  /**
   * This overload has an empty body.
   */
  @kotlin.jvm.JvmStatic
  fun m() {
  }
}
