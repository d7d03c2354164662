/*
 * Builds BannerActivity under Robolectric and checks that each store icon and the support label is
 * visible and, when clicked, starts an intent: a view intent with the expected address for each
 * icon and a dial intent for the label.
 */
package ru.ixdavia.profit.presentation.banner

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.R

@RunWith(RobolectricTestRunner::class)
class BannerActivityTest {

    @Test
    fun storeIconsOpenTheirAddressesAndSupportOpensTheDialer() {
        val activity = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        // Checks visibility first, since performClick fires the listener even on a hidden view;
        // nextStartedActivity then yields the intent the click started.
        fun tap(id: Int): Intent {
            val view = activity.findViewById<View>(id)
            assertEquals(View.VISIBLE, view.visibility)
            view.performClick()
            return shadow.nextStartedActivity
        }
        listOf(
            R.id.ivGooglePlay to "https://clck.ru/3CZxXR",
            R.id.ivRuStore to "https://clck.ru/3CZx8X",
            R.id.ivAppStore to "https://clck.ru/3CYviB"
        ).forEach { (id, url) ->
            val intent = tap(id)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        val dial = tap(R.id.tvSupport)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:80000000000", dial.dataString)
    }
}
