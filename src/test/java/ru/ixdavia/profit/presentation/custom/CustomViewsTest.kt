package ru.ixdavia.profit.presentation.custom

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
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

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun day(shift: Int, pattern: String): String =
        SimpleDateFormat(pattern).format(Calendar.getInstance().apply { add(Calendar.DATE, shift) }.time)

    /** The day cell as the grid shows it. */
    private fun cell(adapter: CalendarAdapter, position: Int) =
        adapter.getView(position, null, FrameLayout(activity)).findViewById<View>(R.id.textDay)

    @Test
    fun calendarEnablesOnlyDaysBeforeTodayAndReportsSelections() {
        val clicks = mutableListOf<Pair<Int, Boolean>>()
        val adapter = CalendarAdapter(
            activity,
            listOf("", day(-1, "yyyy-M-d"), day(0, "yyyy-M-d"), day(1, "yyyy-M-d")),
            listOf(day(-1, "d-M")),
            object : CalendarAdapter.ICalendarAdapterListener {
                override fun onClick(position: Int, move: Boolean) {
                    clicks.add(position to move)
                }
            })

        val yesterday = cell(adapter, 1)
        // A saved day comes back selected and is reported like a tap.
        assertTrue(yesterday.isEnabled && yesterday.isActivated)
        assertEquals(listOf(1 to true), clicks)
        assertFalse(cell(adapter, 2).isEnabled)
        assertFalse(cell(adapter, 3).isEnabled)

        yesterday.performClick()
        assertFalse(yesterday.isActivated)
        assertEquals(1 to false, clicks.last())
    }

    @Test
    fun chosenDaysReachTheListenerOnSave() {
        var chosen: List<String>? = null
        val dialog = ChooseDaysDialog(mutableListOf(), object : ChooseDaysDialog.IChooseDaysListener {
            override fun onChooseDays(days: MutableList<String>) {
                chosen = days.toList()
            }
        })
        dialog.show(activity.supportFragmentManager, "days")
        shadowOf(Looper.getMainLooper()).idle()

        val calendar = dialog.requireView().findViewById<CustomCalendarView>(R.id.prevMonth)
        val adapter = calendar.binding!!.calendarView.adapter as CalendarAdapter
        // The month starts after the blank cells that align the 1st with its weekday.
        val first = (0 until adapter.count).first { adapter.getItem(it)!!.isNotEmpty() }
        cell(adapter, first).performClick()
        // A second tap on a day takes it back out.
        cell(adapter, first + 1).apply { performClick(); performClick() }
        dialog.requireView().findViewById<View>(R.id.save).performClick()

        val month = Calendar.getInstance().apply { set(Calendar.DATE, 1); add(Calendar.MONTH, -1) }
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd").format(month.time)), chosen)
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

        field.text = ""
        field.onFocusChange(null, false)
        assertEquals("Телефон", inner.etText.hint.toString())
        assertEquals(View.GONE, inner.outHint.visibility)

        field.text = "+7 (901)"
        assertEquals("+7 (901)", field.text)
        assertEquals("", inner.etText.hint.toString())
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

        box.state = true
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.activeCheckBox).visibility)
        assertEquals(View.GONE, box.findViewById<View>(R.id.inActiveCheckBox).visibility)
        assertTrue(changes.isEmpty())

        box.findViewById<View>(R.id.activeCheckBox).performClick()
        assertFalse(box.state)
        assertEquals(listOf(false), changes)
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.inActiveCheckBox).visibility)
    }
}
