/*
 * Contract for setting up a calendar with selected days, a Calendar and a listener.
 */
package ru.ixdavia.profit.presentation.custom

import java.util.Calendar

interface ICustomCalendarView {
    fun onConfigure(
        selectedDays: List<String>,
        mCalendar: Calendar,
        delegate: CustomCalendarView.ICustomCalendarListener
    )
}
