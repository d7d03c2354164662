/*
 * Shows the grade shares of the entry selected on the evaluation chart as a pie chart. The chart
 * is set up once its view exists. The view then watches the shared selected-entry LiveData and
 * passes each new model to the presenter. Chart data reaches the page through onUpdateDiagram, and
 * a model without grade counts clears the chart here.
 */
package ru.ixdavia.profit.presentation.evaluation.view_pager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.DiagramFragmentBinding
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.evaluation.view_pager.ViewPagerContract
import ru.ixdavia.profit.presentation.evaluation.view_pager.presenter.DiagramPresenter

/**
 * Second page under the evaluation chart: the shares of the A to E grades of the selected entry.
 */
class DiagramView : ProffitView<ViewPagerContract.IDiagramView, ViewPagerContract.IDiagramPresenter>(
    R.layout.diagram_fragment,
    DiagramPresenter::class
), ViewPagerContract.IDiagramView {

    private var _binding: DiagramFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DiagramFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The description and legend are hidden. Whenever the chart has no data, for example after
        // onSetEmptyData, it shows the empty_data text in the day/night text colour.
        binding.diagramEvaluations.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setNoDataText(getString(R.string.empty_data))
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_day_night))
        }

        // The presenter draws nothing for a model without grade counts, so the old diagram is
        // cleared here.
        Properties.selectedEvaluationModelLiveData.observe(viewLifecycleOwner) { model ->
            mPresenter.onProcessWithModel(model)
            if (model?.grade_count == null) onSetEmptyData()
        }
    }

    override fun onUpdateDiagram(pieDataSet: PieDataSet) {
        binding.diagramEvaluations.apply {
            // Setting new data does not redraw the chart by itself, so invalidate requests a new
            // draw.
            data = PieData(pieDataSet)
            invalidate()
        }
    }

    override fun onSetEmptyData() {
        // clear drops the data, so the no-data text set up in onViewCreated is shown instead.
        binding.diagramEvaluations.clear()
    }
}
