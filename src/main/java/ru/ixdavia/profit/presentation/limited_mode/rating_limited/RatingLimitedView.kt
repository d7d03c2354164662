/*
 * Shows the limited-mode rating table and the presenter fills it in through the IRatingLimitedView
 * callbacks. The binding exists only between onCreateView and onDestroyView, so every callback
 * that touches views must arrive in that window. onViewCreated hands control to the presenter, and
 * onStart wires the month filters and the seven info icons. The presenter then switches between
 * the template message and the rating view, toggles the loader and filter states, and fills each
 * grade cell. Each cell has a letter, a prefix and an icon, and its text color comes from the
 * first character of the letter.
 */
package ru.ixdavia.profit.presentation.limited_mode.rating_limited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import developer.android.source.extensions.hide
import developer.android.source.extensions.show

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.RatingLimitedLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.dialogs.RatingInfoDialog
import ru.ixdavia.profit.presentation.limited_mode.rating_limited.RatingLimitedContract.IRatingLimitedPresenter
import ru.ixdavia.profit.presentation.limited_mode.rating_limited.RatingLimitedContract.IRatingLimitedView

/** Вьюха рейтинга в ограниченном режиме. */
class RatingLimitedView : ProffitView<
        IRatingLimitedView,
        IRatingLimitedPresenter>(R.layout.rating_limited_layout, RatingLimitedPresenter::class), IRatingLimitedView {

    // region variables

    /** Привязка вьюхи. */
    private var _binding: RatingLimitedLayoutBinding? = null

    /** Привязка вьюхи. */
    private val binding get() = _binding!!

    // endregion variables

    // region mvp

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and passes no
        // container, so the root is not attached here and is returned for the fragment to host.
        // From this point until onDestroyView, the binding getter returns this instance; outside
        // that window its !! throws NullPointerException.
        _binding = RatingLimitedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Pairs with onCreateView, so the binding lifetime follows the view lifetime rather than the
     * fragment lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view tree be collected while the fragment
        // object itself may live on. Any view callback that runs after this point fails on
        // binding's !!.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the evaluation subsection into its activated drawable state before the presenter
        // starts, marking it as the current subsection of the screen.
        binding.subSectionEvaluation.isActivated = true

        // Runs only after the binding is set, so any view callback the presenter makes
        // synchronously from here can safely touch the views.
        mPresenter.onConfigureView()
    }

    override fun onStart() {
        // Registers a connectivity callback with ApiManager for this fragment's context on every
        // start, before the base class's onStart runs. Both onConnect and onLost have empty
        // bodies, so connection changes cause no reaction on this screen.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() {
            }

            override fun onLost() {
            }
        })

        super.onStart()

        // Only the current-month and last-month filters get click handlers here, and each one
        // routes to its own presenter method. setOnClickListener replaces any earlier listener, so
        // repeated onStart calls do not stack handlers. The three-month, half-year and year
        // filters are only enabled and disabled in this class.
        binding.filterCurrentMonth.setOnClickListener { mPresenter.onFilterCurrentMonthChange() }
        binding.filterLastMonth.setOnClickListener { mPresenter.onFilterLastMonthChange() }

        // All seven info icons share one listener. The dialog it opens tells them apart by the
        // clicked view's id, so these ids must stay distinct. The listener property is initialised
        // when the fragment is constructed, so it is non-null by the time onStart runs even though
        // it is declared further down.
        binding.table.brakingRatingInfo.setOnClickListener(mInfoClickListener)
        binding.table.speedRatingInfo.setOnClickListener(mInfoClickListener)
        binding.table.idlingRatingInfo.setOnClickListener(mInfoClickListener)
        binding.table.cruiseRatingInfo.setOnClickListener(mInfoClickListener)
        binding.table.engineRatingInfo.setOnClickListener(mInfoClickListener)
        binding.table.visionRatingInfo.setOnClickListener(mInfoClickListener)
        binding.table.rollingRatingInfo.setOnClickListener(mInfoClickListener)
    }

    /**
     * The template message and the rating view are shown as alternatives. This callback and
     * onShowRatingView each show one and hide the other.
     */
    override fun onShowTemplateMessage() {
        binding.templateMessage.show()
        binding.ratingView.hide()
    }

    /**
     * Switching to the rating view also asks the presenter to refresh its content. As a result,
     * every call reloads data, not only the first one.
     */
    override fun onShowRatingView() {
        binding.templateMessage.hide()
        binding.ratingView.show()
        mPresenter.onRefreshContent()
    }

    /**
     * Swaps the table for the loader, so the user never sees stale cells while data loads.
     * onStopLoad reverses exactly these two views.
     */
    override fun onStartLoad() {
        binding.table.root.hide()
        binding.contentLoader.show()
    }

    override fun onStopLoad() {
        binding.table.root.show()
        binding.contentLoader.hide()
    }

    /**
     * Only sets the flag and does not clear the last-month filter. Calling onClearActiveFilter
     * first is what keeps at most one filter highlighted.
     */
    override fun onActivateCurrentMonth() {
        binding.filterCurrentMonth.isActivated = true
    }

    /**
     * Mirrors onActivateCurrentMonth for the last-month filter, with the same need for a prior
     * onClearActiveFilter.
     */
    override fun onActivateLastMonth() {
        binding.filterLastMonth.isActivated = true
    }

    /**
     * Clears the highlight on the two filters that can be activated; the other three never receive
     * isActivated in this class.
     */
    override fun onClearActiveFilter() {
        binding.filterCurrentMonth.isActivated = false
        binding.filterLastMonth.isActivated = false
    }

    /**
     * Disables all five period filters, for example while a request is running, so the user cannot
     * change the period.
     */
    override fun onBlockForm() {
        binding.filterCurrentMonth.isEnabled = false
        binding.filterLastMonth.isEnabled = false
        binding.filterThreeMonth.isEnabled = false
        binding.filterHalfYear.isEnabled = false
        binding.filterYear.isEnabled = false
    }

    /**
     * Unlike onBlockForm, this does not always restore all five filters. The current-month and
     * last-month filters are always re-enabled, but the wider periods depend on a stored setting.
     */
    override fun onUnblockForm() {
        binding.filterCurrentMonth.isEnabled = true
        binding.filterLastMonth.isEnabled = true
        // Reads EvaluationParam from shared storage on each call, so a change to the stored value
        // affects the next unblock without recreating the view.
        val evaluationParam: String = App.appContext.shared(SharedKeys.EvaluationParam)
        // The three wider filters become enabled only when the stored value is the empty string.
        // With any other value they keep their previous enabled state; for example, after
        // onBlockForm they stay disabled.
        if(evaluationParam == "") {
            binding.filterThreeMonth.isEnabled = true
            binding.filterHalfYear.isEnabled = true
            binding.filterYear.isEnabled = true
        }
    }

    /**
     * Fills one grade cell: the letter goes to the main text, the prefix to the sign view and the
     * icon to the image. The color key is only the first character of the letter, so "B" and "B2"
     * both look up "B". If gradeColors has no entry for that key, both texts keep whatever color
     * they had before, which can be the previous grade's color. The letter must be non-empty
     * whenever it is not "-", because letter[0] is read.
     */
    override fun onSetAssessment(letter: String, prefix: String, icon: Int) {
        binding.table.assessmentMe.text = letter
        binding.table.assessmentMeSign.text = prefix
        binding.table.assessmentMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.assessmentMe.setTextColor(color)
                binding.table.assessmentMeSign.setTextColor(color)
            }
        }
        else {
            // "-" resets both the letter and the sign to the day/night text color resolved from
            // the current context. This undoes any grade color left over from an earlier call.
            binding.table.assessmentMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.assessmentMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same letter, prefix, icon and color logic as onSetAssessment, applied to the brakeMe,
     * brakeMeSign and brakeMeIcon views.
     */
    override fun onSetBrake(letter: String, prefix: String, icon: Int) {
        binding.table.brakeMe.text = letter
        binding.table.brakeMeSign.text = prefix
        binding.table.brakeMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.brakeMe.setTextColor(color)
                binding.table.brakeMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.brakeMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.brakeMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the speedMe group of views.
     */
    override fun onSetSpeed(letter: String, prefix: String, icon: Int) {
        binding.table.speedMe.text = letter
        binding.table.speedMeSign.text = prefix
        binding.table.speedMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.speedMe.setTextColor(color)
                binding.table.speedMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.speedMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.speedMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the idlingMe group of views.
     */
    override fun onSetIdling(letter: String, prefix: String, icon: Int) {
        binding.table.idlingMe.text = letter
        binding.table.idlingMeSign.text = prefix
        binding.table.idlingMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.idlingMe.setTextColor(color)
                binding.table.idlingMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.idlingMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.idlingMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the cruiseMe group of views.
     */
    override fun onSetCruise(letter: String, prefix: String, icon: Int) {
        binding.table.cruiseMe.text = letter
        binding.table.cruiseMeSign.text = prefix
        binding.table.cruiseMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.cruiseMe.setTextColor(color)
                binding.table.cruiseMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.cruiseMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.cruiseMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the engineMe group of views.
     */
    override fun onSetEngine(letter: String, prefix: String, icon: Int) {
        binding.table.engineMe.text = letter
        binding.table.engineMeSign.text = prefix
        binding.table.engineMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.engineMe.setTextColor(color)
                binding.table.engineMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.engineMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.engineMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the visionMe group of views.
     */
    override fun onSetVision(letter: String, prefix: String, icon: Int) {
        binding.table.visionMe.text = letter
        binding.table.visionMeSign.text = prefix
        binding.table.visionMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.visionMe.setTextColor(color)
                binding.table.visionMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.visionMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.visionMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the rollingMe group of views, which completes the
     * "Me" column.
     */
    override fun onSetRolling(letter: String, prefix: String, icon: Int) {
        binding.table.rollingMe.text = letter
        binding.table.rollingMeSign.text = prefix
        binding.table.rollingMeIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.rollingMe.setTextColor(color)
                binding.table.rollingMeSign.setTextColor(color)
            }
        }
        else {
            binding.table.rollingMe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.rollingMeSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Starts the "Park" column. It uses the same rules as the "Me" cells, including the
     * requirement for a non-empty letter and keeping the old color when the key is missing, but
     * writes to the assessmentPark views.
     */
    override fun onSetAssessmentPark(letter: String, prefix: String, icon: Int) {
        binding.table.assessmentPark.text = letter
        binding.table.assessmentParkSign.text = prefix
        binding.table.assessmentParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.assessmentPark.setTextColor(color)
                binding.table.assessmentParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.assessmentPark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.assessmentParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the brakePark group of views.
     */
    override fun onSetBrakePark(letter: String, prefix: String, icon: Int) {
        binding.table.brakePark.text = letter
        binding.table.brakeParkSign.text = prefix
        binding.table.brakeParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.brakePark.setTextColor(color)
                binding.table.brakeParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.brakePark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.brakeParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the speedPark group of views.
     */
    override fun onSetSpeedPark(letter: String, prefix: String, icon: Int) {
        binding.table.speedPark.text = letter
        binding.table.speedParkSign.text = prefix
        binding.table.speedParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.speedPark.setTextColor(color)
                binding.table.speedParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.speedPark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.speedParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the idlingPark group of views.
     */
    override fun onSetIdlingPark(letter: String, prefix: String, icon: Int) {
        binding.table.idlingPark.text = letter
        binding.table.idlingParkSign.text = prefix
        binding.table.idlingParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.idlingPark.setTextColor(color)
                binding.table.idlingParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.idlingPark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.idlingParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the cruisePark group of views.
     */
    override fun onSetCruisePark(letter: String, prefix: String, icon: Int) {
        binding.table.cruisePark.text = letter
        binding.table.cruiseParkSign.text = prefix
        binding.table.cruiseParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.cruisePark.setTextColor(color)
                binding.table.cruiseParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.cruisePark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.cruiseParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the enginePark group of views.
     */
    override fun onSetEnginePark(letter: String, prefix: String, icon: Int) {
        binding.table.enginePark.text = letter
        binding.table.engineParkSign.text = prefix
        binding.table.engineParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.enginePark.setTextColor(color)
                binding.table.engineParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.enginePark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.engineParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the visionPark group of views.
     */
    override fun onSetVisionPark(letter: String, prefix: String, icon: Int) {
        binding.table.visionPark.text = letter
        binding.table.visionParkSign.text = prefix
        binding.table.visionParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.visionPark.setTextColor(color)
                binding.table.visionParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.visionPark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.visionParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same logic as onSetAssessment, applied to the rollingPark group of views, which completes
     * the "Park" column.
     */
    override fun onSetRollingPark(letter: String, prefix: String, icon: Int) {
        binding.table.rollingPark.text = letter
        binding.table.rollingParkSign.text = prefix
        binding.table.rollingParkIcon.setImageResource(icon)
        if(letter != "-") {
            val color = Constants.gradeColors[letter[0].toString()]
            if(color != null) {
                binding.table.rollingPark.setTextColor(color)
                binding.table.rollingParkSign.setTextColor(color)
            }
        }
        else {
            binding.table.rollingPark.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.table.rollingParkSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    // endregion mvp

    // region functions

    /** Нажатие на иконку информации. */
    private val mInfoClickListener = View.OnClickListener {
        // Builds the dialog from the id of the view that was tapped, so which of the seven info
        // icons was pressed decides what the dialog receives. A new dialog instance is created on
        // every tap.
        val dialogFrg = RatingInfoDialog(it.id)
        // Display goes through the base view's onShowDialogFragment rather than being handled
        // here.
        onShowDialogFragment(dialogFrg)
    }

    // endregion functions

}
