/*
 * Checks three helpers under Robolectric: DateTimeHelper parsing an offset written without a
 * colon, GpsHelper's speed for two fixes with the same time, and InfoHelper's update dialog on a
 * device where no activity can open a store page.
 */
package developer.android.source

import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun anOffsetWithoutColonKeepsItsMinutes() {
        // 12:00 at +05:30 is 06:30 UTC; if the offset's minutes were dropped, the result would be
        // thirty minutes off.
        assertEquals(Instant.parse("2024-03-10T06:30:00Z").toEpochMilli(), DateTimeHelper.stringToDate("2024-03-10T12:00:00+0530")!!.time)
    }

    @Test
    fun twoFixesAtTheSameTimeGiveNoSpeed() {
        // Both fixes have time 1000 ms, so no time passes between them; distance over time would
        // be Infinity, and the assertion requires exactly 0.0.
        fun fix(latitude: Double) = Location("gps").apply { this.latitude = latitude; longitude = 56.0; time = 1_000 }
        assertEquals(0.0, GpsHelper.calculateSpeedBetweenTwoLocation(fix(58.0), fix(58.001)), 0.0)
    }

    @Test
    fun updateWithoutAStoreAppSaysSoAndStays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With checkActivities on, Robolectric throws for an intent that no activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        InfoHelper.updateAppDialog(activity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs whatever the click posted to the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Магазин приложений не найден", ShadowToast.getTextOfLatestToast())
        // The failed launch must not close the activity.
        assertFalse(activity.isFinishing)
    }
}
