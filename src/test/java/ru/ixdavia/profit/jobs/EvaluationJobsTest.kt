/*
 * Drives the greeting and main screens under Robolectric against the stub API server, and holds
 * what they show against answers that Fleet computes from the same server config. Each test starts
 * from JobSupport.fresh() (run by setUp) and signs in through the app's own use cases. It then
 * builds an activity and runs the main looper with waitUntil until a view state appears, and only
 * then asserts. Chart checks tie each entry's data (a grade letter) and its y (that letter's place
 * from Constants.positionData) to the server's items. The stats and diagram pages are checked
 * against the item the chart has selected.
 */
package ru.ixdavia.profit.jobs

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomnavigation.BottomNavigationView
import developer.android.source.NetworkHelper
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.IsoFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.dialogs.ChooseDaysDialog
import ru.ixdavia.profit.presentation.evaluation.view_pager.views.DiagramView
import ru.ixdavia.profit.presentation.evaluation.view_pager.views.StatsView
import ru.ixdavia.profit.presentation.greeting.GreetingActivity
import ru.ixdavia.profit.presentation.root.MainActivity
import stubs.server.ApiServer
import stubs.server.Eco
import stubs.server.Fleet

/**
 * J10–J14 against the API replacement; expected grades are the go server's own (stubs/server). The
 * locale is the users' Russian one, whose week numbers follow the ISO rule the server counts by.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-rRU")
class EvaluationJobsTest {

    /**
     * Built lazily from the config entry named "go", so it exists only once a test touches it;
     * first throws if no entry has that name.
     */
    private val fleet by lazy { Fleet(ApiServer.config.servers.first { it.name == "go" }, ApiServer.config.history_days) }
    /**
     * The fleet user whose phone equals JobSupport.DRIVER, the account signIn uses by default, so
     * the expectations describe the signed-in driver.
     */
    private val driver by lazy { fleet.users.first { it.phone == JobSupport.DRIVER } }

    /**
     * Runs before every test: it starts the stub server and clears the singletons an earlier test
     * may have left set.
     */
    @Before
    fun setUp() = JobSupport.fresh()

    /**
     * EasyMode is saved before the activity is built, so it is already stored when the activity
     * starts. The network is reported up only after setup, because networkUp calls only the
     * callbacks that are registered by then.
     */
    private fun main(easy: Boolean = false): MainActivity {
        JobSupport.signIn()
        if (easy) App.appContext.saveShared(SharedKeys.EasyMode, true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { JobSupport.networkUp() }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private val Activity.chart get() = findViewById<LineChart>(R.id.lineChart)
    /**
     * Reads every entry of the first data set in index order; data!! throws while the chart has no
     * data, so callers wait for data first.
     */
    private fun LineChart.entries(): List<Entry> = data!!.dataSets[0].let { set -> (0 until set.entryCount).map(set::getEntryForIndex) }
    /**
     * Takes the item's string field (by default "economy"), parses it as a Double and maps it
     * through Eco.grade; the cast fails if the field is missing or not a String.
     */
    private fun grade(item: Map<String, Any?>, key: String = "economy") = Eco.grade((item[key] as String).toDouble())
    /**
     * One grade per stem of Eco.STEMS except the first, in stem order, so it can be compared
     * position by position with marked().
     */
    private fun grades(item: Map<String, Any?>) = Eco.STEMS.drop(1).map { grade(item, it) }

    /** The grade marked on each parameter row of the stats page. */
    private fun View.marked() = listOf(R.id.brake, R.id.speed, R.id.idling, R.id.cruise, R.id.engine, R.id.vision, R.id.rolling).map { row ->
        findViewById<View>(row).findViewById<FrameLayout>(R.id.itemLayout).children
            .map { (it as FrameLayout).getChildAt(1) as TextView }.single { it.visibility == View.VISIBLE }.text.toString()
    }

    @Test
    fun j10_greetingLoadsTheServersNameThenOpensTheMainScreen() {
        JobSupport.signIn()
        Properties.me = null // not held yet: the greeting asks the server
        val activity = Robolectric.buildActivity(GreetingActivity::class.java).setup().get()
        // idleFor moves the main looper's clock 100 ms on each pass, so work posted with a delay
        // also runs; the loop ends once the greeting finishes itself.
        JobSupport.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        assertEquals("Здравствуйте, Пётр Сергеевич", activity.text(R.id.greetingTo))
        // The greeting must have started MainActivity as it finished.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun j11_theShellTracksTheNetworkWhileShown() {
        JobSupport.signIn()
        // Easy mode is stored before the shell is built, as in main(easy = true).
        App.appContext.saveShared(SharedKeys.EasyMode, true)
        // The flag starts false, so the assertion below can only pass if the shell's callback set
        // it.
        NetworkHelper.setNetworkConnect(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val cm = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Relies on Robolectric reporting an active network by default; the !! throws otherwise.
        val network = cm.activeNetwork!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }

        // The use cases' network flag follows the shell's callback while the shell is shown.
        shadowOf(cm).setNetworkCapabilities(network, wifi)
        // single() also checks that the shown shell registered exactly one callback.
        shadowOf(cm).networkCallbacks.single().onAvailable(network)
        assertTrue(NetworkHelper.isNetworkConnect())
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(cm).networkCallbacks.single().onLost(network)
        assertFalse(NetworkHelper.isNetworkConnect())
        // Pausing and stopping must unregister the callback, which leaves the shadow's list empty.
        controller.pause().stop()
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }

    @Test
    fun j12_evaluationShowsTheServersGradesForDaysWeeksAndMonths() {
        val activity = main()
        // The week label is built from ISO week fields because a date at the very end or start of
        // a year can belong to a week of the neighbouring week-based year; the calendar year would
        // then give the wrong label.
        val previous = LocalDate.now().minusWeeks(1)
        // The month tab's selected period is the previous month, named through the app's own
        // FileHelper.
        val month = YearMonth.now().minusMonths(1)
        listOf(
            Triple(R.id.dayTab, "day", null),
            Triple(R.id.weekTab, "week", "${previous.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)} неделя ${previous.get(IsoFields.WEEK_BASED_YEAR)}"),
            Triple(R.id.monthTab, "month", FileHelper.convertMonthToString(month.monthValue, month.year))
        ).forEach { (tab, type, period) ->
            val before = activity.chart.data
            // The day tab is the one shown first, so only the other tabs are tapped.
            if (tab != R.id.dayTab) activity.tap(tab)
            // The tab becoming enabled again marks the end of the load, since the tabs are
            // disabled while it runs.
            JobSupport.waitUntil { activity.chart.data != null && activity.chart.data !== before && activity.findViewById<View>(tab).isEnabled }
            assertTrue(activity.findViewById<View>(tab).isActivated)

            // A point a period of the server's first page, at its letter's place on the axis.
            val items = fleet.grade(driver, type, 1, 20)
            val entries = activity.chart.entries()
            assertEquals(items.map { grade(it) }, entries.map { it.data })
            // getValue throws if a shown letter has no position in Constants.positionData.
            entries.forEach { assertEquals(Constants.positionData.getValue(it.data as String).toFloat(), it.y) }

            // The last finished period is selected: highlighted, on the badge, dated, described.
            val selected = items[18]
            assertEquals(entries[18].x, activity.chart.highlighted.single().x)
            assertEquals(grade(selected), activity.text(R.id.evaluationLetter))
            // For days there is no fixed label, so the expected date is built from the item's own
            // day, month and year fields.
            assertEquals(period ?: FileHelper.convertDayToString(selected["day"] as Int, selected["month"] as Int, selected["year"] as Int), activity.text(R.id.dateBoard))
            // The mileage string is parsed and shown with no decimals; %.0f rounds half up, so
            // "123.5" becomes "124".
            assertEquals("%.0f".format((selected["total_can_distance"] as String).toFloat()), activity.text(R.id.mileageValue))
        }
    }

    @Test
    fun aTabThatFailsToLoadLeavesTheTabsFreeAndTheEvaluationComesBackWithItsChart() {
        val activity = main()
        fun tab(id: Int) = activity.findViewById<View>(id)
        // Clearing the services after changing the name makes the next request build them for the
        // new host.
        fun server(name: String) { App.appContext.saveShared(SharedKeys.ServerName, name); ApiManager.clearServices() }
        // Waits for the first day chart and for the load to end before the failing server is set.
        JobSupport.waitUntil { activity.chart.data != null && tab(R.id.weekTab).isEnabled }

        server("localhost:1") // nothing listens there
        activity.tap(R.id.weekTab)
        // The month tab being enabled again shows that the failed week load released the tabs.
        JobSupport.waitUntil { tab(R.id.monthTab).isEnabled }
        // The loader must be hidden after the failure.
        assertEquals(View.GONE, tab(R.id.contentLoad).visibility)

        server(App.appContext.getString(R.string.go_server))
        val before = activity.chart.data
        activity.tap(R.id.monthTab)
        // Needs both a new data object and freed tabs, so the month load is known to have finished
        // on the working server.
        JobSupport.waitUntil { activity.chart.data !== before && tab(R.id.monthTab).isEnabled }
        assertTrue(tab(R.id.monthTab).isActivated)

        // Another screen, then Back: the evaluation's new view gets the chart.
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.ratingView
        // Lets the navigation to the rating screen run.
        JobSupport.idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // activity.chart looks the chart up by id in the current hierarchy, so this finds the
        // chart of the view rebuilt after Back.
        JobSupport.waitUntil { activity.chart.data != null }
    }

    @Test
    fun j13_pagerPagesShowTheSelectedWeeksGradesAndFollowTheCursor() {
        val activity = main()
        JobSupport.waitUntil { activity.chart.data != null }
        // Kept so the wait below can tell the week chart from the day chart.
        val days = activity.chart.data
        activity.tap(R.id.weekTab)
        JobSupport.waitUntil { activity.chart.data !== days && activity.findViewById<View>(R.id.weekTab).isEnabled }
        val items = fleet.grade(driver, "week", 1, 20)
        val pager = activity.findViewById<ViewPager2>(R.id.lowerViewPager)
        // Swiping between the lower pages must be allowed once the load has ended.
        assertTrue(pager.isUserInputEnabled)

        // single() throws unless exactly one StatsView fragment is attached.
        val stats = activity.supportFragmentManager.fragments.filterIsInstance<StatsView>().single().requireView()
        assertEquals(grades(items[18]), stats.marked())

        // Swiped to the diagram: the shares of the week's day grades by letter, those above 5 %.
        pager.currentItem = 1
        // Lets the pager settle on the diagram page before its chart is read.
        JobSupport.idle()
        // Keys are grade strings whose first character is the letter, so several keys can add up
        // under one letter.
        @Suppress("UNCHECKED_CAST") val counts = items[18]["grade_count"] as Map<String, Int>
        // Share per letter = 100 × (counts of keys starting with it) / (all counts), in the order
        // E, D, C, B, A. For counts A 6, B 3, C 1 that gives A 60, B 30, C 10, and D and E are
        // dropped by the 5 % filter. With a zero total every share is NaN, and the filter drops
        // them all.
        val shares = "EDCBA".map { l -> l.toString() to 100f * counts.filterKeys { it[0] == l }.values.sum() / counts.values.sum().toFloat() }
            .filter { it.second > 5 }
        val pie = activity.supportFragmentManager.fragments.filterIsInstance<DiagramView>().single().requireView()
            .findViewById<PieChart>(R.id.diagramEvaluations).data!!.dataSets.single()
        // The pie's labels and values must equal the expected shares in the same order.
        assertEquals(shares, (0 until pie.entryCount).map { pie.getEntryForIndex(it) as PieEntry }.map { it.label to it.y })

        // Dragging the chart a week to the right puts the week before under the cursor.
        val chart = activity.chart
        // Starting a gesture first puts the listener in its drag state before the translate below.
        chart.onChartGestureListener!!.onChartGestureStart(null, null)
        val entries = chart.entries()
        // Moves the lowest visible x back by one spacing between entries, so the period before the
        // selected one comes under the cursor; the duration of 0 makes the move immediate.
        chart.moveViewToAnimated(chart.lowestVisibleX - (entries[18].x - entries[17].x), 0f, YAxis.AxisDependency.LEFT, 0)
        // The translate callback makes the screen read the entry under the cursor.
        chart.onChartGestureListener!!.onChartTranslate(null, 1f, 0f)
        JobSupport.idle()
        assertEquals(grade(items[17]), activity.text(R.id.evaluationLetter))
        // The stats page follows the cursor too, not only the badge.
        assertEquals(grades(items[17]), stats.marked())
    }

    @Test
    fun j14_limitedModeGradesTheChosenDaysOfACar() {
        val activity = main(easy = true)
        val number = activity.findViewById<AutoCompleteTextView>(R.id.carGosNumber)
        // Typing part of a plate number starts the search for matching cars.
        number.setText("123")
        // Waits until the search answer has given the field an adapter.
        JobSupport.waitUntil { number.adapter != null }
        assertEquals(listOf("А123ВС159"), (0 until number.adapter.count).map { number.adapter.getItem(it) })
        number.setText(number.adapter.getItem(0) as String) // the suggestion picked

        activity.tap(R.id.carDates)
        JobSupport.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChooseDaysDialog>().single().requireView()
        // The text views of a month's calendar grid, skipping those with empty text, which are not
        // days.
        fun days(calendar: Int) = dialog.findViewById<View>(calendar).findViewById<GridView>(R.id.calendarView).children
            .map { it.findViewById<TextView>(R.id.textDay) }.filter { it.text.isNotEmpty() }.toList()
        // Only days before today can be chosen.
        val today = LocalDate.now().dayOfMonth
        // Every shown day of the current month is enabled exactly when it is earlier than today,
        // so today itself cannot be chosen.
        assertTrue(days(R.id.currentMonth).all { it.isEnabled == (it.text.toString().toInt() < today) })
        // Days 10 to 12 of the previous month must be selectable and are tapped in turn.
        days(R.id.prevMonth).filter { it.text.toString().toInt() in 10..12 }.forEach { assertTrue(it.isEnabled); it.performClick() }
        dialog.findViewById<View>(R.id.save).performClick()
        JobSupport.idle()
        // The button's label reports how many days were saved.
        assertEquals("Выбрано дней: 3", activity.text(R.id.carDates))

        activity.tap(R.id.showEvaluation)
        val month = YearMonth.now().minusMonths(1)
        // LocalDate.toString gives ISO yyyy-MM-dd strings, the form the saved parameter is
        // expected to hold.
        val chosen = (10..12).map { month.atDay(it).toString() }
        // The saved parameter lists vehicle 1 with the three chosen days, each quoted, in the
        // order they were picked.
        assertEquals("""{"params":[{"vehicle_id":1,"days":${chosen.joinToString(",", "[", "]") { "\"$it\"" }}}]}""",
            App.appContext.shared<String>(SharedKeys.EvaluationParam))
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // Showing the evaluation navigates from the limited form to the evaluation screen.
        assertEquals(R.id.evaluationView, nav.currentDestination?.id)

        // The easy chart: a point a chosen day the server has trips on, then a blank slot.
        JobSupport.waitUntil { activity.chart.data != null }
        // The expected limited grades for vehicle 1 on the chosen days.
        val items = fleet.easyGrade(mapOf(1 to chosen.map(LocalDate::parse).toSet()))
        // One entry per item, then a trailing entry whose data is an empty string.
        assertEquals(items.map { grade(it) } + "", activity.chart.entries().map { it.data })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dayTab).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.limitedViewMessage).visibility)
        // The badge shows the last real item, not the blank slot after it.
        assertEquals(grade(items.last()), activity.text(R.id.evaluationLetter))

        // The back arrow forgets the choice and opens an empty form again.
        activity.tap(R.id.arrowBack)
        JobSupport.idle()
        // The back arrow returns to the limited form.
        assertEquals(R.id.evaluationLimitedView, nav.currentDestination?.id)
        // Going back also clears the saved parameter and the plate field.
        assertEquals("", App.appContext.shared<String>(SharedKeys.EvaluationParam))
        assertEquals("", activity.text(R.id.carGosNumber))
    }

    @Test
    fun anExpiredSessionOnTheEvaluationScreenLeadsBackToSignIn() {
        JobSupport.signIn()
        // Replaces the token from signIn with one the server rejects.
        App.appContext.saveShared(SharedKeys.AccessToken, "expired")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The rejection must make MainActivity finish itself.
        JobSupport.waitUntil { activity.isFinishing }
        assertEquals(App.appContext.getString(R.string.not_sign), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stored token is cleared when the user is sent back to sign in.
        assertEquals("", App.appContext.shared<String>(SharedKeys.AccessToken))
    }
}
