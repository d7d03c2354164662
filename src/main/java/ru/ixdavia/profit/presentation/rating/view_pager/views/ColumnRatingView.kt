/*
 * Shows the driver's place in the column for each rating category, from a rating model given at
 * construction, and opens the per-parameter rating when a row is tapped. configureView passes the
 * model to the presenter. The view contract's onSet…Rating methods set each row through
 * showRating, which writes the letter and icon and collapses the icon for a dash. The period
 * travels in the fragment arguments while the model lives only in a field. Every row link stores
 * its rating type before navigating.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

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
import ru.ixdavia.profit.databinding.ColumnRatingFragmentBinding
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.rating.RatingViewDirections
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.presenters.ColumnRatingPresenter

/**
 * Shows the driver's place in the column for each rating category and opens the per-parameter
 * screen when a row is tapped.
 */
class ColumnRatingView: ProffitView<VPContract.IViewPagerRating, VPContract.IColumnRatingPresenter>, VPContract.IViewPagerRating {

    private var _binding: ColumnRatingFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Held only in memory: after the framework rebuilds the fragment it is null, and configureView
     * does nothing.
     */
    private var ratingInfo: RatingResponseModel? = null
    /** Kept in the arguments, so a fragment the framework recreates still has it. */
    private val dateType: DateType? get() = arguments?.getSerializable("dateType") as DateType?

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment; it
     * leaves the model null.
     */
    constructor(): super(R.layout.column_rating_fragment, ColumnRatingPresenter::class)

    /**
     * Supplies the period that navigateToRatingParamView later reads back from the arguments with
     * !!.
     */
    constructor(tempModel: RatingResponseModel?, tempDateType: DateType): this() {
        this.ratingInfo = tempModel
        // Replaces any earlier arguments; the period is the only entry.
        arguments = bundleOf("dateType" to tempDateType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ColumnRatingFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every new view, so the title and rows are filled again from the in-memory model
        // each time.
        configureView()
    }

    override fun onStart() {
        super.onStart()

        // Each link passes its own RatingType. The grouping is always "column", and the period
        // comes from the arguments.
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
        // The stored type lets the rating screen reopen its "rating" section on the way back.
        App.appContext.saveShared(SharedKeys.RatingType, type.value)
        // The destination receives the type, the fixed "column" grouping and the period. Without a
        // period in the arguments, the !! throws before navigating.
        findNavController().navigate(
            RatingViewDirections.actionRatingViewToRatingParamView(
                type,
                "column",
                dateType!!
            )
        )
    }

    private fun configureView() {
        if (ratingInfo != null) {
            // onConfigureTable receives the model only when one was given; without it, the rows
            // keep their layout text.
            mPresenter.onConfigureTable(ratingInfo!!)

            // Order matters: a column count wins over the no-column notice. With neither, the
            // title keeps its layout text.
            when {
                ratingInfo?.column?.cards_count != null -> {
                    binding.titleTable.setTextColor(ContextCompat.getColor(App.appContext, R.color.text_day_night))
                    // For example, a cards_count of 12 shows the in_column text, then ": 12", then
                    // the fixed suffix.
                    binding.titleTable.text = "${App.appContext.getString(R.string.in_column)}: ${ratingInfo?.column?.cards_count} вод."
                }
                Properties.me?.columnId == null -> {
                    binding.titleTable.setTextColor(ContextCompat.getColor(App.appContext, R.color.red))

                    // A remembered last column marks the column as deleted rather than never
                    // assigned.
                    if (Properties.me?.lastColumnId != null)
                        binding.titleTable.text = App.appContext.getString(R.string.column_deleted)
                    else
                        binding.titleTable.text = App.appContext.getString(R.string.no_column)
                }
            }
        }
    }

    /**
     * A dash letter means there is no place: the letter is centred in its frame and the icon
     * container is hidden.
     */
    private fun showRating(ratingView: TextView, iconView: ImageView, iconLayout: View, letter: String, icon: Int) {
        // The letter and icon are always written; only a dash changes the layout.
        ratingView.text = letter
        iconView.setImageResource(icon)

        if (letter == "-") {
            // Copies the current params into FrameLayout params with gravity CENTER, so the letter
            // sits in the middle of its frame.
            ratingView.layoutParams = FrameLayout.LayoutParams(ratingView.layoutParams).apply {
                gravity = Gravity.CENTER
            }
            // With the icon container hidden, only the centred dash is visible in the row.
            iconLayout.hide()
        }
    }

    /**
     * Each override binds one category row: its rating text, its icon and the icon's container.
     */
    override fun onSetAssessmentRating(letter: String, icon: Int) =
        showRating(binding.assessmentRating, binding.assessmentIcon, binding.assessmentIconLayout, letter, icon)

    override fun onSetBrakeRating(letter: String, icon: Int) =
        showRating(binding.brakeRating, binding.brakeIcon, binding.brakeIconLayout, letter, icon)

    override fun onSetSpeedRating(letter: String, icon: Int) =
        showRating(binding.speedRating, binding.speedIcon, binding.speedIconLayout, letter, icon)

    override fun onSetIdlingRating(letter: String, icon: Int) =
        showRating(binding.idlingRating, binding.idlingIcon, binding.idlingIconLayout, letter, icon)

    override fun onSetCruiseRating(letter: String, icon: Int) =
        showRating(binding.cruiseRating, binding.cruiseIcon, binding.cruiseIconLayout, letter, icon)

    override fun onSetEngineRating(letter: String, icon: Int) =
        showRating(binding.engineRating, binding.engineIcon, binding.engineIconLayout, letter, icon)

    override fun onSetVisionRating(letter: String, icon: Int) =
        showRating(binding.visionRating, binding.visionIcon, binding.visionIconLayout, letter, icon)

    override fun onSetRollingRating(letter: String, icon: Int) =
        showRating(binding.rollingRating, binding.rollingIcon, binding.rollingIconLayout, letter, icon)
}
