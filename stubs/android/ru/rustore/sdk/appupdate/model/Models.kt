// Stand-in for the RuStore app-update SDK's models, written for this project.
package ru.rustore.sdk.appupdate.model

class AppUpdateInfo(val updateAvailability: Int, val availableVersionCode: Long)

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder {
        private var appUpdateType = 0

        fun appUpdateType(appUpdateType: Int): Builder {
            this.appUpdateType = appUpdateType
            return this
        }

        fun build() = AppUpdateOptions(appUpdateType)
    }
}
