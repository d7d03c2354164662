/*
 * Dialog with a single action that reports position 0 to an optional listener and then closes
 * itself. The click listener is attached only from onStart until onStop.
 */
package ru.ixdavia.profit.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ru.ixdavia.profit.databinding.DisabledProVersionBinding

class DisabledProVersionDialog(private val delegate: IItemClickListener? = null): DialogFragment() {
    private var _binding: DisabledProVersionBinding? = null

    /**
     * Throws if read before onCreateView assigns the backing field.
     */
    private val binding: DisabledProVersionBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DisabledProVersionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        binding.goToEvaluation.setOnClickListener {
            // The listener may be null; the dialog still closes.
            delegate?.onClick(0)
            dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared here so a stopped dialog holds no click handler.
        binding.goToEvaluation.setOnClickListener(null)
    }
}
