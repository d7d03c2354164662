/*
 * Shows the user's grades next to a friend's across eight rows (assessment, brake, speed, idling,
 * cruise, engine, vision, rolling), with five period filter buttons and a back button. Control
 * runs one way: lifecycle callbacks and taps forward to mPresenter, and the presenter answers
 * through the ICompareResultView methods below, which only change widgets. Those methods cover
 * loading state, form locking, the friend's name, each grade cell and the highlighted filter.
 * Every method reads the shared _binding, so the presenter may only call back while the view
 * exists.
 */
package ru.ixdavia.profit.presentation.compare.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import developer.android.source.extensions.invisible
import developer.android.source.extensions.show
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.models.StatsModel
import ru.ixdavia.profit.databinding.CompareResultLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.compare.CompareContract.ICompareResultPresenter
import ru.ixdavia.profit.presentation.compare.CompareContract.ICompareResultView
import ru.ixdavia.profit.presentation.compare.presenters.CompareResultPresenter

/**
 * Supplies the layout id and presenter class to ProffitView, and itself serves as the
 * ICompareResultView the presenter drives.
 */
class CompareResultView: ProffitView<ICompareResultView, ICompareResultPresenter>(
    R.layout.compare_result_layout,
    CompareResultPresenter::class
), ICompareResultView {
    //region binding
    private var _binding: CompareResultLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the fragment framework that this fragment takes part in options-menu callbacks.
        setHasOptionsMenu(true)
    }

    /**
     * Returns the binding root as the fragment view, so the layout id passed to the superclass is
     * not what gets inflated here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container arguments are ignored.
        _binding = CompareResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Dropping the binding after the view is destroyed keeps the fragment from holding dead views
     * while it remains on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every view creation, including a return from the back stack, so each new view starts
     * from the current-month request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    /**
     * Listeners are attached here and detached in onStop, so taps reach the presenter only while
     * the fragment is started.
     */
    override fun onStart() {
        // Registers a callback whose onConnect and onLost do nothing, so connection changes have
        // no effect on this screen; onStop removes it with unsetConnectCallback.
        ApiManager.setConnectCallback(requireContext(), object: IInternetConnected {
            override fun onConnect() = Unit

            override fun onLost() = Unit

        })
        super.onStart()
        //region buttons on click listeners
        binding.goBack.setOnClickListener {
            // Navigates by action id, so this action must exist from this destination in the
            // navigation graph or the call throws at runtime.
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_compareResultView_to_compareView)
        }
        binding.filterCurrentMonth.setOnClickListener {
            mPresenter.onFilterCurrentMonthChange()
        }
        binding.filterLastMonth.setOnClickListener {
            mPresenter.onFilterLastMonthChange()
        }
        binding.filterThreeMonth.setOnClickListener {
            mPresenter.onFilterThreeMonthChange()
        }
        binding.filterHalfYear.setOnClickListener {
            mPresenter.onFilterHalfYearChange()
        }
        binding.filterYear.setOnClickListener {
            mPresenter.onFilterYearChange()
        }
        //endregion
    }

    /**
     * Mirrors onStart: removes the connectivity callback and every click listener. The binding is
     * still valid here because onStop comes before onDestroyView.
     */
    override fun onStop() {
        ApiManager.unsetConnectCallback()
        super.onStop()
        //region buttons on click listeners
        binding.goBack.setOnClickListener(null)
        binding.filterCurrentMonth.setOnClickListener(null)
        binding.filterLastMonth.setOnClickListener(null)
        binding.filterThreeMonth.setOnClickListener(null)
        binding.filterHalfYear.setOnClickListener(null)
        binding.filterYear.setOnClickListener(null)
        //endregion
    }
    //endregion

    //region private methods
    private fun configureView() {
        // Asks the presenter for the current-month filter as the initial request; any highlighting
        // or loading that follows comes back through the view callbacks.
        mPresenter.onFilterCurrentMonthChange()
    }
    //endregion

    //region override methods
    override fun onStartLoad() {
        binding.tableContent.invisible()
        binding.contentLoader.show()
    }

    override fun onStopLoad() {
        binding.tableContent.show()
        binding.contentLoader.invisible()
    }

    /**
     * Disables all five filter buttons but leaves goBack enabled, so the user can still leave
     * while a request is running.
     */
    override fun onBlockForm() {
        binding.filterCurrentMonth.isEnabled = false
        binding.filterLastMonth.isEnabled = false
        binding.filterThreeMonth.isEnabled = false
        binding.filterHalfYear.isEnabled = false
        binding.filterYear.isEnabled = false
    }

    /**
     * Re-enables exactly the five buttons that onBlockForm disabled.
     */
    override fun onUnblockForm() {
        binding.filterCurrentMonth.isEnabled = true
        binding.filterLastMonth.isEnabled = true
        binding.filterThreeMonth.isEnabled = true
        binding.filterHalfYear.isEnabled = true
        binding.filterYear.isEnabled = true
    }

    /**
     * Puts the given message in the name field in place of a formatted name, for when there is no
     * friend to show.
     */
    override fun onSetFriendEmpty(msg: String) {
        binding.friendName.text = msg
    }

    /**
     * Builds "last_name F. M." from the first letters of the first and middle names. For example,
     * last_name "Lee", first_name "Ann" and an empty middle_name give "Lee A. " with a trailing
     * space, because the template always keeps both separators.
     */
    override fun onSetFriend(friend: StatsModel) {
        // isNullOrEmpty guards the [0] index, so a null or empty name gives "" rather than an
        // exception.
        val firstInitial = if (!friend.first_name.isNullOrEmpty()) {
            "${friend.first_name[0]}."
        } else {
            ""
        }
        val middleInitial = if (!friend.middle_name.isNullOrEmpty()) {
            "${friend.middle_name[0]}."
        } else {
            ""
        }
        binding.friendName.text = "${friend.last_name} $firstInitial $middleInitial"
    }

    /**
     * "-" means no grade: the text falls back to the theme color text_day_night. Any other letter
     * is colored by its first character looked up in Constants.gradeColors; if there is no entry,
     * the previous color stays. An empty letter throws on letter[0], so callers must pass at least
     * one character. The same rules apply to every onSet... grade method below.
     */
    override fun onSetAssessment(letter: String, prefix: String, icon: Int) {
        binding.assessmentMe.text = letter
        binding.assessmentMeSign.text = prefix
        binding.assessmentMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.assessmentMe.setTextColor(textColor)
                binding.assessmentMeSign.setTextColor(textColor)
            }
        } else {
            binding.assessmentMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.assessmentMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same colour rules as onSetAssessment, applied to the user's brake letter, sign and icon; the
     * sign text is always coloured the same as the letter.
     */
    override fun onSetBrake(letter: String, prefix: String, icon: Int) {
        binding.brakeMe.text = letter
        binding.brakeMeSign.text = prefix
        binding.brakeMeIcon.setImageResource(icon)
        // The looked-up colour goes straight to setTextColor, while the "-" branch resolves a
        // colour resource through ContextCompat with the fragment context.
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.brakeMe.setTextColor(textColor)
                binding.brakeMeSign.setTextColor(textColor)
            }
        } else {
            binding.brakeMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.brakeMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the user's speed cell. requireContext is called only in the "-"
     * branch, which throws if the fragment is detached.
     */
    override fun onSetSpeed(letter: String, prefix: String, icon: Int) {
        binding.speedMe.text = letter
        binding.speedMeSign.text = prefix
        binding.speedMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.speedMe.setTextColor(textColor)
                binding.speedMeSign.setTextColor(textColor)
            }
        } else {
            binding.speedMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.speedMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the user's idling cell. The icon is set on every call, whatever the
     * letter.
     */
    override fun onSetIdling(letter: String, prefix: String, icon: Int) {
        binding.idlingMe.text = letter
        binding.idlingMeSign.text = prefix
        binding.idlingMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.idlingMe.setTextColor(textColor)
                binding.idlingMeSign.setTextColor(textColor)
            }
        } else {
            binding.idlingMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.idlingMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the user's cruise cell. A letter whose first character has no
     * gradeColors entry keeps whatever colour the previous call set.
     */
    override fun onSetCruise(letter: String, prefix: String, icon: Int) {
        binding.cruiseMe.text = letter
        binding.cruiseMeSign.text = prefix
        binding.cruiseMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.cruiseMe.setTextColor(textColor)
                binding.cruiseMeSign.setTextColor(textColor)
            }
        } else {
            binding.cruiseMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.cruiseMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the user's engine cell.
     */
    override fun onSetEngine(letter: String, prefix: String, icon: Int) {
        binding.engineMe.text = letter
        binding.engineMeSign.text = prefix
        binding.engineMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.engineMe.setTextColor(textColor)
                binding.engineMeSign.setTextColor(textColor)
            }
        } else {
            binding.engineMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.engineMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the user's vision cell.
     */
    override fun onSetVision(letter: String, prefix: String, icon: Int) {
        binding.visionMe.text = letter
        binding.visionMeSign.text = prefix
        binding.visionMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.visionMe.setTextColor(textColor)
                binding.visionMeSign.setTextColor(textColor)
            }
        } else {
            binding.visionMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.visionMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the user's rolling cell, the last of the user's eight rows.
     */
    override fun onSetRolling(letter: String, prefix: String, icon: Int) {
        binding.rollingMe.text = letter
        binding.rollingMeSign.text = prefix
        binding.rollingMeIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.rollingMe.setTextColor(textColor)
                binding.rollingMeSign.setTextColor(textColor)
            }
        } else {
            binding.rollingMe.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.rollingMeSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * The friend's column begins here: the same eight methods in the same order, writing to the
     * *Friend views in place of the *Me views.
     */
    override fun onSetAssessmentFriend(letter: String, prefix: String, icon: Int) {
        binding.assessmentFriend.text = letter
        binding.assessmentFriendSign.text = prefix
        binding.assessmentFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.assessmentFriend.setTextColor(textColor)
                binding.assessmentFriendSign.setTextColor(textColor)
            }
        } else {
            binding.assessmentFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.assessmentFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's brake cell.
     */
    override fun onSetBrakeFriend(letter: String, prefix: String, icon: Int) {
        binding.brakeFriend.text = letter
        binding.brakeFriendSign.text = prefix
        binding.brakeFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.brakeFriend.setTextColor(textColor)
                binding.brakeFriendSign.setTextColor(textColor)
            }
        } else {
            binding.brakeFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.brakeFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's speed cell.
     */
    override fun onSetSpeedFriend(letter: String, prefix: String, icon: Int) {
        binding.speedFriend.text = letter
        binding.speedFriendSign.text = prefix
        binding.speedFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.speedFriend.setTextColor(textColor)
                binding.speedFriendSign.setTextColor(textColor)
            }
        } else {
            binding.speedFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.speedFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's idling cell.
     */
    override fun onSetIdlingFriend(letter: String, prefix: String, icon: Int) {
        binding.idlingFriend.text = letter
        binding.idlingFriendSign.text = prefix
        binding.idlingFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.idlingFriend.setTextColor(textColor)
                binding.idlingFriendSign.setTextColor(textColor)
            }
        } else {
            binding.idlingFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.idlingFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's cruise cell.
     */
    override fun onSetCruiseFriend(letter: String, prefix: String, icon: Int) {
        binding.cruiseFriend.text = letter
        binding.cruiseFriendSign.text = prefix
        binding.cruiseFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.cruiseFriend.setTextColor(textColor)
                binding.cruiseFriendSign.setTextColor(textColor)
            }
        } else {
            binding.cruiseFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.cruiseFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's engine cell.
     */
    override fun onSetEngineFriend(letter: String, prefix: String, icon: Int) {
        binding.engineFriend.text = letter
        binding.engineFriendSign.text = prefix
        binding.engineFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.engineFriend.setTextColor(textColor)
                binding.engineFriendSign.setTextColor(textColor)
            }
        } else {
            binding.engineFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.engineFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's vision cell.
     */
    override fun onSetVisionFriend(letter: String, prefix: String, icon: Int) {
        binding.visionFriend.text = letter
        binding.visionFriendSign.text = prefix
        binding.visionFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.visionFriend.setTextColor(textColor)
                binding.visionFriendSign.setTextColor(textColor)
            }
        } else {
            binding.visionFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.visionFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Same rules, applied to the friend's rolling cell; an empty letter throws here as in the
     * other methods.
     */
    override fun onSetRollingFriend(letter: String, prefix: String, icon: Int) {
        binding.rollingFriend.text = letter
        binding.rollingFriendSign.text = prefix
        binding.rollingFriendIcon.setImageResource(icon)
        if (letter != "-") {
            val textColor = Constants.gradeColors[letter[0].toString()]
            if (textColor != null) {
                binding.rollingFriend.setTextColor(textColor)
                binding.rollingFriendSign.setTextColor(textColor)
            }
        } else {
            binding.rollingFriend.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
            binding.rollingFriendSign.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }
    }

    /**
     * Clears the activated state on all five filters. Calling it before one of the onActivate
     * methods leaves exactly one button highlighted.
     */
    override fun onClearActiveFilter() {
        // isActivated only changes the drawn state; whether the buttons can be clicked is governed
        // separately by isEnabled in onBlockForm and onUnblockForm.
        binding.filterCurrentMonth.isActivated = false
        binding.filterLastMonth.isActivated = false
        binding.filterThreeMonth.isActivated = false
        binding.filterHalfYear.isActivated = false
        binding.filterYear.isActivated = false
    }

    /**
     * Sets only this button's flag; the other filters keep their state unless onClearActiveFilter
     * runs first.
     */
    override fun onActivateCurrentMonth() {
        binding.filterCurrentMonth.isActivated = true
    }

    /**
     * Sets only the last-month flag, with the same rule as onActivateCurrentMonth.
     */
    override fun onActivateLastMonth() {
        binding.filterLastMonth.isActivated = true
    }

    /**
     * Sets only the three-month flag, with the same rule.
     */
    override fun onActivateThreeMonth() {
        binding.filterThreeMonth.isActivated = true
    }

    /**
     * Sets only the half-year flag, with the same rule.
     */
    override fun onActivateHalfYear() {
        binding.filterHalfYear.isActivated = true
    }

    /**
     * Sets only the year flag, with the same rule.
     */
    override fun onActivateYear() {
        binding.filterYear.isActivated = true
    }
    //endregion
}
