// Stand-in for the RuStore app-update SDK's manager, written for this project: no store is asked, there
// is no update unless a test sets one, and the update flow always reports that the app was not updated.
package ru.rustore.sdk.appupdate.manager

import android.app.Activity
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

class RuStoreAppUpdateManager internal constructor() {
    private var availableVersionCode: Long? = null

    /** For tests: makes an update to [versionCode] available, or none with null. */
    fun setAvailableVersionCode(versionCode: Long?) {
        availableVersionCode = versionCode
    }

    /** updateAvailability is 2 when an update is available, 1 when there is none. */
    fun getAppUpdateInfo(): Task<AppUpdateInfo> =
        Task(availableVersionCode?.let { AppUpdateInfo(2, it) } ?: AppUpdateInfo(1, 0L))

    /** Succeeds with the activity result code: the app is not updated. */
    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateOptions: AppUpdateOptions): Task<Int> =
        Task(Activity.RESULT_CANCELED)

    fun completeUpdate() {}
}

/** A finished, successful task: success listeners run at once with [result]; nothing fails. */
class Task<T> internal constructor(private val result: T) {
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        listener(result)
        return this
    }

    fun addOnFailureListener(listener: (Throwable) -> Unit): Task<T> = this
}
