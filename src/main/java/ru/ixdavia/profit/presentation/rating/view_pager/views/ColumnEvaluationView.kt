/*
 * Fills a two-column table of grades, the driver's own and the column's, from a rating model
 * passed in at construction. In onViewCreated the model goes to the presenter's onConfigureTable.
 * The view contract's onSet methods fill the cells, each handing its three views to showGrade, so
 * every cell gets a letter, a sign and an icon coloured by the letter. The table title then shows
 * the column's driver count, or a red notice when there is no count and the user has no column.
 * The info icons, wired in onStart, open a dialog for the tapped parameter.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.databinding.ColumnEvaluationFragmentBinding
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.dialogs.RatingInfoDialog
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.presenters.ColumnEvaluationPresenter

/**
 * Shows the driver's grades next to the column's grades, with an info icon for each parameter.
 */
class ColumnEvaluationView: ProffitView<VPContract.IColumnEvaluationView, VPContract.IColumnEvaluationPresenter>, VPContract.IColumnEvaluationView {

    private var _binding: ColumnEvaluationFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Kept only in memory. A fragment rebuilt through the no-argument constructor has no model,
     * and onViewCreated then fills nothing.
     */
    private var ratingInfo: RatingResponseModel? = null

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment; it
     * leaves the model null.
     */
    constructor(): super(R.layout.column_evaluation_fragment, ColumnEvaluationPresenter::class)

    /**
     * Chains to the no-argument constructor, so the layout and presenter class are the same in
     * both cases.
     */
    constructor(tempModel: RatingResponseModel?): this() {
        this.ratingInfo = tempModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ColumnEvaluationFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (ratingInfo != null) {
            // The presenter receives the model before the title is chosen; the grade cells are
            // filled through the onSet methods below.
            mPresenter.onConfigureTable(ratingInfo!!)

            // Branches are tried in order, so a driver count wins even when the user has no
            // column. With neither, the title keeps its layout text.
            when {
                ratingInfo?.column?.cards_count != null -> {
                    binding.titleTable.setTextColor(ContextCompat.getColor(App.appContext, R.color.text_day_night))
                    // For example, a cards_count of 12 gives the in_column text, a colon, a space,
                    // 12 and the fixed suffix.
                    binding.titleTable.text = "${App.appContext.getString(R.string.in_column)}: ${ratingInfo?.column?.cards_count} вод."
                }
                // Reached only when the model has no column count, and then only for a user
                // without a column; the text turns red.
                Properties.me?.columnId == null -> {
                    binding.titleTable.setTextColor(ContextCompat.getColor(App.appContext, R.color.red))

                    // A remembered last column tells a deleted column apart from never having had
                    // one.
                    if (Properties.me?.lastColumnId != null)
                        binding.titleTable.text = App.appContext.getString(R.string.column_deleted)
                    else
                        binding.titleTable.text = App.appContext.getString(R.string.no_column)
                }
            }
        }
    }

    /**
     * Listeners are set again on every start; setOnClickListener replaces the old one, so nothing
     * stacks.
     */
    override fun onStart() {
        super.onStart()

        // All seven info icons share a single listener; the dialog is chosen by the clicked id.
        binding.brakingRatingInfo.setOnClickListener(mInfoClickListener)
        binding.speedRatingInfo.setOnClickListener(mInfoClickListener)
        binding.idlingRatingInfo.setOnClickListener(mInfoClickListener)
        binding.cruiseRatingInfo.setOnClickListener(mInfoClickListener)
        binding.engineRatingInfo.setOnClickListener(mInfoClickListener)
        binding.visionRatingInfo.setOnClickListener(mInfoClickListener)
        binding.rollingRatingInfo.setOnClickListener(mInfoClickListener)
    }

    /**
     * Each override passes the letter, sign and icon views of its own row, with the prefix shown
     * as the sign. A "-" letter gets the day/night theme colour instead of a grade colour.
     */
    override fun onSetAssessment(letter: String, prefix: String, icon: Int) =
        showGrade(binding.assessmentMe, binding.assessmentMeSign, binding.assessmentMeIcon, letter, prefix, icon)

    override fun onSetBrake(letter: String, prefix: String, icon: Int) =
        showGrade(binding.brakeMe, binding.brakeMeSign, binding.brakeMeIcon, letter, prefix, icon)

    override fun onSetSpeed(letter: String, prefix: String, icon: Int) =
        showGrade(binding.speedMe, binding.speedMeSign, binding.speedMeIcon, letter, prefix, icon)

    override fun onSetIdling(letter: String, prefix: String, icon: Int) =
        showGrade(binding.idlingMe, binding.idlingMeSign, binding.idlingMeIcon, letter, prefix, icon)

    override fun onSetCruise(letter: String, prefix: String, icon: Int) =
        showGrade(binding.cruiseMe, binding.cruiseMeSign, binding.cruiseMeIcon, letter, prefix, icon)

    override fun onSetEngine(letter: String, prefix: String, icon: Int) =
        showGrade(binding.engineMe, binding.engineMeSign, binding.engineMeIcon, letter, prefix, icon)

    override fun onSetVision(letter: String, prefix: String, icon: Int) =
        showGrade(binding.visionMe, binding.visionMeSign, binding.visionMeIcon, letter, prefix, icon)

    override fun onSetRolling(letter: String, prefix: String, icon: Int) =
        showGrade(binding.rollingMe, binding.rollingMeSign, binding.rollingMeIcon, letter, prefix, icon)

    /**
     * The column half mirrors the driver half, using the Column views of the same rows.
     */
    override fun onSetAssessmentColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.assessmentColumn, binding.assessmentColumnSign, binding.assessmentColumnIcon, letter, prefix, icon)

    override fun onSetBrakeColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.brakeColumn, binding.brakeColumnSign, binding.brakeColumnIcon, letter, prefix, icon)

    override fun onSetSpeedColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.speedColumn, binding.speedColumnSign, binding.speedColumnIcon, letter, prefix, icon)

    override fun onSetIdlingColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.idlingColumn, binding.idlingColumnSign, binding.idlingColumnIcon, letter, prefix, icon)

    override fun onSetCruiseColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.cruiseColumn, binding.cruiseColumnSign, binding.cruiseColumnIcon, letter, prefix, icon)

    override fun onSetEngineColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.engineColumn, binding.engineColumnSign, binding.engineColumnIcon, letter, prefix, icon)

    override fun onSetVisionColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.visionColumn, binding.visionColumnSign, binding.visionColumnIcon, letter, prefix, icon)

    override fun onSetRollingColumn(letter: String, prefix: String, icon: Int) =
        showGrade(binding.rollingColumn, binding.rollingColumnSign, binding.rollingColumnIcon, letter, prefix, icon)

    /** Нажатие на иконку информации. */
    private val mInfoClickListener = View.OnClickListener {
        // The tapped icon's id tells RatingInfoDialog which parameter to explain. The listener is
        // built with the fragment, before onStart first uses it.
        onShowDialogFragment(RatingInfoDialog(it.id))
    }
}
