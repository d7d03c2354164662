/*
 * Robolectric tests of MainActivity's navigation: which graph the NavHostFragment loads, which
 * items the bottom menu holds and where the back stack leads. The EasyMode flag in shared
 * preferences picks between the full and the limited graph and menu, both when the activity is
 * built and when onChangeVersion is called later. The helpers read the NavController and the menu,
 * and tap clicks a view and then idles the main looper so the navigation has finished before the
 * checks.
 */
package ru.ixdavia.profit.presentation.root

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    private fun MainActivity.bottomMenu(): BottomNavigationView = findViewById(R.id.bottom_menu)

    private fun MainActivity.menuIds() = bottomMenu().menu.let { menu -> (0 until menu.size()).map { menu.getItem(it).itemId } }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun graphAndMenuFollowEasyModeAndSwitchOnChangeVersion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without EasyMode saved, the full graph loads with five menu items in this order and
        // opens on the evaluation screen.
        assertEquals(R.id.nav_graph, activity.navController().graph.id)
        assertEquals(
            listOf(R.id.evaluationView, R.id.ratingView, R.id.compareView, R.id.knowledgeView, R.id.settingsView),
            activity.menuIds()
        )
        assertEquals(R.id.evaluationView, activity.navController().currentDestination?.id)

        // A menu item opens its screen and stays checked.
        activity.bottomMenu().selectedItemId = R.id.knowledgeView
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.knowledgeView, activity.navController().currentDestination?.id)
        assertEquals(R.id.knowledgeView, activity.bottomMenu().selectedItemId)

        // The flag is saved before onChangeVersion, which then loads the limited graph, replaces
        // the menu with its five limited items, and both opens and checks the limited evaluation
        // screen.
        App.appContext.saveShared(SharedKeys.EasyMode, true)
        activity.onChangeVersion()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.limited_nav_graph, activity.navController().graph.id)
        assertEquals(
            listOf(R.id.evaluationLimitedView, R.id.ratingLimitedView, R.id.compareLimitedView, R.id.knowledgeLimitedView, R.id.settingsLimitedView),
            activity.menuIds()
        )
        assertEquals(R.id.evaluationLimitedView, activity.navController().currentDestination?.id)
        assertEquals(R.id.evaluationLimitedView, activity.bottomMenu().selectedItemId)
    }

    @Test
    fun limitedCompareOpensItsResultAndComesBack() {
        // Saved before the activity is built, so it starts on the limited graph.
        App.appContext.saveShared(SharedKeys.EasyMode, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.bottomMenu().selectedItemId = R.id.compareLimitedView
        shadowOf(Looper.getMainLooper()).idle()

        activity.tap(R.id.compareButton)
        assertEquals(R.id.compareResultView, activity.navController().currentDestination?.id)

        // The back arrow returns to the compare screen without stacking a second one.
        activity.tap(R.id.goBack)
        assertEquals(R.id.compareLimitedView, activity.navController().currentDestination?.id)
        // Below it sits the limited start screen, so the result entry was popped rather than a
        // compare screen pushed over it.
        assertEquals(R.id.evaluationLimitedView, activity.navController().previousBackStackEntry?.destination?.id)
    }
}
