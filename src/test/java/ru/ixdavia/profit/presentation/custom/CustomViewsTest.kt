/*
 * Exercises the app's custom views inside a plain AppCompatActivity under Robolectric: the
 * calendar adapter and calendar view, the days dialog built on them, the edit text and the check
 * box. Calendar checks bind day cells through CalendarAdapter.getView and click the textDay view
 * inside, reading selection from isActivated and availability from isEnabled. The dialog tests
 * show ChooseDaysDialog, idle the main looper so its view exists, tap days in its prevMonth
 * calendar and read what the listener receives on save.
 */
package ru.ixdavia.profit.presentation.custom

import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.R
import ru.ixdavia.profit.presentation.dialogs.ChooseDaysDialog

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    /**
     * Built when the test class is instantiated; JUnit creates one instance per test method, so
     * every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Formats today moved by shift days, so shift -1 gives yesterday in the given pattern.
     */
    private fun day(shift: Int, pattern: String): String =
        SimpleDateFormat(pattern).format(Calendar.getInstance().apply { add(Calendar.DATE, shift) }.time)

    /** The day cell as the grid shows it. */
    private fun cell(adapter: CalendarAdapter, position: Int) =
        adapter.getView(position, null, FrameLayout(activity)).findViewById<View>(R.id.textDay)

    @Test
    fun calendarEnablesOnlyDaysBeforeTodayAndReportsSelections() {
        val clicks = mutableListOf<Pair<Int, Boolean>>()
        // Items are a blank cell, then yesterday, today and tomorrow in yyyy-M-d form, while saved
        // days are passed in d-M form, here only yesterday.
        val adapter = CalendarAdapter(
            activity,
            listOf("", day(-1, "yyyy-M-d"), day(0, "yyyy-M-d"), day(1, "yyyy-M-d")),
            mutableListOf(day(-1, "d-M")),
            object : CalendarAdapter.ICalendarAdapterListener {
                override fun onClick(position: Int, isSelected: Boolean) {
                    clicks.add(position to isSelected)
                }
            })

        val yesterday = cell(adapter, 1)
        // A saved day comes back selected, on every bind, and is not reported: only taps are.
        assertTrue(yesterday.isEnabled && yesterday.isActivated)
        assertTrue(cell(adapter, 1).isActivated)
        assertEquals(emptyList<Pair<Int, Boolean>>(), clicks)
        // Today and tomorrow are disabled: only days before today can be chosen.
        assertFalse(cell(adapter, 2).isEnabled)
        assertFalse(cell(adapter, 3).isEnabled)

        // A tap flips the selection off and reports position 1 with false.
        yesterday.performClick()
        assertFalse(yesterday.isActivated)
        assertEquals(listOf(1 to false), clicks)
        // A view bound again, or reused for the day, keeps what the taps made of it.
        val parent = FrameLayout(activity)
        // The inner call makes a view that the outer call receives as convertView; the rebound
        // view still shows yesterday unselected and nothing more is reported.
        assertFalse(adapter.getView(1, adapter.getView(1, null, parent), parent).findViewById<View>(R.id.textDay).isActivated)
        assertEquals(listOf(1 to false), clicks)
    }

    @Test
    fun aBlankCellReusingADayCellIsBlankAndIgnoresTaps() {
        val calendar = CustomCalendarView(activity)
        val september = Calendar.getInstance().apply { clear(); set(2024, Calendar.SEPTEMBER, 1) } // a Sunday: 6 blanks
        calendar.onConfigure(emptyList(), september, object : CustomCalendarView.ICustomCalendarListener {
            override fun addItem(date: Date) = Unit
            override fun removeItem(date: Date) = Unit
        })
        val adapter = calendar.binding!!.calendarView.adapter as CalendarAdapter
        val parent = FrameLayout(activity)
        // Position 6 holds the 1st after the six blanks at 0 to 5; its view is then reused for
        // blank position 0.
        val blank = adapter.getView(0, adapter.getView(6, null, parent), parent).findViewById<TextView>(R.id.textDay)
        assertEquals("", blank.text.toString())
        // A tap on the blank leaves it unselected.
        blank.performClick()
        assertFalse(blank.isActivated)
    }

    @Test
    fun chosenDaysReachTheListenerOnSave() {
        var chosen: List<String>? = null
        // Starts with no preselected days; the listener keeps a copy of the list it gets.
        val dialog = ChooseDaysDialog(mutableListOf(), object : ChooseDaysDialog.IChooseDaysListener {
            override fun onChooseDays(days: MutableList<String>) {
                chosen = days.toList()
            }
        })
        dialog.show(activity.supportFragmentManager, "days")
        shadowOf(Looper.getMainLooper()).idle()

        // The prevMonth calendar shows the month before the current one, as the expected date
        // below bears out.
        val calendar = dialog.requireView().findViewById<CustomCalendarView>(R.id.prevMonth)
        val adapter = calendar.binding!!.calendarView.adapter as CalendarAdapter
        // The month starts after the blank cells that align the 1st with its weekday.
        val first = (0 until adapter.count).first { adapter.getItem(it)!!.isNotEmpty() }
        cell(adapter, first).performClick()
        // A second tap on a day takes it back out.
        cell(adapter, first + 1).apply { performClick(); performClick() }
        dialog.requireView().findViewById<View>(R.id.save).performClick()

        // The list holds only the 1st of last month in yyyy-MM-dd form, since the 2nd was tapped
        // twice and dropped.
        val month = Calendar.getInstance().apply { set(Calendar.DATE, 1); add(Calendar.MONTH, -1) }
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd").format(month.time)), chosen)
    }

    @Test
    fun preselectedDaysStayChosenUntilUnticked() {
        val month = Calendar.getInstance().apply { set(Calendar.DATE, 1); add(Calendar.MONTH, -1) }
        // date sets the day on the shared month calendar before formatting; days 10 to 12 stay
        // inside that month, so month keeps giving the same year and month.
        fun date(day: Int) = SimpleDateFormat("yyyy-MM-dd").format(month.apply { set(Calendar.DATE, day) }.time)
        var chosen: List<String>? = null
        // The preselected days include one outside the shown month, which no cell can untick.
        val dialog = ChooseDaysDialog(mutableListOf(date(10), date(11), "2020-01-15"), object : ChooseDaysDialog.IChooseDaysListener {
            override fun onChooseDays(days: MutableList<String>) {
                chosen = days.toList()
            }
        })
        dialog.show(activity.supportFragmentManager, "days")
        shadowOf(Looper.getMainLooper()).idle()

        val grid = dialog.requireView().findViewById<CustomCalendarView>(R.id.prevMonth).binding!!.calendarView
        val adapter = grid.adapter as CalendarAdapter
        // Matches the adapter's item text, which has no zero padding, so day 11 of month 2 reads
        // as year-2-11.
        fun position(day: Int) = (0 until adapter.count).first { adapter.getItem(it) == "${month.get(Calendar.YEAR)}-${month.get(Calendar.MONTH) + 1}-$day" }
        cell(adapter, position(11)).performClick() // unticked
        cell(adapter, position(12)).performClick() // added
        dialog.requireView().findViewById<View>(R.id.save).performClick()

        // On save the kept preselected days stay in their order, the unticked 11th is gone and the
        // newly ticked 12th comes last.
        assertEquals(listOf(date(10), "2020-01-15", date(12)), chosen)
    }

    @Test
    fun editTextTakesTextAndHintFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.hint, "Телефон")
            .addAttribute(R.attr.text, "+7 (900)")
            .build()
        val field = CustomEditText(activity, attrs)
        val inner = field.binding!!

        assertEquals("+7 (900)", field.text)
        // The floating hint carries a star; the inline one does not.
        assertEquals("Телефон*", field.hint)
        assertEquals(View.VISIBLE, inner.outHint.visibility)

        // An empty field that loses focus shows the plain hint inside and hides the floating one.
        field.text = ""
        field.onFocusChange(null, false)
        assertEquals("Телефон", inner.etText.hint.toString())
        assertEquals(View.GONE, inner.outHint.visibility)

        field.text = "+7 (901)"
        assertEquals("+7 (901)", field.text)
        assertEquals("", inner.etText.hint.toString())

        // Without an inputType attribute the field is still a text field.
        assertEquals(InputType.TYPE_CLASS_TEXT, inner.etText.inputType and InputType.TYPE_MASK_CLASS)

        // A hint set later is the one the empty field shows again on leaving it.
        field.hint = "Сервер"
        field.text = ""
        field.onFocusChange(null, true)
        field.onFocusChange(null, false)
        assertEquals("Сервер", inner.etText.hint.toString())
        assertEquals("Сервер*", field.hint)

        // A warning shown twice still goes on the first edit.
        val normal = inner.root.background
        field.onShowError()
        field.onShowError()
        field.text = "+7"
        assertTrue(inner.root.background === normal)
    }

    @Test
    fun checkBoxStateIsSilentAndATapFlipsIt() {
        val box = CustomCheckBox(activity)
        val changes = mutableListOf<Boolean>()
        box.delegate = object : CustomCheckBox.ICheckBoxChange {
            override fun onClickLink() = Unit
            override fun onChange(isCheck: Boolean) {
                changes.add(isCheck)
            }
        }

        // Setting state from code shows the active image and hides the inactive one without
        // calling onChange.
        box.state = true
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.activeCheckBox).visibility)
        assertEquals(View.GONE, box.findViewById<View>(R.id.inActiveCheckBox).visibility)
        assertTrue(changes.isEmpty())

        // A tap on the active image flips state to false and reports it once.
        box.findViewById<View>(R.id.activeCheckBox).performClick()
        assertFalse(box.state)
        assertEquals(listOf(false), changes)
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.inActiveCheckBox).visibility)
    }
}
