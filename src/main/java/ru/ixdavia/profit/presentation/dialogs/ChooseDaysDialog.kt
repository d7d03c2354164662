/*
 * Dialog for picking days on two month calendars, the previous month and the current one, which
 * returns the picked days as yyyy-MM-dd strings. The secondary constructor fills both the list
 * shown as preselected and the working list. The calendar listeners then add or remove formatted
 * dates in the working list as the user taps. Save hands the working list to the delegate and
 * closes the dialog; cancel closes it without calling the delegate.
 */
package ru.ixdavia.profit.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ru.ixdavia.profit.databinding.ChooseDaysDialogBinding
import ru.ixdavia.profit.presentation.custom.CustomCalendarView

class ChooseDaysDialog(): DialogFragment() {

    /**
     * Copies the caller's days into both lists, so edits made in the dialog do not change the
     * caller's list.
     */
    constructor(selectedDays: MutableList<String>, delegate: IChooseDaysListener): this() {
        mDelegate = delegate
        mSelectedDays.apply {
            clear()
            addAll(selectedDays)
        }
        mDays.addAll(selectedDays)
    }

    private var _binding: ChooseDaysDialogBinding? = null

    private val binding: ChooseDaysDialogBinding get() = _binding!!

    private var mDelegate: IChooseDaysListener? = null

    /**
     * Holds the chosen days as yyyy-MM-dd strings: the preselected ones, then those added or
     * removed while the dialog is open.
     */
    private val mDays = mutableListOf<String>()
    /**
     * Days given to both calendars as already selected; only the constructor sets them.
     */
    private val mSelectedDays = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChooseDaysDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The day is set to 1 before stepping back a month, so the calendar starts on the first of
        // the previous month; for example, 15 March gives 1 February.
        binding.prevMonth.onConfigure(mSelectedDays, Calendar.getInstance().apply {
            set(Calendar.DATE, 1)
            add(Calendar.MONTH, -1)
        }, object : CustomCalendarView.ICustomCalendarListener {

            override fun addItem(date: Date) {
                // A day added twice is stored twice, and remove drops only the first matching
                // entry.
                mDays.add(SimpleDateFormat("yyyy-MM-dd").format(date))
            }

            override fun removeItem(date: Date) {
                mDays.remove(SimpleDateFormat("yyyy-MM-dd").format(date))
            }
        })
        binding.currentMonth.onConfigure(mSelectedDays, Calendar.getInstance().apply {
            set(Calendar.DATE, 1)
        }, object : CustomCalendarView.ICustomCalendarListener {

            override fun addItem(date: Date) {
                mDays.add(SimpleDateFormat("yyyy-MM-dd").format(date))
            }

            override fun removeItem(date: Date) {
                mDays.remove(SimpleDateFormat("yyyy-MM-dd").format(date))
            }
        })

        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.save.setOnClickListener {
            // With the no-argument constructor the delegate is null, so nothing is reported before
            // the dialog closes.
            mDelegate?.onChooseDays(mDays)
            dismissAllowingStateLoss()
        }
    }

    interface IChooseDaysListener {
        fun onChooseDays(days: MutableList<String>)
    }
}
