/*
 * Contracts for the evaluation pager pages. The stats presenter works with the base view only, the
 * diagram view receives a finished PieDataSet or an empty-data signal, and the diagram presenter
 * takes a model and returns the one it last stored.
 */
package ru.ixdavia.profit.presentation.evaluation.view_pager

import com.github.mikephil.charting.data.PieDataSet
import developer.android.source.mvp.IBasePresenter
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.presentation.base.IProffitContractView

object ViewPagerContract {
    interface IStatsPresenter : IBasePresenter<IProffitContractView>

    interface IDiagramView : IProffitContractView {
        fun onUpdateDiagram(pieDataSet: PieDataSet)
        fun onSetEmptyData()
    }

    interface IDiagramPresenter : IBasePresenter<IDiagramView> {
        fun onProcessWithModel(evaluationResponseModel: EvaluationResponseModel?)
        fun onGetModel(): EvaluationResponseModel?
    }
}
