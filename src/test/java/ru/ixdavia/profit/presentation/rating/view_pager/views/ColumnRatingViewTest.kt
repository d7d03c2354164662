/*
 * Checks that the braking link on the column rating page navigates to the rating parameter screen
 * with its arguments and stores the chosen rating type in shared preferences. The test first puts
 * the NavController on the rating screen, where the pager shows this page in the app, then clicks
 * the link and idles the looper so the navigation completes.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.views

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.rating.param.RatingParamViewArgs
import ru.ixdavia.profit.presentation.root.MainActivity

@RunWith(RobolectricTestRunner::class)
class ColumnRatingViewTest {

    @Test
    fun linkOpensTheColumnTopAndStoresTheRatingType() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        navController.navigate(R.id.ratingView)
        shadowOf(Looper.getMainLooper()).idle()

        // The page as the rating screen's pager builds it, shown over the rating screen.
        val page = ColumnRatingView(null, DateType.LastMonth)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().findViewById<View>(R.id.linkBrakingRating).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The arguments carry the rating type, the page kind "column" and the DateType given to
        // the page's constructor.
        assertEquals(R.id.ratingParamView, navController.currentDestination?.id)
        assertEquals(
            RatingParamViewArgs(RatingType.Breaking, "column", DateType.LastMonth),
            RatingParamViewArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        )
        // The type is also saved under SharedKeys.RatingType as its string value.
        assertEquals(RatingType.Breaking.value, App.appContext.shared<String>(SharedKeys.RatingType))
    }
}
