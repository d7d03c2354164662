/*
 * An input row for a vehicle number with an autocomplete dropdown, a clear button and a date
 * button, reporting to one registered ICustomInputCarNumberListener. A single shared TextWatcher
 * shows the clear button while the field has text. When the field is emptied, the watcher hides
 * the button and resets the date button to its default label, disabled. The clear button detaches
 * that watcher before emptying the field and reattaches it afterwards, so clearing reports onClear
 * rather than a text change. From outside, the date button is driven by updateDaysCount and
 * configureDaysChange.
 */
package ru.ixdavia.profit.presentation.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.CustomInputCarNumberBinding
import ru.ixdavia.profit.helper.setStringText

class CustomInputCarNumber : LinearLayout, ICustomInputCarNumber {

    private var _binding: CustomInputCarNumberBinding? = null
    /**
     * A non-null view of _binding that throws if read before init; init is skipped in edit mode,
     * so it must not be read there.
     */
    private val binding: CustomInputCarNumberBinding
        get() = _binding!!

    private var mDelegate: ICustomInputCarNumberListener? = null

    constructor(context: Context) : super(context) {
        if (!isInEditMode) init(context)
    }

    /**
     * Kept as one stored instance so that removeTextChangedListener detaches the same object that
     * addTextChangedListener attached.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(editedText: Editable?) {
            binding.btnClose.run {
                if (editedText.toString().isEmpty()) {
                    hide()
                    with(binding.carDates) {
                        text = context.getString(R.string.date_trip)
                        isEnabled = false
                    }
                } else {
                    show()
                }
            }
            // Every edit, including one that empties the field, is forwarded untrimmed to the
            // delegate if one is registered.
            mDelegate?.onTextChange(editedText.toString())
        }
    }

    private fun init(context: Context) {
        _binding =
            CustomInputCarNumberBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_input_car_number, this, true).findViewById(R.id.inputRoot))
        addGosNumberChange()
        binding.carGosNumber.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_auto_complete_drop_down,
                null
            )
        )
        binding.btnClose.setOnClickListener {
            // Detach the watcher so clearing the field does not report a text change
            removeGosNumberChange()
            binding.carGosNumber.setStringText("")
            // Hidden here, since the detached watcher does not see the field emptied.
            binding.btnClose.hide()
            with(binding.carDates) {
                text = context.getString(R.string.date_trip)
                isEnabled = false
            }
            addGosNumberChange()
            // The watcher is attached again before onClear runs, so any text the listener sets
            // there is seen by the watcher.
            mDelegate?.onClear()
        }
        binding.carDates.setOnClickListener {
            mDelegate?.onDaysChange()
        }
    }

    private fun addGosNumberChange() {
        binding.carGosNumber.addTextChangedListener(mTextWatcher)
    }

    private fun removeGosNumberChange() {
        binding.carGosNumber.removeTextChangedListener(mTextWatcher)
    }

    /**
     * Each call builds a new adapter from numbers and opens the dropdown at once, replacing any
     * earlier suggestions.
     */
    override fun updateAdapter(numbers: List<String>) {
        with(binding.carGosNumber) {
            setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_auto_complete_drop_down,
                    null
                )
            )
            setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.custom_autocomplete_item,
                    numbers
                )
            )
            showDropDown()
        }
    }

    override fun configureDaysChange(isChange: Boolean) {
        // Only toggles the button; its label is set separately by updateDaysCount.
        binding.carDates.isEnabled = isChange
    }

    override fun updateDaysCount(daysCount: Int) {
        binding.carDates.run {
            // A count of 0 falls back to the default date label; any other count, such as 3, is
            // formatted into days_selected.
            if (daysCount == 0) {
                text = context.getString(R.string.date_trip)
            } else {
                text = context.getString(R.string.days_selected, daysCount)
            }
        }
    }

    override val listener: ICustomInputCarNumberListener? get() = mDelegate

    /**
     * Only one listener is held: registering another replaces it, and passing null stops all
     * callbacks.
     */
    override fun registerListener(delegate: ICustomInputCarNumberListener?) {
        mDelegate = delegate
    }
}
