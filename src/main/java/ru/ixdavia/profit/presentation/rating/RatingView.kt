/*
 * Fragment for the rating screen, with two section buttons and five period filters: taps go to the
 * presenter, and the presenter drives the view back through the contract callbacks. The binding
 * exists only between onCreateView and onDestroyView. Click listeners and the connectivity
 * callback are set in onStart and removed in onStop. At view creation, a stored rating type picks
 * the first section and is then removed. When the presenter calls onConfigureViewPager, the pager
 * adapter and tab titles are rebuilt from presenter data, and onStartLoad and onStopLoad switch
 * between the pager and the loader.
 */
package ru.ixdavia.profit.presentation.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.RatingLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.rating.view_pager.SubSectionAdapter

/**
 * Экран рейтинга с разделами и фильтрами по периоду.
 */
class RatingView :
    ProffitView<RatingContract.IRatingView, RatingContract.IRatingPresentation>(R.layout.rating_layout, RatingPresentation::class),
    RatingContract.IRatingView {

    /**
     * Non-null only from onCreateView to onDestroyView; the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: RatingLayoutBinding? = null
    private val binding get() = _binding!!

    /** The mediator of the current adapter; the one before is detached when it is replaced. */
    private var mediator: TabLayoutMediator? = null

    /************************************************************************************************************************/
    /*************************************************** OVERRIDE ***********************************************************/
    /************************************************************************************************************************/

    /**
     * onCreate()
     * onCreateView()
     * onViewCreated()
     * onStart()
     * onStop()
     */

    /***************************************************** onCreate *********************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    /*************************************************** onCreateView *******************************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach to container.
        _binding = RatingLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; any binding access
        // after this throws until the next onCreateView.
        _binding = null
    }

    /************************************************** onViewCreated *******************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Сконфигурировать вид
        configureView()
    }

    /**************************************************** onStart ***********************************************************/

    override fun onStart() {
        // Registered on every onStart and paired with unsetConnectCallback in onStop, so only one
        // registration is live while the screen is started.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() {

            }

            override fun onLost() {

            }
        })

        super.onStart()

        binding.subSectionEvaluation.setOnClickListener {
            // Tapping the section that is already active does nothing. Otherwise the presenter
            // first learns the new section by its tag, and then onActivateSection marks the button
            // and asks for a refresh.
            if (!it.isActivated) {
                mPresenter.onSectionChange(it.tag.toString())
                onActivateSection(it.tag.toString())
            }
        }

        binding.subSectionRating.setOnClickListener {
            if (!it.isActivated) {
                mPresenter.onSectionChange(it.tag.toString())
                onActivateSection(it.tag.toString())
            }
        }


        // Действие при нажатии на фильтр "Текущий месяц"
        binding.filterCurrentMonth.setOnClickListener {
            // Filters have no active check, so every tap reaches the presenter, even on a filter
            // that is already active.
            mPresenter.onFilterCurrentMonthChange()
        }

        // Действие при нажатии на фильтр "Предыдущий месяц"
        binding.filterLastMonth.setOnClickListener {
            mPresenter.onFilterLastMonthChange()
        }

        // Действие при нажатии на фильтр "3 месяца"
        binding.filterThreeMonth.setOnClickListener {
            mPresenter.onFilterThreeMonthChange()
        }

        // Действие при нажатии на фильтр "Пол года"
        binding.filterHalfYear.setOnClickListener {
            mPresenter.onFilterHalfYearChange()
        }

        // Действие при нажатии на фильтр "Год"
        binding.filterYear.setOnClickListener {
            mPresenter.onFilterYearChange()
        }
    }


    /****************************************************** onStop **********************************************************/

    override fun onStop() {
        // Mirrors onStart. The callback is unset before the listeners are cleared.
        ApiManager.unsetConnectCallback()
        super.onStop()

        // While stopped, taps reach no presenter call; onStart sets new listeners.
        binding.subSectionEvaluation.setOnClickListener(null)
        binding.subSectionRating.setOnClickListener(null)

        binding.filterCurrentMonth.setOnClickListener(null)
        binding.filterLastMonth.setOnClickListener(null)
        binding.filterThreeMonth.setOnClickListener(null)
        binding.filterHalfYear.setOnClickListener(null)
        binding.filterYear.setOnClickListener(null)
    }

    /************************************************************************************************************************/
    /************************************************** INTERFACE ***********************************************************/
    /************************************************************************************************************************/

    /*********************************************** Методы открытой области видимости **************************************/

    override fun onClearActiveSection() {
        // Only resets flags; a later onActivateSection is needed to mark a section again.
        binding.subSectionRating.isActivated = false
        binding.subSectionEvaluation.isActivated = false
    }

    override fun onClearActiveFilter() {
        binding.filterCurrentMonth.isActivated = false
        binding.filterLastMonth.isActivated = false
        binding.filterThreeMonth.isActivated = false
        binding.filterHalfYear.isActivated = false
        binding.filterYear.isActivated = false
    }

    override fun onBlockForm() {
        // Disables only the five filters; the section buttons stay clickable.
        binding.filterCurrentMonth.isEnabled = false
        binding.filterLastMonth.isEnabled = false
        binding.filterThreeMonth.isEnabled = false
        binding.filterHalfYear.isEnabled = false
        binding.filterYear.isEnabled = false
    }

    override fun onUnblockForm() {
        binding.filterCurrentMonth.isEnabled = true
        binding.filterLastMonth.isEnabled = true

        // Current and last month are always re-enabled, but three months, half year and year
        // return only when the stored EvaluationParam string is empty. With any non-empty value
        // they stay disabled after onBlockForm.
        val evaluationParam = App.appContext.shared<String>(SharedKeys.EvaluationParam)
        if (evaluationParam.isEmpty()) {
            binding.filterThreeMonth.isEnabled = true
            binding.filterHalfYear.isEnabled = true
            binding.filterYear.isEnabled = true
        }
    }

    override fun onActivateSection(viewTag: String) {
        // Compares each direct child's tag with viewTag by equals and activates every match; other
        // children are not deactivated here. If nothing matches, no button is marked, but the
        // refresh below still runs.
        for (i in 0 until binding.tabs.childCount)
            if (binding.tabs.getChildAt(i).tag == viewTag)
                binding.tabs.getChildAt(i).isActivated =
                    true

        // Runs on every activation: from the click listeners, from configureView, and from any
        // presenter call.
        mPresenter.onRefreshContent()
    }

    override fun onActivateCurrentMonth() {
        binding.filterCurrentMonth.isActivated = true
    }

    override fun onActivateLastMonth() {
        binding.filterLastMonth.isActivated = true
    }

    override fun onActivateThreeMonth() {
        binding.filterThreeMonth.isActivated = true
    }

    override fun onActivateHalfYear() {
        binding.filterHalfYear.isActivated = true
    }

    override fun onActivateYear() {
        binding.filterYear.isActivated = true
    }

    /************************************************** Методы закрытой области видимости ********************************************/

    private fun configureView() {
        // Если тип рейтинга не сохранён, открыть раздел оценки
        if (App.appContext.shared<String>(SharedKeys.RatingType).isEmpty()) {
            // An empty stored RatingType opens the evaluation section; any non-empty value opens
            // the rating section, whatever its content.
            mPresenter.onSectionChange(binding.subSectionEvaluation.tag.toString())
            onActivateSection(binding.subSectionEvaluation.tag.toString())
        } else {
            mPresenter.onSectionChange(binding.subSectionRating.tag.toString())
            onActivateSection(binding.subSectionRating.tag.toString())
        }

        // Removed after use, so the next creation of this view falls back to evaluation unless the
        // value is stored again first.
        App.appContext.removeShared(SharedKeys.RatingType)
    }

    override fun onConfigureViewPager() {
        // Saved so the page the user was on can be restored after the adapter and mediator are
        // replaced below.
        val tempPosition = binding.subSectionViewPager.currentItem

        binding.subSectionViewPager.apply {
            // A new adapter is built on each call from the presenter's current section flag,
            // rating response and date type, so those must be ready whenever the presenter calls
            // this.
            adapter = SubSectionAdapter(
                this@RatingView,
                mPresenter.onGetFlagSection(),
                mPresenter.onGetRatingResponse(),
                mPresenter.onGetDateType()
            )
        }

        // The old mediator is detached first so that only one mediator keeps the TabLayout in sync
        // with the pager.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.subSections, binding.subSectionViewPager) { tabItem, position ->
            when (position) {
                0 -> tabItem.text = getString(R.string.in_column)
                1 -> tabItem.text = getString(R.string.by_company)
            }
        }.apply { attach() }

        binding.subSectionViewPager.currentItem = tempPosition
    }

    override fun onStartLoad() {
        // Pager and loader are always toggled in opposite directions, so only one of them is
        // visible.
        binding.subSectionViewPager.hide()
        binding.contentLoader.show()
    }

    override fun onStopLoad() {
        binding.subSectionViewPager.show()
        binding.contentLoader.hide()
    }
}
