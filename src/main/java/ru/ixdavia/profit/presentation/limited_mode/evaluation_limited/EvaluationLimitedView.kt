/*
 * A fragment showing a growing list of car-number inputs for limited mode, with buttons to add a
 * car and to open the evaluation. On every resume it asks the presenter to configure it. The
 * presenter's contract calls then add, remove and update CustomInputCarNumber children of
 * contentLayout. Each child's listener captures the index it was created with, so a child's
 * position in contentLayout must stay equal to the index the presenter uses for it. The binding
 * exists only between onCreateView and onDestroyView.
 */
package ru.ixdavia.profit.presentation.limited_mode.evaluation_limited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.EvaluationLimitedLayoutBinding
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.custom.CustomInputCarNumber
import ru.ixdavia.profit.presentation.custom.ICustomInputCarNumberListener
import ru.ixdavia.profit.presentation.dialogs.ChooseDaysDialog
import ru.ixdavia.profit.presentation.limited_mode.evaluation_limited.EvaluationLimitedContract.IEvaluationLimitedPresenter
import ru.ixdavia.profit.presentation.limited_mode.evaluation_limited.EvaluationLimitedContract.IEvaluationLimitedView

class EvaluationLimitedView :
    ProffitView<IEvaluationLimitedView, IEvaluationLimitedPresenter>(
        R.layout.evaluation_limited_layout,
        EvaluationLimitedPresenter::class
    ), IEvaluationLimitedView {

    private var _binding: EvaluationLimitedLayoutBinding? = null

    /**
     * Throws if read outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EvaluationLimitedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the fragment is first created.
        mPresenter.onConfigureView()
    }

    override fun onShowParamView() {
        // Tied to viewLifecycleOwner, so button updates stop when the view is destroyed.
        mPresenter.onGetIsEnabledCarAddingButton().observe(viewLifecycleOwner) {
            binding.addCar.isEnabled = it
        }
        mPresenter.onGetIsEnabledEvaluationButton().observe(viewLifecycleOwner) {
            binding.showEvaluation.isEnabled = it
        }
        binding.addCar.setOnClickListener {
            mPresenter.onShowNextCar()
        }
        binding.showEvaluation.setOnClickListener {
            // Params are saved before navigating away, so the evaluation screen can use them.
            mPresenter.onSaveParams()
            onShowEvaluationView()
        }
    }

    /**
     * The index is a child position, and the cast assumes every child of contentLayout is a
     * CustomInputCarNumber.
     */
    override fun onChangeNumber(index: Int, isChange: Boolean) {
        (binding.contentLayout.getChildAt(index) as CustomInputCarNumber).configureDaysChange(
            isChange
        )
    }

    override fun onCreateInputCarView(index: Int) {
        val view = CustomInputCarNumber(requireContext())
        view.registerListener(object : ICustomInputCarNumberListener {
            override fun onTextChange(text: String) {
                mPresenter.onNumberTextChange(index, text)
            }

            override fun onClear() {
                mPresenter.onHideCar(index)
            }

            override fun onDaysChange() {
                // The dialog starts from the days stored for this index. A choice is saved, and
                // its count is shown on the same input, so choosing three days shows 3.
                onShowDialogFragment(ChooseDaysDialog(mPresenter.onGetDays(index),
                    object : ChooseDaysDialog.IChooseDaysListener {
                        override fun onChooseDays(days: MutableList<String>) {
                            mPresenter.onSaveDays(index, days)
                            (binding.contentLayout.getChildAt(index) as CustomInputCarNumber).updateDaysCount(
                                days.size
                            )
                        }
                    }))
            }
        })
        // The view is appended, so its captured index matches its position only when it equals the
        // previous child count.
        binding.contentLayout.addView(view)
    }

    override fun onRemoveInputCarView(index: Int) {
        // Each input after the removed one takes over its predecessor's listener,
        // so the listeners stay bound to the indices they were created for
        for (i in (binding.contentLayout.childCount - 1) downTo index + 1) {
            (binding.contentLayout.getChildAt(i) as CustomInputCarNumber).registerListener((binding.contentLayout.getChildAt(
                i - 1
            ) as CustomInputCarNumber).listener)
        }
        // With children 0 to 3, removing 1 gives child 3 the listener of child 2 and child 2 the
        // listener of child 1. After removal, the old children 2 and 3 sit at 1 and 2 and carry
        // listeners for 1 and 2.
        binding.contentLayout.removeViewAt(index)
    }

    override fun onStartLoader() {
        binding.contentLoad.show()
    }

    override fun onStopLoader() {
        binding.contentLoad.hide()
    }

    override fun onUpdateAdapter(index: Int, gosNumbers: List<String>) {
        (binding.contentLayout.getChildAt(index) as CustomInputCarNumber).updateAdapter(gosNumbers)
    }

    override fun onShowEvaluationView() {
        // popUpTo with inclusive true clears the back stack down to and including knowledgeView,
        // so Back doesn't return here.
        NavHostFragment.findNavController(this).navigate(
            EvaluationLimitedViewDirections.actionEvaluationLimitedViewToEvaluationView2(),
            NavOptions.Builder().setPopUpTo(R.id.knowledgeView, true).build()
        )
    }
}
