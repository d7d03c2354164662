/*
 * Defines the MVP contract between the evaluation screen and its presenter. The view receives
 * commands for the date board, the progress indicator, tab activation and blocking, the diagram
 * and the easy or pro layout. The presenter exposes LiveData for chart data, the enabled flag, the
 * selected entry and the selected model, and takes the tab changes, refreshes and uploads.
 */
package ru.ixdavia.profit.presentation.evaluation

import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import developer.android.source.mvp.IBasePresenter
import ru.ixdavia.profit.conventions.enums.EvaluationParams
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.presentation.base.IProffitContractView

object EvaluationContract {
    interface IEvaluationView : IProffitContractView {
        fun onUpdateDateBoard(date: String?)

        fun onStartProgress()
        fun onStopProgress()

        /**
         * Clears the tab highlight; the onActivate methods below mark a single tab.
         */
        fun onClearActiveTab()

        fun onActivateWeekTab()
        fun onActivateMonthTab()
        fun onActivateDayTab()

        /**
         * Block and unblock are a pair, and the presenter decides when tabs accept input.
         */
        fun onBlockTabs()
        fun onUnblockTabs()

        fun onClearIconsDiagram()
        fun onSetEmptyData()

        fun onShowEasyEvaluation()
        fun onShowProEvaluation()
    }

    interface IEvaluationPresenter : IBasePresenter<IEvaluationView> {

        fun onConfigureView()
        fun onUpdateInfoPanel(evaluationResponseModel: EvaluationResponseModel?)

        fun onSaveSelectedEntry(e: Entry?)

        fun onGetStartPosition() : Float
        fun onGetOffset() : Float
        /**
         * Each response model is mapped to the chart Entry that represents it.
         */
        fun onGetLineData(): Map<EvaluationResponseModel, Entry>

        /**
         * These return MutableLiveData, so observers can read values and can also post them.
         */
        fun onGetDataChartLiveData(): MutableLiveData<Map<EvaluationResponseModel, Entry>>
        fun onGetIsEnabled(): MutableLiveData<Boolean>
        fun onGetSelectedEntry(): MutableLiveData<Entry>
        fun onGetSelectedEvaluationModel(): MutableLiveData<EvaluationResponseModel?>

        fun onGetEvaluationParams(): EvaluationParams
        fun onGetIndicatorsVisibility(): Int

        fun onLoadLimitedEvaluation()

        fun onUploadData()

        fun onRefreshTab(params: EvaluationParams)

        fun onDayTabChange()
        fun onWeekTabChange()
        fun onMonthTabChange()
    }
}
