/*
 * Robolectric tests of the greeting screen, which greets the user from Properties.me and, once
 * GREETING_DURATION has passed on the main looper, starts MainActivity and finishes itself.
 * tearDown clears Properties.me, which the first test sets globally.
 */
package ru.ixdavia.profit.presentation.greeting

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.presentation.root.MainActivity

@RunWith(RobolectricTestRunner::class)
class GreetingActivityTest {

    @After
    fun tearDown() {
        Properties.me = null
    }

    @Test
    fun greetsTheUserByNameThenOpensTheMainScreen() {
        // Only the first and middle names reach the greeting; the last name is left out.
        Properties.me = FullUserResponseModel(firstName = "Иван", middleName = "Петрович", lastName = "Сидоров")
        val activity = Robolectric.buildActivity(GreetingActivity::class.java).setup().get()

        assertEquals("Здравствуйте, Иван Петрович", activity.findViewById<TextView>(R.id.greetingTo).text.toString())
        // The delayed start waits until the looper's clock is moved on, so nothing has started
        // yet.
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GreetingActivity.GREETING_DURATION))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAProfileItStillOpensTheMainScreen() {
        // No network here, so the profile request fails; the greeting goes on without a name.
        val activity = Robolectric.buildActivity(GreetingActivity::class.java).setup().get()
        // Thread.sleep gives work off the main thread real time to end, then idleFor moves the
        // looper clock on by 100 ms; the loop stops once the activity finishes or five seconds
        // pass, and on timeout the assertions below fail.
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertEquals("Здравствуйте", activity.findViewById<TextView>(R.id.greetingTo).text.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
