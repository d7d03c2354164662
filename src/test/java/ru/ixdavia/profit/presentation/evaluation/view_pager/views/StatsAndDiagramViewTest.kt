/*
 * Robolectric tests for the two lower-pager pages of the evaluation screen, which redraw from the
 * shared selectedEvaluationModelLiveData in Properties. Each test hosts a page inside a real
 * MainActivity with show, then pushes models through select and reads back what the page shows:
 * the grade labels marked on the stats rows, or the data held by the pie chart. Every select idles
 * the main looper so the LiveData observers have run before anything is asserted, and tearDown
 * resets the global selection so no test sees another test's model.
 */
package ru.ixdavia.profit.presentation.evaluation.view_pager.views

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.PieChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.data.api.models.GradeCountModel
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.presentation.root.MainActivity

@RunWith(RobolectricTestRunner::class)
class StatsAndDiagramViewTest {

    @After
    fun tearDown() {
        // Properties is global, so a selection left here would reach the next test's page as soon
        // as it starts observing.
        Properties.selectedEvaluationModelLiveData.value = null
    }

    /** The page as the evaluation screen's lower pager shows it. */
    private fun show(page: Fragment): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs the work posted while the fragment starts, so the page has its views and observers
        // before the first select.
        shadowOf(Looper.getMainLooper()).idle()
        return page.requireView()
    }

    private fun select(model: EvaluationResponseModel?) {
        Properties.selectedEvaluationModelLiveData.value = model
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The grades marked on one parameter row. */
    private fun View.marked(id: Int) = findViewById<View>(id).findViewById<FrameLayout>(R.id.itemLayout).children
        .map { (it as FrameLayout).getChildAt(1) as TextView }
        .filter { it.visibility == View.VISIBLE }
        .map { it.text.toString() }
        .toList()

    @Test
    fun statsMarkTheSelectedGradesAndAParameterWithoutOne() {
        val view = show(StatsView())

        // Three parameters at once: a high brake percent, a middle speed percent, and
        // percent_predvidinie left null, which marks nothing on the vision row.
        select(EvaluationResponseModel(percent_count_brake = "96", percent_speedroute = "50", percent_predvidinie = null))
        assertEquals(listOf("A+"), view.marked(R.id.brake))
        assertEquals(listOf("C"), view.marked(R.id.speed))
        assertEquals(emptyList<String>(), view.marked(R.id.vision))

        // Without a model the rows drop the marks they had.
        select(null)
        assertEquals(emptyList<String>(), view.marked(R.id.brake))
    }

    @Test
    fun diagramDrawsTheGradeSharesAndClearsWithoutThem() {
        val chart = show(DiagramView()).findViewById<PieChart>(R.id.diagramEvaluations)

        select(EvaluationResponseModel(grade_count = GradeCountModel(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)))
        assertNotNull(chart.data)

        // A model with no grade_count empties the chart rather than keeping the last slices.
        select(EvaluationResponseModel())
        assertNull(chart.data)
    }
}
