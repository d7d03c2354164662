/*
 * Shows a dialog that cannot be cancelled and tells the user a newer build exists, showing that
 * build's version code next to the app's own. The binding is created in onCreateView and filled in
 * onViewCreated, and the button passes the update action to the delegate.
 */
package ru.ixdavia.profit.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.ixdavia.profit.BuildConfig
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.UpdateAppDialogBinding

class UpdateAppDialog(private val newVersionCode : Int,
                      private val mDelegate: IUpdateAppDialog) : DialogFragment() {
    private var _binding: UpdateAppDialogBinding? = null

    /**
     * Only valid after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException through the !!.
     */
    private val binding: UpdateAppDialogBinding
        get() {
            return _binding!!
        }

    interface IUpdateAppDialog {
        fun onUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InfoDialog)

        // Set on the fragment, which hands it to the dialog once that is created.
        isCancelable = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = UpdateAppDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both versions are built as "1.0." plus the version code, so a code of 42 is shown as
        // "1.0.42".
        binding.newVersionText.text = requireContext().resources.getString(
            R.string.new_version_is_available,
            "1.0.$newVersionCode"
        )
        binding.currentVersionText.text = requireContext().resources.getString(R.string.current_version, "1.0.${BuildConfig.VERSION_CODE}")
        binding.updateBtn.setOnClickListener {
            mDelegate.onUpdate()
            // Dismissing with state loss allowed avoids an IllegalStateException if the click
            // arrives after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
