/*
 * Dialog that shows a message and, when asked, Yes and No buttons that report the choice to an
 * optional listener. configureView runs once the view exists and sets the text and the buttons'
 * visibility. onStart attaches the click listeners and onStop removes them, so they work only
 * while the dialog is started.
 */
package ru.ixdavia.profit.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import developer.android.source.extensions.hide
import developer.android.source.extensions.show

import ru.ixdavia.profit.databinding.TextDialogWithYesNoBinding

class ConfirmInfoDialog(
    private val message: String,
    private val withBtn: Boolean = false,
    private val delegate: IItemClickListener? = null
): DialogFragment() {
    private var _binding: TextDialogWithYesNoBinding? = null

    private val binding: TextDialogWithYesNoBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TextDialogWithYesNoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun configureView() {
        binding.tvTitle.setText(message)
        // When withBtn is false, both buttons are hidden and only the message is shown.
        if (withBtn) {
            binding.btnYes.show()
            binding.btnNo.show()
        } else {
            binding.btnYes.hide()
            binding.btnNo.hide()
        }
    }

    override fun onStart() {
        super.onStart()

        binding.btnNo.setOnClickListener {
            // No reports 0 and Yes reports 1; the dialog closes after either tap, even when there
            // is no listener.
            delegate?.onClick(0)
            dismissAllowingStateLoss()
        }
        binding.btnYes.setOnClickListener {
            delegate?.onClick(1)
            dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.btnYes.setOnClickListener(null)
        binding.btnNo.setOnClickListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
