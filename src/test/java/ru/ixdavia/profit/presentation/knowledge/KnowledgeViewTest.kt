/*
 * Robolectric tests of the knowledge screen, reached through MainActivity's bottom menu.
 * openKnowledge selects a menu item and idles the main looper so the navigation has finished
 * before any view is looked up. The tests then click the tab headers and topic rows and check
 * which panels are shown or gone.
 */
package ru.ixdavia.profit.presentation.knowledge

import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.root.MainActivity

@RunWith(RobolectricTestRunner::class)
class KnowledgeViewTest {

    private fun openKnowledge(itemId: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun tabsSwitchAndTopicsOpenAndClose() {
        // It opens on the recommendations tab, with the useful tab and the limited-mode title
        // hidden.
        val activity = openKnowledge(R.id.knowledgeView)
        assertEquals(View.VISIBLE, activity.visibility(R.id.recommendationTab))
        assertEquals(View.GONE, activity.visibility(R.id.usefulTab))
        assertEquals(View.GONE, activity.visibility(R.id.easy_mode_title))

        activity.findViewById<View>(R.id.subSectionUsefulKnow).performClick()
        assertEquals(View.GONE, activity.visibility(R.id.recommendationTab))
        assertEquals(View.VISIBLE, activity.visibility(R.id.usefulTab))

        activity.findViewById<View>(R.id.subSectionRecommendations).performClick()
        assertEquals(View.GONE, activity.visibility(R.id.speed_text))
        // Each click on a topic toggles its text, so a second click hides it again.
        activity.findViewById<View>(R.id.speed).performClick()
        assertEquals(View.VISIBLE, activity.visibility(R.id.speed_text))
        activity.findViewById<View>(R.id.speed).performClick()
        assertEquals(View.GONE, activity.visibility(R.id.speed_text))
    }

    @Test
    fun limitedModeShowsItsTitle() {
        // Saved before the activity is built so it starts with the limited menu, which holds
        // knowledgeLimitedView.
        App.appContext.saveShared(SharedKeys.EasyMode, true)
        val activity = openKnowledge(R.id.knowledgeLimitedView)
        assertEquals(View.VISIBLE, activity.visibility(R.id.easy_mode_title))
    }
}
