// Stand-in for the RuStore app-update SDK's manager factory, written for this project.
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager

object RuStoreAppUpdateManagerFactory {
    fun create(context: Context): RuStoreAppUpdateManager = RuStoreAppUpdateManager()
}
