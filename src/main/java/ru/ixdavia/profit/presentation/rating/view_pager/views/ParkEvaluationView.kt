/*
 * Fills a two-column grade table from one rating model. Once the view is created, the presenter
 * gets the model through onConfigureTable and calls the onSet… methods back. Each call routes a
 * letter, a sign prefix and an icon to one cell group through showGrade: the Me groups form one
 * column and the Park groups the other. The grade callbacks read binding through a !! accessor, so
 * the presenter may only call them after onCreateView. In onStart the seven info icons share one
 * listener, which opens a RatingInfoDialog built from the clicked view's id.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.databinding.ParkEvaluationFragmentBinding
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.dialogs.RatingInfoDialog
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.presenters.ParkEvaluationPresenter

/**
 * Shows the driver's grades next to the company's grades, with an info icon for each parameter.
 */
class ParkEvaluationView: ProffitView<VPContract.IParkEvaluationView, VPContract.IParkEvaluationPresenter>, VPContract.IParkEvaluationView {

    /**
     * Holds null until onCreateView assigns it.
     */
    private var _binding: ParkEvaluationFragmentBinding? = null
    /**
     * Non-null accessor over _binding; any use while _binding is null throws.
     */
    private val binding get() = _binding!!

    /**
     * Set only by the second constructor; the table and the title are filled only when it is
     * non-null.
     */
    private var ratingInfo: RatingResponseModel? = null

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment; it
     * leaves the model null.
     */
    constructor(): super(R.layout.park_evaluation_fragment, ParkEvaluationPresenter::class)

    /**
     * The model is kept only in this field, not in the fragment arguments, so it does not survive
     * a recreation by the framework.
     */
    constructor(tempModel: RatingResponseModel?): this() {
        this.ratingInfo = tempModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = ParkEvaluationFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no model, neither the presenter nor the title is touched.
        if (ratingInfo != null) {
            // The presenter answers with the onSet… callbacks below, which is safe here because
            // onCreateView has already created the binding.
            mPresenter.onConfigureTable(ratingInfo!!)

            // The title is the in_company label, a colon and the count with a fixed suffix, so a
            // count of 12 ends in "12 вод."; a null company or count leaves the title as it is.
            ratingInfo?.company?.cards_count?.let {
                binding.titleTable.text = "${App.appContext.getString(R.string.in_company)}: $it вод."
            }
        }
    }

    /**
     * The listeners are set again on every start; setting the same listener on a view again only
     * replaces it.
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
     * Each onSet… call fills one cell group: the letter view, the sign view and the icon view, in
     * that order of showGrade arguments.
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
     * From here on the Park cells are filled; the arguments mean the same as for the Me cells.
     */
    override fun onSetAssessmentPark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.assessmentPark, binding.assessmentParkSign, binding.assessmentParkIcon, letter, prefix, icon)

    override fun onSetBrakePark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.brakePark, binding.brakeParkSign, binding.brakeParkIcon, letter, prefix, icon)

    override fun onSetSpeedPark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.speedPark, binding.speedParkSign, binding.speedParkIcon, letter, prefix, icon)

    override fun onSetIdlingPark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.idlingPark, binding.idlingParkSign, binding.idlingParkIcon, letter, prefix, icon)

    override fun onSetCruisePark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.cruisePark, binding.cruiseParkSign, binding.cruiseParkIcon, letter, prefix, icon)

    override fun onSetEnginePark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.enginePark, binding.engineParkSign, binding.engineParkIcon, letter, prefix, icon)

    override fun onSetVisionPark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.visionPark, binding.visionParkSign, binding.visionParkIcon, letter, prefix, icon)

    override fun onSetRollingPark(letter: String, prefix: String, icon: Int) =
        showGrade(binding.rollingPark, binding.rollingParkSign, binding.rollingParkIcon, letter, prefix, icon)

    /** Нажатие на иконку информации. */
    private val mInfoClickListener = View.OnClickListener {
        // The dialog gets the clicked icon's id, which is the only thing that tells the seven
        // icons apart; onShowDialogFragment shows it.
        onShowDialogFragment(RatingInfoDialog(it.id))
    }
}
