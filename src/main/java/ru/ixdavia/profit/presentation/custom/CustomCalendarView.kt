/*
 * Compound view that shows one month as a grid of day cells under a title. onConfigure fills pDays
 * once: first blank padding entries up to the first weekday, then one formatted string and Date
 * per day of mCalendar's month. It hands the strings to CalendarAdapter together with the selected
 * days converted to the adapter's key form. Adapter taps come back by position, which indexes the
 * same pDays list to find the Date reported to the delegate.
 */
package ru.ixdavia.profit.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.CustomCalendarViewBinding
import ru.ixdavia.profit.helper.FileHelper

class CustomCalendarView : LinearLayout, ICustomCalendarView {
  var binding: CustomCalendarViewBinding? = null
  private val pDays = mutableListOf<Pair<String, Date?>>()

  constructor(context: Context) : super(context) {
    if (!isInEditMode) {
      init(context)
    }
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    if (!isInEditMode) {
      init(context)
      parseAttributes(context, attributeSet)
    }
  }

  constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
      : super(context, attributeSet, defStyleAttr) {
    if (!isInEditMode) {
      init(context)
      parseAttributes(context, attributeSet)
    }
  }

  override fun onConfigure(
      selectedDays: List<String>,
      mCalendar: Calendar,
      delegate: ICustomCalendarListener
  ) {
    // Guarded so that repeated calls keep the first grid; a later call with another month or
    // selection changes nothing.
    if (pDays.isEmpty()) {
      var day = 1
      val compareFirstDayOfWeek = with(FileHelper) { mCalendar.compareFirstDayOfWeek() }
      repeat(compareFirstDayOfWeek) { pDays.add((Pair("", null))) }
      while (day <= mCalendar.getActualMaximum(Calendar.DATE)) {
        // Moves the caller's Calendar to each day in turn, so it is left on the last day of the
        // month after the loop.
        mCalendar.set(Calendar.DATE, day)
        pDays.add(Pair(SimpleDateFormat("yyyy-M-d").format(mCalendar.time), mCalendar.time))
        day++
      }
      binding?.titleMonth?.text =
          FileHelper.convertMonthToString(
              mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.YEAR))
      binding?.calendarView?.adapter =
          CalendarAdapter(
              context,
              pDays.map { it.first }.toMutableList(),
              selectedDays.map {
                val formatter = SimpleDateFormat("d-M")
                // Incoming selections are yyyy-MM-dd strings and are rewritten to d-M to match
                // CalendarAdapter keys; an entry in any other form makes parse throw.
                val parser = SimpleDateFormat("yyyy-MM-dd")
                formatter.format(parser.parse(it)!!)
              }.toMutableList(),
              object : CalendarAdapter.ICalendarAdapterListener {
                override fun onClick(position: Int, isSelected: Boolean) {
                  // CalendarAdapter gives a click listener only to non-blank cells, and those
                  // positions hold a Date, so the non-null assertion holds for taps.
                  val date = pDays[position].second!!
                  if (isSelected) {
                    delegate.addItem(date)
                  } else {
                    delegate.removeItem(date)
                  }
                }
              })
    }
  }

  private fun init(context: Context) {
    val view = LayoutInflater.from(context).inflate(R.layout.custom_calendar_view, this, true)
    val inputRoot = view.findViewById<View>(R.id.inputRoot)
    binding = CustomCalendarViewBinding.bind(inputRoot)
  }

  private fun parseAttributes(context: Context, attributeSet: AttributeSet) {
    val array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomCalendarView)
    array.recycle()
  }

  interface ICustomCalendarListener {
    fun addItem(date: Date)
    fun removeItem(date: Date)
  }
}
