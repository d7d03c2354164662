/*
 * Tests the rating, rating info, top, limited rating and compare screens of MainActivity against
 * the stub server, with expected answers from a Fleet built on the first configured server. Each
 * test is signed in by the @Before method, then open() builds the activity, reports the network up
 * and selects a bottom menu item. loaded() polls the looper until the filters are enabled again
 * and a named view is on screen. Views are found by resource name through reflection on R.id and
 * kept only while shown, because pager pages repeat the same ids. grades and places turn the
 * server's nested maps into one string per stem of Eco.STEMS, with "-" where a value is missing.
 */
package ru.ixdavia.profit.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.models.TopModel
import ru.ixdavia.profit.databinding.RatingInfoDialogBinding
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.models.LimitedParamModel
import ru.ixdavia.profit.domain.models.SavedLimitedParamsModel
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.dialogs.RatingInfoDialog
import ru.ixdavia.profit.presentation.rating.param.TopRatingAdapter
import ru.ixdavia.profit.presentation.root.MainActivity
import stubs.server.ApiServer
import stubs.server.Eco
import stubs.server.Fleet
import stubs.server.Period

/** J15–J19: rating, rating info, top 10, limited rating and compare, in MainActivity against the API replacement. */
@RunWith(RobolectricTestRunner::class)
class RatingJobsTest {

    // What the go server answers, computed from its own data, to hold the screens against.
    private val fleet = Fleet(ApiServer.config.servers[0], ApiServer.config.history_days)
    /**
     * The first user of that server; every expectation below is computed for this user.
     */
    private val me = fleet.users[0]
    /**
     * Row id prefixes in display order; shownGrades and shownPlaces read them in this order, so
     * they line up with Eco.STEMS by position.
     */
    private val rows = listOf("assessment", "brake", "speed", "idling", "cruise", "engine", "vision", "rolling")
    /**
     * Set by open(), or directly in tests that build the activity themselves; the helpers below
     * all read it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        JobSupport.fresh()
        JobSupport.signIn()
    }

    /**
     * Parses the DateType's start and end strings with this pattern into a Period; parsing throws
     * if a string has another form.
     */
    private fun period(type: DateType) = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        .let { Period(LocalDateTime.parse(type.startDate, it), LocalDateTime.parse(type.endDate, it)) }

    /**
     * Treats the receiver as a JSON-like map and returns the nested map under key, or null when
     * the key is absent; the first cast throws if the receiver is not a map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any?.part(key: String) = (this as Map<String, Any?>)[key] as Map<String, Any?>?

    private fun grades(part: Map<String, Any?>?, key: String = "_grade") = Eco.STEMS.map { part?.get(it + key) as String? ?: "-" }

    /**
     * A present place n becomes "n место", and a missing one becomes "-".
     */
    private fun places(part: Map<String, Any?>?) = Eco.STEMS.map { part?.get(it + "_rating")?.let { p -> "$p место" } ?: "-" }

    private fun open(item: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JobSupport.networkUp()
        // The network is reported up before the menu item is selected, so the first load sees a
        // connection.
        menu(item)
    }

    private fun menu(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = item
        // Lets the navigation to the selected item run.
        JobSupport.idle()
    }

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination?.id

    /** The one shown view with the id [name] (the pager keeps only the current page on screen). */
    private fun shown(name: String): View? {
        // Looks the id up by name on the generated R.id class; an unknown name throws.
        val id = R.id::class.java.getField(name).getInt(null)
        // Walks the whole tree and collects every view with that id that is actually shown.
        fun walk(v: View): List<View> = (if (v.id == id && v.isShown) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()
        // singleOrNull gives null both when nothing matches and when more than one match is shown.
        return walk(activity.window.decorView).singleOrNull()
    }

    /**
     * Throws if the view is not shown, because of the cast on a null.
     */
    private fun text(name: String) = (shown(name) as TextView).text.toString()

    /**
     * For "brake" and side "Me" this reads brakeMe followed by brakeMeSign, and joins the two
     * texts into one grade.
     */
    private fun shownGrades(side: String) = rows.map { text(it + side) + text(it + side + "Sign") }

    private fun shownPlaces() = rows.map { text(it + "Rating") }

    private fun tap(name: String) {
        shown(name)!!.performClick()
        JobSupport.idle()
    }

    /** Waits for a load to end (the filters come back) and for the view [name] to be on screen. */
    private fun loaded(name: String) = JobSupport.waitUntil {
        // Moves the looper's clock 100 ms on each poll so delayed work also runs.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // filterLastMonth being enabled again marks the end of a load.
        activity.findViewById<View>(R.id.filterLastMonth).isEnabled && shown(name) != null
    }

    /** Types [text] into the compare field and waits for the drivers the server finds. */
    private fun search(text: String): AutoCompleteTextView {
        val field = shown("autoComplete") as AutoCompleteTextView
        field.setText(text)
        // Waits until the server's search answer fills the field's adapter.
        JobSupport.waitUntil { (field.adapter?.count ?: 0) > 0 }
        return field
    }

    /** Waits for a load that cannot reach the server to say so, then finds the loader gone and the filters free. */
    private fun failedAndFreed() {
        // AuthorizationInterceptor hands the connection error's text on as the failed answer's body.
        JobSupport.waitUntil { JobSupport.visibleTexts(activity.window.decorView).any { it.startsWith("Failed to connect to localhost") } }
        // The loader is no longer shown after the failure.
        assertEquals(null, shown("contentLoader"))
        assertTrue(activity.findViewById<View>(R.id.filterLastMonth).isEnabled)
    }

    private fun page(position: Int, name: String) {
        // Selecting a tab switches the pager page; the wait for name follows.
        activity.findViewById<TabLayout>(R.id.subSections).getTabAt(position)!!.select()
        loaded(name)
    }

    @Test
    fun j15RatingShowsGradesAndPlacesByPeriodSectionAndPage() {
        open(R.id.ratingView)
        // assessmentColumn only shows once the first rating load has filled the page.
        loaded("assessmentColumn")
        val now = fleet.rating(me, period(DateType.CurrentMonth))
        assertTrue(shown("subSectionEvaluation")!!.isActivated)
        // The column of this user has five drivers in the server's data.
        assertEquals("В колонне: 5 вод.", text("title_table"))
        assertEquals(grades(now.part("driver")), shownGrades("Me"))
        assertEquals(grades(now.part("column")), shownGrades("Column"))

        // Switching the period reloads; the assertions below also check that only the chosen
        // filter is activated.
        tap("filterLastMonth")
        loaded("assessmentColumn")
        val last = fleet.rating(me, period(DateType.LastMonth))
        assertTrue(shown("filterLastMonth")!!.isActivated)
        assertFalse(shown("filterCurrentMonth")!!.isActivated)
        assertEquals(grades(last.part("driver")), shownGrades("Me"))
        assertEquals(grades(last.part("column")), shownGrades("Column"))

        // The rating subsection shows places instead of grades, for the same last month answer.
        tap("subSectionRating")
        loaded("linkEvaluationRating")
        assertTrue(shown("subSectionRating")!!.isActivated)
        assertEquals(places(last.part("column")), shownPlaces())

        // The second page shows the company, twelve drivers, with its own places.
        page(1, "linkEvaluationRating")
        assertEquals("В компании: 12 вод.", text("title_table"))
        assertEquals(places(last.part("company")), shownPlaces())
    }

    @Test
    fun driverWhoseColumnWasDeletedIsToldSoInsteadOfColumnGrades() {
        // Clears the default sign-in made by @Before and signs in as another driver, this one with
        // no column.
        JobSupport.fresh()
        JobSupport.signIn("+7 (912) 400-00-13", "driver13")
        open(R.id.ratingView)
        loaded("assessmentColumn")
        assertEquals("Ваша колонна удалена", text("title_table"))
        // One dash per row, since the answer has no column grades.
        assertEquals(List(8) { "-" }, shownGrades("Column"))
    }

    @Test
    fun ratingsThatCannotReachTheServerSaySoAndFreeTheFilters() {
        // The host is set and the cached services are cleared before the activity exists, so its
        // first load already goes to the unreachable host.
        App.appContext.saveShared(SharedKeys.ServerName, "localhost:1") // nothing listens there
        ApiManager.clearServices()
        open(R.id.ratingView)
        failedAndFreed()

        // The limited rating the same way.
        App.appContext.saveShared(SharedKeys.EasyMode, true)
        // Saved parameters for vehicle 1 and yesterday, so the limited screen has something to
        // request.
        App.appContext.saveShared(SharedKeys.EvaluationParam,
            Gson().toJson(SavedLimitedParamsModel(mutableListOf(LimitedParamModel(1, mutableListOf(LocalDate.now().minusDays(1).toString()))))))
        open(R.id.ratingLimitedView)
        failedAndFreed()
    }

    @Test
    fun aRatingPageTheSystemRecreatedStillOpensItsTop() {
        // The controller is kept so that the activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        JobSupport.networkUp()
        menu(R.id.ratingView)
        loaded("assessmentColumn")
        tap("subSectionRating")
        loaded("linkEvaluationRating")

        // The activity field is reassigned because the helpers read it, and the recreated activity
        // is a new object.
        activity = controller.recreate().get()
        // The rating subsection must come back with its links after the recreation.
        loaded("linkSpeedRating")
        tap("linkSpeedRating")
        // Tapping a link on the restored page must still navigate to the top screen.
        assertEquals(R.id.ratingParamView, destination())
    }

    @Test
    fun aTopRowLeavesOutTheInitialOfAnEmptyName() {
        // An activity only to provide a themed context for inflating the row.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The third name part is empty, so its initial must be left out.
        val adapter = TopRatingAdapter(listOf(TopModel("Петров", "Иван", "", "55.00", 1)), RatingType.Speed)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // Only the second part's initial shows, and the space after it remains.
        assertEquals("Петров И. ", holder.textView.text.toString())
    }

    @Test
    fun j16RatingInfoShowsTheTappedParameterOnly() {
        open(R.id.ratingView)
        loaded("assessmentColumn")
        page(1, "assessmentPark")
        // The park page's grades come from the company part of the current month answer.
        assertEquals(grades(fleet.rating(me, period(DateType.CurrentMonth)).part("company")), shownGrades("Park"))

        tap("visionRatingInfo")
        val dialog = RatingInfoDialogBinding.bind(
            activity.supportFragmentManager.fragments.filterIsInstance<RatingInfoDialog>().single().requireView())
        assertEquals("Предвидение", dialog.titleText.text.toString())
        with(dialog) { listOf(brakingAndStopping, speed, idleRunning, cruiseControl, engine, vision, rollingMotion) }
            .forEach { assertEquals(it === dialog.vision, it.visibility == View.VISIBLE) }
        dialog.closeBtn.performClick()
        JobSupport.idle()
        // Closing removes the dialog fragment.
        assertTrue(activity.supportFragmentManager.fragments.none { it is RatingInfoDialog })
    }

    @Test
    fun j17TopTenByParameterAndBackToTheRatingSection() {
        open(R.id.ratingView)
        loaded("assessmentColumn")
        tap("subSectionRating")
        loaded("linkEvaluationRating")
        page(1, "linkSpeedRating")

        tap("linkSpeedRating")
        assertEquals(R.id.ratingParamView, destination())
        // Waits for the content to show and for the list to have laid out rows, which means the
        // top has arrived.
        JobSupport.waitUntil { shown("contentLayout") != null && shown("rvRating")?.let { (it as RecyclerView).childCount > 0 } == true }
        // The server's top for the speed parameter, company wide, in the current month.
        val top = fleet.top(me, "percent_speedroute", "company", period(DateType.CurrentMonth))
        assertEquals("Рейтинг по скорости", text("tvRatingBy"))
        assertEquals(top.part("your_rating")!!["rating"].toString(), text("tvYouTook"))
        // Each expected row is last name, then the initials of the first and middle names; an
        // empty first or middle name would throw here.
        val names = (top["top_drivers"] as List<*>).map { it as Map<*, *> }.map { "${it["last_name"]} ${(it["first_name"] as String)[0]}. ${(it["middle_name"] as String)[0]}." }
        val list = shown("rvRating") as RecyclerView
        assertEquals(10, names.size)
        // childCount counts only laid-out rows, so all ten rows must be laid out for this to
        // match.
        assertEquals(names, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.driverName).text.toString() })

        tap("goBack")
        assertEquals(R.id.ratingView, destination())
        loaded("linkEvaluationRating")
        assertTrue(shown("subSectionRating")!!.isActivated)
        // Returning from the top clears the stored rating type.
        assertEquals("", App.appContext.shared<String>(SharedKeys.RatingType))
    }

    @Test
    fun j18LimitedRatingFromSavedCarsAndWithout() {
        // The 40 days before today, yesterday first.
        val days = (1L..40L).map { LocalDate.now().minusDays(it) }
        App.appContext.saveShared(SharedKeys.EasyMode, true)
        App.appContext.saveShared(SharedKeys.EvaluationParam,
            Gson().toJson(SavedLimitedParamsModel(mutableListOf(LimitedParamModel(1, days.map { it.toString() }.toMutableList())))))
        open(R.id.ratingLimitedView)
        loaded("assessmentPark")
        // The expected limited rating for vehicle 1 on those days.
        val rating = fleet.easyRating(mapOf(1 to days.toSet()))
        assertEquals(null, shown("templateMessage"))
        assertEquals(grades(rating.part("driver")), shownGrades("Me"))
        assertEquals(grades(rating.part("company")), shownGrades("Park"))

        tap("filterLastMonth")
        loaded("assessmentPark")
        // The last month filter shows the same answer's "_grade_prev" values; there is no second
        // request to compare against.
        assertEquals(grades(rating.part("driver"), "_grade_prev"), shownGrades("Me"))
        assertEquals(grades(rating.part("company"), "_grade_prev"), shownGrades("Park"))

        // Without saved parameters, leaving and reopening the limited rating shows the template
        // message and no table.
        App.appContext.removeShared(SharedKeys.EvaluationParam)
        menu(R.id.knowledgeLimitedView)
        menu(R.id.ratingLimitedView)
        assertTrue(shown("templateMessage") != null)
        assertEquals(null, shown("table"))
    }

    @Test
    fun j19CompareWithAnotherDriver() {
        open(R.id.compareView)
        // A part of a name that several drivers share; the screen searches as the text is typed.
        val field = search("Серге")
        // Иванов Пётр Сергеевич, the driver himself, is left out.
        val names = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        assertEquals(listOf("Михайлов Сергей Юрьевич", "Волкова Ольга Сергеевна"), names)
        // The button stays disabled until a suggestion is picked.
        assertFalse(shown("compareButton")!!.isEnabled)
        field.setText(names[0])
        JobSupport.idle()
        tap("compareButton")
        assertEquals(R.id.compareResultView, destination())

        loaded("assessmentFriend")
        // 8 is the server id that the expected compare answer is computed for, the picked driver.
        val now = fleet.compare(me, 8, period(DateType.CurrentMonth))
        assertEquals("Михайлов С. Ю.", text("friendName"))
        assertEquals(grades(now.part("driver")), shownGrades("Me"))
        assertEquals(grades(now.part("friend")), shownGrades("Friend"))

        // filterYear is expected to show the LastYear period.
        tap("filterYear")
        loaded("assessmentFriend")
        assertEquals(grades(fleet.compare(me, 8, period(DateType.LastYear)).part("friend")), shownGrades("Friend"))

        tap("goBack")
        // goBack returns from the result to the compare form.
        assertEquals(R.id.compareView, destination())
    }

    @Test
    fun theDriverComparedIsThePickedOneOfNamesakes() {
        open(R.id.compareView)
        // The search by last name returns the namesakes.
        val field = search("Иванов")
        // Two drivers share the driver's own last name (servers.json ids 14 and 15).
        field.setText("Иванов Николай Андреевич")
        JobSupport.idle()
        // Typing the exact full name picks the driver and enables the button.
        assertTrue(shown("compareButton")!!.isEnabled)
        // The picked namesake's id is stored as the driver to compare with.
        assertEquals(14, Properties.userCompare)
    }
}
