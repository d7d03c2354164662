/*
 * Displays one rating table of letter grades and icons, one row per category, for a rating model
 * handed in through the constructor. On view creation the model goes to the presenter, and the
 * grades arrive through the eight onSet callbacks, which fill the bound views. Tapping a category
 * link saves the chosen rating type to shared preferences and navigates to the parameter screen
 * with that type, the fixed string "company" and the stored date type. The binding exists only
 * between onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import developer.android.source.extensions.hide

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.databinding.ParkRatingFragmentBinding
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.dialogs.RatingInfoDialog
import ru.ixdavia.profit.presentation.rating.RatingViewDirections
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.presenters.ParkRatingPresenter

class ParkRatingView: ProffitView<VPContract.IViewPagerRating, VPContract.IParkRatingPresenter>, VPContract.IViewPagerRating {

    /**
     * Backing field for the view binding; the binding getter throws if it is read while this is
     * null, as it is before onCreateView and after onDestroyView.
     */
    private var _binding: ParkRatingFragmentBinding? = null
    private val binding get() = _binding!!

    private val mInfoClickListener = View.OnClickListener { view ->
        onShowDialogFragment(
            RatingInfoDialog(
                view.id
            )
        )
    }

    /**
     * Because this is only a field, a fragment rebuilt by the framework has null here, so
     * configureView does nothing and the rows keep their layout defaults.
     */
    private var ratingInfo: RatingResponseModel? = null
    /** Kept in the arguments, so a fragment the framework recreates still has it. */
    private val dateType: DateType? get() = arguments?.getSerializable("dateType") as DateType?

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment; it
     * leaves the model null.
     */
    constructor(): super(R.layout.park_rating_fragment, ParkRatingPresenter::class)

    /**
     * The model is held only in a field; the date type goes into the arguments.
     */
    constructor(tempModel: RatingResponseModel?, tempDateType: DateType): this() {
        this.ratingInfo = tempModel
        arguments = bundleOf("dateType" to tempDateType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        _binding = ParkRatingFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected; any onSet callback
        // arriving after this point throws through the binding getter.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureView()
    }

    override fun onStart() {
        super.onStart()

        // Listeners are set on every start, but setOnClickListener replaces the previous listener,
        // so repeated starts do not stack handlers.
        binding.linkEvaluationRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Evaluation)
        }
        binding.linkBrakingRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Breaking)
        }
        binding.linkSpeedRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Speed)
        }
        binding.linkIdlingRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Idling)
        }
        binding.linkCruiseRating.setOnClickListener {
            navigateToRatingParamView(RatingType.CruiseControl)
        }
        binding.linkEngineRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Engine)
        }
        binding.linkVisionRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Vision)
        }
        binding.linkRollingRating.setOnClickListener {
            navigateToRatingParamView(RatingType.Rolling)
        }
    }

    private fun navigateToRatingParamView(type: RatingType){
        // The type is written to shared preferences as its value and is also passed as a
        // navigation argument, so the next screen can read it either way.
        App.appContext.saveShared(SharedKeys.RatingType, type.value)
        // A dateType must have been given through the two-argument constructor, or this throws
        // when a link is tapped; its arguments keep it when the fragment is recreated.
        findNavController().navigate(
            RatingViewDirections.actionRatingViewToRatingParamView(
                type,
                "company",
                dateType!!
            )
        )
    }

    private fun configureView() {
        // Skipped entirely when there is no model, which also leaves the title at its layout
        // default.
        if (ratingInfo != null) {
            // Hands the model to the presenter before the title is set.
            mPresenter.onConfigureTable(ratingInfo!!)

            // The first matching branch wins; when the column has no cards count and the user does
            // have a column, neither branch runs and the title stays unchanged.
            when {
                ratingInfo?.column?.cards_count != null -> {
                    binding.titleTable.setTextColor(ContextCompat.getColor(App.appContext, R.color.text_day_night))
                    // The text is the in_company string, a colon, the company cards count and the
                    // suffix "вод.", so a count of 12 gives "<in_company>: 12 вод.".
                    binding.titleTable.text = "${App.appContext.getString(R.string.in_company)}: ${ratingInfo?.company?.cards_count} вод."

                }
                // Properties.me being null also lands here, because the safe call yields null.
                Properties.me?.columnId == null -> {
                    binding.titleTable.setTextColor(ContextCompat.getColor(App.appContext, R.color.red))

                    // With columnId null and lastColumnId set, for example 5, the title turns red
                    // and reads column_deleted; with both null it reads no_column.
                    if (Properties.me?.lastColumnId != null)
                        binding.titleTable.text = App.appContext.getString(R.string.column_deleted)
                    else
                        binding.titleTable.text = App.appContext.getString(R.string.no_column)

                }
            }
        }
    }

    override fun onSetAssessmentRating(letter: String, icon: Int) {
        binding.assessmentRating.text = letter
        binding.assessmentIcon.setImageResource(icon)

        // A "-" letter marks a category with no grade: the letter is centred and its icon layout
        // is hidden. Nothing restores either later, so a real letter set after "-" on the same
        // view keeps the centred text and hidden icon.
        if (letter == "-") {
            binding.assessmentRating.layoutParams =
                FrameLayout.LayoutParams(binding.assessmentRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.assessmentIconLayout.hide()
        }
    }

    /**
     * Braking row, whose link opens RatingType.Breaking; the "-" case is handled the same way as
     * the assessment row.
     */
    override fun onSetBrakeRating(letter: String, icon: Int) {
        binding.brakeRating.text = letter
        binding.brakeIcon.setImageResource(icon)

        if (letter == "-") {
            binding.brakeRating.layoutParams =
                FrameLayout.LayoutParams(binding.brakeRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.brakeIconLayout.hide()
        }
    }

    /**
     * Speed row, matching RatingType.Speed; same letter, icon and "-" handling as the rows above.
     */
    override fun onSetSpeedRating(letter: String, icon: Int) {
        binding.speedRating.text = letter
        binding.speedIcon.setImageResource(icon)

        if (letter == "-") {
            binding.speedRating.layoutParams = FrameLayout.LayoutParams(binding.speedRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.speedIconLayout.hide()
        }
    }

    /**
     * Idling row, matching RatingType.Idling; a "-" letter centres the text and hides
     * idlingIconLayout.
     */
    override fun onSetIdlingRating(letter: String, icon: Int) {
        binding.idlingRating.text = letter
        binding.idlingIcon.setImageResource(icon)

        if (letter == "-") {
            binding.idlingRating.layoutParams =
                FrameLayout.LayoutParams(binding.idlingRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.idlingIconLayout.hide()
        }
    }

    /**
     * Cruise row, whose link opens RatingType.CruiseControl; the "-" case behaves as in the other
     * rows.
     */
    override fun onSetCruiseRating(letter: String, icon: Int) {
        binding.cruiseRating.text = letter
        binding.cruiseIcon.setImageResource(icon)

        if (letter == "-") {
            binding.cruiseRating.layoutParams =
                FrameLayout.LayoutParams(binding.cruiseRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.cruiseIconLayout.hide()
        }
    }

    /**
     * Engine row, matching RatingType.Engine; the icon resource is set even when the letter is
     * "-", although its layout is then hidden.
     */
    override fun onSetEngineRating(letter: String, icon: Int) {
        binding.engineRating.text = letter
        binding.engineIcon.setImageResource(icon)

        if (letter == "-") {
            binding.engineRating.layoutParams =
                FrameLayout.LayoutParams(binding.engineRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.engineIconLayout.hide()
        }
    }

    /**
     * Vision row, matching RatingType.Vision; same handling as the other rows.
     */
    override fun onSetVisionRating(letter: String, icon: Int) {
        binding.visionRating.text = letter
        binding.visionIcon.setImageResource(icon)

        if (letter == "-") {
            binding.visionRating.layoutParams =
                FrameLayout.LayoutParams(binding.visionRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.visionIconLayout.hide()
        }
    }

    /**
     * Rolling row, matching RatingType.Rolling; like every row, it reads the binding, so it must
     * be called while the view exists.
     */
    override fun onSetRollingRating(letter: String, icon: Int) {
        binding.rollingRating.text = letter
        binding.rollingIcon.setImageResource(icon)
        if (letter == "-") {
            binding.rollingRating.layoutParams =
                FrameLayout.LayoutParams(binding.rollingRating.layoutParams).apply {
                    gravity = Gravity.CENTER
                }
            binding.rollingIconLayout.hide()
        }
    }
}
