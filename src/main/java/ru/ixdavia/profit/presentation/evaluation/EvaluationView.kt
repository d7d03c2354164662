/*
 * Shows a fragment with a line chart of evaluation entries, day/week/month tabs, a lower view
 * pager with indicators and a panel of trip figures, all fed by LiveData from the presenter.
 * onStart attaches the tab clicks, the chart gesture listener and the observers, and onStop
 * removes them, so each start holds one copy of each. When chart data arrives, the observer builds
 * the data set, configures the axes, scrolls near the end and preselects the second to last entry,
 * saving it in the presenter. While the chart is dragged, the gesture listener keeps the highlight
 * at the screen x it had when the drag began and moves the marker icon to the entry under it.
 * Selecting the first entry detaches the value listener and asks the presenter for more data; the
 * next data delivery attaches the listener again.
 */
package ru.ixdavia.profit.presentation.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.google.android.material.tabs.TabLayoutMediator
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.conventions.enums.EvaluationParams
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.EvaluationLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.roundToNearest
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.evaluation.view_pager.StatsDiagramAdapter
import java.util.Locale

class EvaluationView :
    ProffitView<EvaluationContract.IEvaluationView, EvaluationContract.IEvaluationPresenter>(
        R.layout.evaluation_layout,
        EvaluationPresenter::class
    ), EvaluationContract.IEvaluationView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: EvaluationLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * fires late.
     */
    private val binding get() = _binding!!

    private val lineChart
        get() = binding.lineChart

    /**
     * Attached at the end of the chart data observer. It keeps the highlight on the entry saved in
     * the presenter and starts loading more data when the first entry is selected.
     */
    private val chartValueSelectedListener = object :
        com.github.mikephil.charting.listener.OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight) {
            val selectedEntry = mPresenter.onGetSelectedEntry().value

            // If a tap lands on a different entry while one is saved, the highlight goes back to
            // the saved x. highlightValue(x, 0) notifies this listener again, now with the saved
            // entry, so the x check stops any further loop.
            if (selectedEntry != null && e.x != selectedEntry.x) {
                lineChart.highlightValue(mPresenter.onGetSelectedEntry().value?.x ?: e.x, 0)
            }

            // Selecting the first entry requests more data
            val index = mPresenter.onGetLineData().values.indexOf(e)
            // The listener is removed before onUploadData, so repeated selections cannot start
            // more loads; the data observer sets it again once new data arrives.
            if (index == 0) {
                lineChart.setOnChartValueSelectedListener(null)

                mPresenter.onUploadData()
            }
        }

        override fun onNothingSelected() {

        }
    }

    /**
     * Remembers where the highlight was drawn when a gesture starts, then re-highlights the entry
     * found under that screen x on each translate. The selection therefore stays at one screen
     * position while the chart scrolls under it.
     */
    private val chartGestureListener = object : OnChartGestureListener {
        // Screen pixel coordinates of the first highlight at gesture start; -1f means no highlight
        // was shown.
        var highlightDrawX = -1f
        var highlightDrawY = -1f

        override fun onChartGestureStart(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?
        ) {
            // Only the first highlight is read, because the chart holds a single data set.
            if (lineChart.highlighted != null && lineChart.highlighted.isNotEmpty()) {
                highlightDrawX = lineChart.highlighted[0].drawX
                highlightDrawY = lineChart.highlighted[0].drawY
            } else {
                highlightDrawX = -1f
                highlightDrawY = -1f
            }
        }

        override fun onChartGestureEnd(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
        }

        override fun onChartLongPressed(me: MotionEvent?) {

        }

        override fun onChartDoubleTapped(me: MotionEvent?) {
        }

        override fun onChartSingleTapped(me: MotionEvent?) {
        }

        override fun onChartFling(
            me1: MotionEvent?,
            me2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ) {

        }

        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

        }

        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            // Translates only move the selection if a highlight existed when the gesture began.
            if (highlightDrawX != -1f) {
                // Clearing the saved entry first stops the value listener's snap-back at
                // highlightValue below from pulling the highlight to the old entry.
                mPresenter.onSaveSelectedEntry(null)

                // The y of 0f does not matter here; the highlight is looked up by the remembered x
                // only.
                val h = lineChart.getHighlightByTouchPoint(
                    highlightDrawX,
                    0f
                )

                // The last entry is never selected: if the entry under the x is the last one, the
                // second to last is used. With 10 entries, index 9 gives index 8, and index 5
                // stays 5.
                h?.let { highlight ->
                    val selectedEntry = if ((lineChart.data as LineData).dataSets.first()
                            .getEntryIndex((lineChart.data as LineData).getEntryForHighlight(highlight)) < (lineChart.data as LineData).entryCount - 1
                    ) {
                        (lineChart.data as LineData).getEntryForHighlight(highlight)
                    } else {
                        (lineChart.data as LineData).dataSets.first()
                            .getEntryForIndex((lineChart.data as LineData).entryCount - 2)
                    }

                    // Icons are removed from every entry so that only the new selection shows a
                    // marker.
                    onClearIconsDiagram()
                    lineChart.highlightValue(selectedEntry.x, 0)

                    // The tint comes from Constants.gradeColors, keyed by the first character of
                    // the entry's data string; the !! throws if that key is missing.
                    val circle =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_ellipse)
                            ?.apply {
                                setTint(
                                    Constants.gradeColors[selectedEntry.data.toString()[0].toString()]!!
                                )
                            }
                    (lineChart.data as LineData).dataSets.first()
                        .getEntryForXValue(selectedEntry.x, selectedEntry.y).icon = circle


                    // If the entry under the x was the last one, the view moves to the selected x
                    // plus the presenter offset. If it was the first, the view goes to -1.5f.
                    // Otherwise it uses the same target as the last case. Each move is animated
                    // over 300 ms.
                    if ((lineChart.data as LineData).dataSets.first()
                            .getEntryIndex((lineChart.data as LineData).getEntryForHighlight(highlight)) == (lineChart.data as LineData).dataSets.first().entryCount - 1
                    ) {
                        lineChart.moveViewToAnimated(
                            selectedEntry.x + mPresenter.onGetOffset(),
                            0f,
                            lineChart.getAxisLeft().axisDependency,
                            300L
                        )
                    } else if ((lineChart.data as LineData).dataSets.first()
                            .getEntryIndex((lineChart.data as LineData).getEntryForHighlight(highlight)) == 0
                    ) {
                        lineChart.moveViewToAnimated(
                            -1.5f,
                            0f,
                            lineChart.getAxisLeft().axisDependency,
                            300L
                        )
                    } else {
                        lineChart.moveViewToAnimated(
                            selectedEntry.x + mPresenter.onGetOffset(),
                            0f,
                            lineChart.getAxisLeft().axisDependency,
                            300L
                        )
                    }

                    // Saved after the highlight, so the selected-entry observer updates the
                    // evaluation value view.
                    mPresenter.onSaveSelectedEntry(selectedEntry)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the fragment as contributing to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the fragment manager adds the returned root.
        _binding = EvaluationLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureView()
    }

    override fun onStart() {
        // Both connection callbacks are empty; the registration is undone first thing in onStop.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() {

            }

            override fun onLost() {

            }
        })

        super.onStart()

        // Set on every start because onStop clears it.
        lineChart.onChartGestureListener = chartGestureListener

        // Each tab asks the presenter to reload the chart for its period.
        binding.dayTab.setOnClickListener {
            mPresenter.onRefreshTab(EvaluationParams.Day)
        }

        binding.weekTab.setOnClickListener {
            mPresenter.onRefreshTab(EvaluationParams.Week)
        }

        binding.monthTab.setOnClickListener {
            mPresenter.onRefreshTab(EvaluationParams.Month)
        }

        // On each change the pager goes back to its first page, swiping follows the new value, and
        // the indicators take the visibility the presenter reports.
        mPresenter.onGetIsEnabled().observe(viewLifecycleOwner) {
            binding.lowerViewPager.setCurrentItem(0)
            binding.lowerViewPager.isUserInputEnabled = it
            binding.lowerViewPagerIndicators.visibility = mPresenter.onGetIndicatorsVisibility()
        }

        // The info panel update is passed to the presenter with the new model.
        mPresenter.onGetSelectedEvaluationModel().observe(viewLifecycleOwner) { model ->
            mPresenter.onUpdateInfoPanel(model)
        }

        // A null entry leaves the evaluation value view showing its last text.
        mPresenter.onGetSelectedEntry().observe(viewLifecycleOwner) { entry ->
            entry?.let { entry ->
                binding.evaluationValue.onUpdateView(
                    entry.data.toString(),
                    Constants.gradeColors[entry.data.toString().first().toString()]!!
                )
            }
        }

        // Main chart update. It rebuilds the data set from the delivered values, resets and
        // configures the chart, then preselects an entry and unblocks the tabs.
        mPresenter.onGetDataChartLiveData().observe(viewLifecycleOwner) { data ->
            val dataSet = LineDataSet(data.values.toList(), "").apply {
                setCircleColor(ContextCompat.getColor(requireContext(), R.color.gray))
                setDrawFilled(true)
                // Icons must be drawn because the selection marker is set as an icon on the chosen
                // entry.
                setDrawIcons(true)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                circleHoleColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background
                    )
                circleRadius = 4.5f
                circleHoleRadius = 3.5f
                color = ContextCompat.getColor(
                    requireContext(),
                    R.color.graph_line_color
                )
                // An opaque fill in the background colour fills the area under the line.
                fillAlpha = 255
                fillColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background
                    )
                isHighlightEnabled = true
                // A transparent highlight colour means the library's own highlight lines are not
                // visible.
                highLightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                lineWidth = 1f
                mode = LineDataSet.Mode.LINEAR
                // Values are already switched off above; a text size of 0 hides them as well.
                valueTextSize = 0f
            }

            lineChart.apply {
                // Clearing first drops the previous data and any highlight before the new data is
                // set.
                clear()
                this.data = LineData(mutableListOf<ILineDataSet>(dataSet))
                description.isEnabled = false
                legend.isEnabled = false
                setDrawMarkers(false)
                setTouchEnabled(true)
                axisRight.isEnabled = false
                xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.red)
                xAxis.position = XAxis.XAxisPosition.TOP
                xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray)
                // Asks for 15 more x labels than there are entries; the labels come from
                // Constants.stringOfTitle by index.
                xAxis.setLabelCount(dataSet.entryCount + 15)
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.isGranularityEnabled = true
                xAxis.valueFormatter = IndexAxisValueFormatter(Constants.stringOfTitle)
                xAxis.axisMinimum = 0f
                // The left axis renderer is replaced with ColoredLabelRender, built from this
                // chart's viewport handler, left axis and left transformer.
                setRendererLeftYAxis(
                    ColoredLabelRender(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)),
                )
                axisLeft.axisMinimum = 0f
                // The y range covers positionData by index: with 5 keys it is 0 to 4, with 4
                // centred labels from the keys.
                axisLeft.axisMaximum = Constants.positionData.size.toFloat() - 1f
                axisLeft.setCenterAxisLabels(true)
                axisLeft.setLabelCount(Constants.positionData.size - 1)
                // A minimum visible y range equal to the whole range keeps every level on screen.
                setVisibleYRangeMinimum(
                    Constants.positionData.size.toFloat() - 1f,
                    YAxis.AxisDependency.LEFT
                )
                axisLeft.valueFormatter = IndexAxisValueFormatter(Constants.positionData.keys)
                axisLeft.setTextSize(16f)
                axisLeft.setDrawAxisLine(false)
                animateX(1200, Easing.EaseInExpo)
                isHighlightPerTapEnabled = true
                isDoubleTapToZoomEnabled = false
                setScaleEnabled(false)
                // zoom and the visible x range below together limit the window to between 8 and
                // 8.9 x units, so the chart scrolls horizontally.
                zoom(0f, 2f, 10000f, 8f)
                setVisibleXRange(8f, 8.9f)
                // The start position is taken from the second to last entry, so the view moves
                // only when there are at least two entries.
                if ((lineChart.data as LineData).entryCount >= 2) moveViewToAnimated(
                    (lineChart.data as LineData).dataSets.first()
                        .getEntryForIndex((lineChart.data as LineData).dataSets.first().entryCount - 2).x + mPresenter.onGetStartPosition(),
                    0f,
                    axisLeft.axisDependency,
                    1200L
                )

                // Redraws with the new data and settings before the listener is attached.
                invalidate()
                // Attached again here because selecting the first entry removes it.
                setOnChartValueSelectedListener(chartValueSelectedListener)
            }

            // The evaluation value and the cursor views appear only when data is present;
            // onSetEmptyData hides them.
            binding.evaluationValue.show()

            binding.cursorWindow.show()
            binding.cursorLine.show()

            // Preselect the second to last entry
            if ((lineChart.data as LineData).entryCount >= 2) {
                (lineChart.data as LineData).dataSets.first()
                    .getEntryForIndex((lineChart.data as LineData).dataSets.first().entryCount - 2)
                    .apply selected@{
                        // Saved before highlightValue, so the value listener sees the same x and
                        // does not snap the highlight elsewhere.
                        mPresenter.onSaveSelectedEntry(this)
                        lineChart.highlightValue(x, 0)
                        (lineChart.data as LineData).dataSets.first()
                            .getEntryForXValue(
                                this.x,
                                this.y
                            ).icon =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_ellipse)
                                ?.apply {
                                    setTint(
                                        Constants.gradeColors[this@selected.data.toString()[0].toString()]!!
                                    )
                                }
                    }
            }

            // Tabs are unblocked only after the chart has been rebuilt.
            onUnblockTabs()
        }

        // Fills the trip figures from the selected model, or empties them when it is null. The
        // bindings are nullable, so a layout without one of these views skips it.
        Properties.selectedEvaluationModelLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // altitudeupvol goes through roundToNearest(25) before it is shown.
                binding.mountainsValue?.text = model.altitudeupvol?.toFloat().roundToNearest(25)
                // Each figure is printed with no decimals in the Russian locale, and null becomes
                // 0: 12.6 shows as "13".
                binding.paceValue?.text =
                    String.format(Locale("ru", "RU"), "%.0f", model.percentprobok?.toFloat() ?: 0f)
                binding.expenseValue?.text =
                    String.format(Locale("ru", "RU"), "%.0f", model.total_expense_100?.toFloat() ?: 0f)
                binding.mileageValue?.text =
                    String.format(Locale("ru", "RU"), "%.0f", model.total_can_distance?.toFloat() ?: 0f)
            } else {
                binding.mountainsValue?.text = ""
                binding.paceValue?.text = ""
                binding.expenseValue?.text = ""
                binding.mileageValue?.text = ""
            }
        }
    }

    /**
     * Resets the chart with no data, so the no-data text set in configureView is drawn. The axes
     * match the data path, but markers are on and at most 11 x units are visible. The value
     * listener is removed, the cursor is hidden, the saved entry is cleared and the tabs are
     * unblocked.
     */
    override fun onSetEmptyData() {
        lineChart.apply {
            clear()
            description.isEnabled = false
            legend.isEnabled = false
            setDrawMarkers(true)
            setTouchEnabled(true)
            axisRight.isEnabled = false
            xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.red)
            xAxis.position = XAxis.XAxisPosition.TOP
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.isGranularityEnabled = true
            xAxis.axisMinimum = 0f
            setRendererLeftYAxis(
                ColoredLabelRender(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)),
            )
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = Constants.positionData.size.toFloat() - 1f
            axisLeft.setCenterAxisLabels(true)
            axisLeft.setLabelCount(Constants.positionData.size - 1)
            setVisibleYRangeMinimum(
                Constants.positionData.size.toFloat() - 1f,
                YAxis.AxisDependency.LEFT
            )
            axisLeft.valueFormatter = IndexAxisValueFormatter(Constants.positionData.keys)
            axisLeft.setTextSize(16f)
            axisLeft.setDrawAxisLine(false)
            animateX(1200, Easing.EaseInExpo)
            isHighlightPerTapEnabled = true
            isDoubleTapToZoomEnabled = false
            setScaleEnabled(false)
            setVisibleXRangeMaximum(11f)

            setOnChartValueSelectedListener(null)

            invalidate()
        }

        binding.evaluationValue.hide()

        binding.cursorWindow.hide()
        binding.cursorLine.hide()
        // With the saved entry cleared, a later translate or tap does not act on an entry from the
        // old data.
        mPresenter.onSaveSelectedEntry(null)

        onUnblockTabs()
    }

    /**
     * The content panel and the loader swap places; onStopProgress undoes the swap.
     */
    override fun onStartProgress() {
        binding.contentPanel.hide()
        binding.contentLoad.show()
    }

    override fun onStopProgress() {
        binding.contentPanel.show()
        binding.contentLoad.hide()
    }

    override fun onUpdateDateBoard(date: String?) {
        binding.dateBoard.text = date
    }

    /**
     * Needs chart data to be set, because the chart's data is cast to LineData and only its first
     * data set is walked.
     */
    override fun onClearIconsDiagram() {
        for (index in 0 until (lineChart.data as LineData).dataSets.first().entryCount) {
            (lineChart.data as LineData).dataSets.first().getEntryForIndex(index).icon = null
        }
    }

    /**
     * Only resets the activated state; one of the activate methods below then marks the current
     * tab.
     */
    override fun onClearActiveTab() {
        binding.apply {
            dayTab.isActivated = false
            weekTab.isActivated = false
            monthTab.isActivated = false
        }
    }

    override fun onActivateDayTab() {
        binding.dayTab.isActivated = true
    }

    override fun onActivateWeekTab() {
        binding.weekTab.isActivated = true
    }

    override fun onActivateMonthTab() {
        binding.monthTab.isActivated = true
    }

    /**
     * Disables the tabs during a reload; onUnblockTabs runs at the end of both the data path and
     * the empty path.
     */
    override fun onBlockTabs() {
        binding.apply {
            dayTab.isEnabled = false
            weekTab.isEnabled = false
            monthTab.isEnabled = false
        }
    }

    override fun onUnblockTabs() {
        binding.apply {
            dayTab.isEnabled = true
            weekTab.isEnabled = true
            monthTab.isEnabled = true
        }
    }

    /**
     * Sets up the pager and indicators and the no-data text, then lets the presenter configure the
     * rest once the views exist.
     */
    private fun configureView() {
        binding.lowerViewPager.adapter = StatsDiagramAdapter(requireActivity())
        // The tab setup block is empty, so the indicators only track the pager's page count and
        // position.
        TabLayoutMediator(binding.lowerViewPagerIndicators, binding.lowerViewPager) { _, _ ->

        }.attach()

        lineChart.setNoDataText(getString(R.string.empty_data))
        lineChart.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_day_night
            )
        )

        mPresenter.onConfigureView()
    }

    /**
     * The full mode shows all three tabs, hides the back controls and loads the day period.
     */
    override fun onShowProEvaluation() {
        binding.apply {
            dayTab.show()
            weekTab.show()
            monthTab.show()
            arrowBack.hide()
            limitedViewMessage.hide()
            titleBack.hide()
        }

        mPresenter.onRefreshTab(EvaluationParams.Day)
    }

    /**
     * The limited mode hides the tabs, shows the message and back controls, then loads the limited
     * evaluation.
     */
    override fun onShowEasyEvaluation() {
        binding.apply {
            dayTab.hide()
            weekTab.hide()
            monthTab.hide()
            limitedViewMessage.show()

            arrowBack.apply {
                show()
                setOnClickListener {
                    // Removing the stored evaluation parameter before popping the back stack means
                    // the previous screen does not find the old value.
                    App.appContext.removeShared(SharedKeys.EvaluationParam)
                    NavHostFragment.findNavController(this@EvaluationView).popBackStack()
                }
            }

            titleBack.show()
        }

        mPresenter.onLoadLimitedEvaluation()
    }

    /**
     * Chart and tab listeners and the observers are detached in onStop because onStart attaches
     * them again, which keeps them from being stacked or firing while the fragment is stopped.
     */
    override fun onStop() {
        // Unregisters the connection callback set in onStart.
        ApiManager.unsetConnectCallback()

        super.onStop()

        binding.apply {
            lineChart.setOnChartValueSelectedListener(null)
            lineChart.onChartGestureListener = null

            dayTab.setOnClickListener(null)
            weekTab.setOnClickListener(null)
            monthTab.setOnClickListener(null)
        }

        // onStart observes these again, so each start keeps one observer of each.
        mPresenter.onGetIsEnabled().removeObservers(viewLifecycleOwner)
        // The same live data as Properties.selectedEvaluationModelLiveData.
        mPresenter.onGetSelectedEvaluationModel().removeObservers(viewLifecycleOwner)
        mPresenter.onGetSelectedEntry().removeObservers(viewLifecycleOwner)
        mPresenter.onGetDataChartLiveData().removeObservers(viewLifecycleOwner)
    }
}
