/*
 * Binds month grid cells from date strings. Blank strings are padding; the others are parsed,
 * labelled with their day number and made tappable. A tap flips the cell's activated state, adds
 * or removes its day-month key in the shared selectedDays list, and reports the position and new
 * state to the delegate.
 */
package ru.ixdavia.profit.presentation.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import ru.ixdavia.profit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarAdapter(
    context: Context,
    days: List<String>,
    private val selectedDays: MutableList<String>,
    private val delegate: ICalendarAdapterListener
) : ArrayAdapter<String>(context, 0, days) {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    var view = convertView
    if (view == null) {
      view = LayoutInflater.from(parent.context).inflate(R.layout.calendar_day_cell, parent, false)
    }
    val tv = view!!.findViewById<AppCompatTextView>(R.id.textDay)
    val date = getItem(position)
    // Padding cells are blank, unselected and get no click listener, even in a recycled view.
    if (date != null && date.isNotEmpty()) {
      val calendar = Calendar.getInstance()
      val sdf = SimpleDateFormat("yyyy-M-d")
      val d: Date = sdf.parse(date)!!
      val outputFormat = SimpleDateFormat("d-M")
      calendar.time = d
      // Keys are day-month with no year: day 5 of month 3 gives key 5-3 and label 5. This is the
      // same d-M form that CustomCalendarView builds for the selected days.
      val key = outputFormat.format(calendar.time)
      tv.text = key.substringBefore("-")
      tv.setOnClickListener {
        tv.isActivated = !tv.isActivated
        if (tv.isActivated) selectedDays.add(key) else selectedDays.remove(key)
        delegate.onClick(position, tv.isActivated)
      }
      // Selected days are shown activated on every bind without being reported again; the
      // delegate hears only taps.
      tv.isActivated = selectedDays.contains(key)
      val day = calendar.time
      val curDate = Calendar.getInstance()
      curDate.add(Calendar.DATE, -1)
      val yesterday: Date = curDate.time
      // The cell date is midnight and yesterday is the current time minus one day. At 15:00 on the
      // 10th, the cell for the 9th (midnight) is enabled and the 10th's is not, so only yesterday
      // and earlier are tappable.
      tv.isEnabled = day.compareTo(yesterday) < 0
    } else {
      tv.text = ""
      tv.setOnClickListener(null)
      tv.isActivated = false
    }
    return view
  }

  interface ICalendarAdapterListener {
    fun onClick(position: Int, isSelected: Boolean)
  }
}
