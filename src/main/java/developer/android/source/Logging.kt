/*
 * Writes one info-level log line under the shared tag, as the event name, a colon and the event
 * text; a null event text is replaced by emptyString().
 */
package developer.android.source

import android.util.Log
import developer.android.source.SDKConstants.LOG_TAG
import developer.android.source.extensions.emptyString

@PublishedApi
internal object Logging {
    fun log(pEventName: String, pEvent: String?) {
        Log.i(LOG_TAG, pEventName + ":   " + (pEvent ?: emptyString()))
    }
}
