package ru.ixdavia.profit

import android.app.Application
import android.content.Context

/**
 * Holds the application context from onCreate onward; the interceptor, repositories, interactors
 * and views read it through App.appContext, often off the main thread.
 */
class App : Application() {

    companion object {
        /**
         * Reading before onCreate throws UninitializedPropertyAccessException; the private setter
         * leaves onCreate as the only writer.
         */
        lateinit var appContext: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
