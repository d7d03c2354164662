/*
 * Fragment that shows the designation layout and goes back to a settings screen when the back
 * control is tapped. onCreateView inflates the view binding, and onStart attaches the click
 * listener, so the binding must exist before onStart runs. Each tap picks the navigation action
 * from the stored easy-mode flag.
 */
package ru.ixdavia.profit.presentation.designations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment


import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.databinding.DesignationLayoutBinding
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.base.ProffitView

class DesignationView: ProffitView<DesignationContract.IDesignationView, DesignationContract.IDesignationPresenter>(R.layout.designation_layout, DesignationPresenter::class), DesignationContract.IDesignationView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    private var _binding: DesignationLayoutBinding? = null

    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding: DesignationLayoutBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DesignationLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.goBack.setOnClickListener {
            // The flag is read on every tap, so a change takes effect without recreating the
            // screen; true picks the limited-settings action, false the full settings action.
            if (App.appContext.shared<Boolean>(SharedKeys.EasyMode)) {
                NavHostFragment.findNavController(this).navigate(R.id.action_designationLimitedView_to_settingsLimitedView)
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.action_designationView_to_settingsView)
            }
        }
    }
}
