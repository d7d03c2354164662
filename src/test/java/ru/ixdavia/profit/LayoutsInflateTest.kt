/*
 * Works on one Robolectric activity per test, because JUnit builds a new instance for each test
 * method. tree() flattens a hierarchy and name() gives a view's id entry name; together they find
 * views by naming pattern. The first test calls every binding's inflate and then loads the layouts
 * read by findViewById. The second inflates single bindings again and checks tags, parents, child
 * order, child counts and state set from attributes.
 */
package ru.ixdavia.profit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.ixdavia.profit.databinding.*

/**
 * Inflates every layout the way the app does (bindings, or findViewById where there is no binding), so a
 * missing or mistyped view fails; then checks the layout details the code relies on without a binding
 * checking them.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    // setup() takes the activity through create, start and resume, so layouts inflate with a live
    // activity context.
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater: LayoutInflater get() = activity.layoutInflater

    // Views without an id are named "" so getResourceEntryName is never called with NO_ID, which
    // would throw.
    private fun name(view: View) = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)

    // Depth-first with the parent before its children, e.g. a root with two leaf children gives
    // [root, child0, child1].
    private fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

    @Test
    fun everyLayoutInflatesWithTheViewsItsCodeLooksUp() {
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityLoginBinding::inflate, ChangeServerBinding::inflate, ChooseDaysDialogBinding::inflate,
            ColumnEvaluationFragmentBinding::inflate, ColumnRatingFragmentBinding::inflate, CompareLayoutBinding::inflate,
            CompareResultLayoutBinding::inflate, CustomAutocompleteItemBinding::inflate, CustomBottomViewBinding::inflate,
            CustomCalendarViewBinding::inflate, CustomCheckBoxBinding::inflate, CustomEvaluationViewBinding::inflate,
            CustomInputCarNumberBinding::inflate, CustomInputTextBinding::inflate, CustomMarkerViewBinding::inflate,
            CustomMenuItemBinding::inflate, CustomStatsElementBinding::inflate, DesignationLayoutBinding::inflate,
            DiagramFragmentBinding::inflate, DisabledProVersionBinding::inflate, EnterPasswordBinding::inflate,
            EnterPhoneBinding::inflate, EvaluationLayoutBinding::inflate, EvaluationLimitedLayoutBinding::inflate,
            KnowledgeLayoutBinding::inflate, NewPassowrdsBinding::inflate, ParkEvaluationFragmentBinding::inflate,
            ParkRatingFragmentBinding::inflate, RatingInfoDialogBinding::inflate, RatingLayoutBinding::inflate,
            RatingLimitedLayoutBinding::inflate, RatingParamLayoutBinding::inflate, RecoveryCodeBinding::inflate,
            SettingsLayoutBinding::inflate, SignInBinding::inflate, StatsFragmentBinding::inflate,
            TextDialogWithYesNoBinding::inflate, UpdateAppDialogBinding::inflate
        )
        // Only the absence of an exception is checked, since a generated binding throws when a
        // view with a required id is missing.
        bindings.forEach { it(inflater) }

        // Layouts read by findViewById
        val cell = inflater.inflate(R.layout.calendar_day_cell, null)
        // These layouts have no binding in use, so the class of each looked-up view is checked
        // directly.
        assertTrue(cell.findViewById<View>(R.id.textDay) is AppCompatTextView)
        val top = inflater.inflate(R.layout.top_cell, null)
        assertTrue(top.findViewById<View>(R.id.ratingPlace) is AppCompatImageView)
        assertTrue(top.findViewById<View>(R.id.driverName) is AppCompatTextView)
        assertTrue(inflater.inflate(R.layout.activity_greeting, null).findViewById<View>(R.id.greetingTo) is TextView)
        // Setting the main layout also creates the NavHostFragment declared in its
        // FragmentContainerView, which the next assertions look up.
        activity.setContentView(R.layout.activity_main)
        assertTrue(activity.findViewById<View>(R.id.fragmentContainerView) is FragmentContainerView)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is NavHostFragment)
        assertTrue(activity.findViewById<View>(R.id.bottom_menu) is BottomNavigationView)
        // ArrayAdapter needs a bare TextView root
        assertEquals(android.R.id.text1, CustomAutocompleteItemBinding.inflate(inflater).root.id)
    }

    @Test
    fun layoutsHoldTheStructureTheirCodeReliesOn() {
        // RatingView and RatingPresentation switch on the section tags among the children of tabs
        RatingLayoutBinding.inflate(inflater).run {
            assertEquals("evaluation", subSectionEvaluation.tag)
            assertEquals("rating", subSectionRating.tag)
            assertSame(tabs, subSectionEvaluation.parent)
            assertSame(tabs, subSectionRating.parent)
        }
        // The limited layout needs the same two tags; its parent is not checked.
        RatingLimitedLayoutBinding.inflate(inflater).run {
            assertEquals("evaluation", subSectionEvaluation.tag)
            assertEquals("rating", subSectionRating.tag)
        }
        // ParkRatingView gives a "-" place FrameLayout params
        listOf(ParkRatingFragmentBinding.inflate(inflater).root, ColumnRatingFragmentBinding.inflate(inflater).root).forEach { root ->
            val places = tree(root).filter { name(it).endsWith("Rating") && !name(it).startsWith("link") }
            // Eight place cells are expected in each of the two layouts.
            assertEquals(8, places.size)
            // The view's name is the assertion message, so a failure names the cell that has no
            // FrameLayout parent.
            places.forEach { assertTrue(name(it), it.parent is FrameLayout) }
        }
        // CustomInputCarNumber children are addressed by index
        assertEquals(0, EvaluationLimitedLayoutBinding.inflate(inflater).contentLayout.childCount)
        // RatingParamView sets only the adapter
        assertTrue(RatingParamLayoutBinding.inflate(inflater).rvRating.layoutManager is LinearLayoutManager)
        // CustomStatsElement paints children 0..index, index taken from Constants.gradeColors (E to A)
        CustomStatsElementBinding.inflate(inflater).itemLayout.run {
            // Children run E, D, C, B, A, so painting 0..index fills from the lowest grade up;
            // e.g. index 2 paints eClass, dClass and cClass.
            assertEquals(listOf("eClass", "dClass", "cClass", "bClass", "aClass"), (0 until childCount).map { name(getChildAt(it)) })
            (0 until childCount).map { getChildAt(it) as FrameLayout }.forEach {
                // Each grade cell holds an image at position 0 and a text at position 1.
                assertTrue(it.getChildAt(0) is AppCompatImageView)
                assertTrue(it.getChildAt(1) is AppCompatTextView)
            }
        }
        // A week a row, Monday first
        CustomCalendarViewBinding.inflate(inflater).calendarView.run {
            // numColumns is checked after a measure at an exact width, so the grid has laid out
            // its columns before it is read.
            measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            assertEquals(7, numColumns)
        }
        // The custom views read their attributes
        SignInBinding.inflate(inflater).run {
            // The hint is the label with "*" appended, and the login button starts disabled.
            assertEquals(activity.getString(R.string.phone_label) + "*", etLogin.hint)
            assertFalse(loginButton.isEnabled)
        }
        StatsFragmentBinding.inflate(inflater).run {
            // The stats element's title text comes from an attribute set on it in the stats
            // layout.
            assertEquals(activity.getString(R.string.rating_breaking), brake.findViewById<TextView>(R.id.titleStats).text.toString())
        }
        // Only the servers with a stored token are shown
        ChangeServerBinding.inflate(inflater).run {
            // With no tokens stored in the new test app, all three server buttons are GONE.
            listOf(goServer, bwgServer, igetisServer).forEach { assertEquals(View.GONE, it.visibility) }
        }
    }
}
