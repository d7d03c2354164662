package ru.ixdavia.profit.jobs

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.App

/**
 * The start command (README): starts the API replacement and the manifest's MAIN/LAUNCHER activity
 * in Robolectric with the network available, follows the activities it starts, and prints the one
 * shown with its visible texts. Left out of the test run; run with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        JobSupport.fresh()
        // The !! fails at once if the manifest declares no launcher activity.
        val launch = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        var activity = open(launch)
        while (true) {
            // An activity that hands on finishes once its work on the IO threads comes back.
            runCatching { JobSupport.waitUntil(5_000) { activity.isFinishing } }
            // nextStartedActivity returns null when nothing else was started, so the loop stops at
            // the activity that stays on screen.
            activity = open(shadowOf(activity).nextStartedActivity ?: break)
        }
        println("Shown: " + activity.javaClass.name)
        JobSupport.visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { JobSupport.networkUp() }
    }
}
