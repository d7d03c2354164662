package ru.ixdavia.profit.presentation.evaluation.view_pager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Locale

import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.databinding.StatsFragmentBinding
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.helper.roundToNearest
import ru.ixdavia.profit.presentation.base.IProffitContractView
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.evaluation.view_pager.ViewPagerContract
import ru.ixdavia.profit.presentation.evaluation.view_pager.presenter.StatsPresenter

/**
 * First page under the evaluation chart: the grade of each parameter, the grades by days and the
 * trip figures of the entry selected on the chart.
 */
class StatsView : ProffitView<IProffitContractView, ViewPagerContract.IStatsPresenter>(
    R.layout.stats_fragment,
    StatsPresenter::class
), IProffitContractView {

    private var _binding: StatsFragmentBinding? = null
    /**
     * Valid only between onCreateView and view teardown; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = StatsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Properties.selectedEvaluationModelLiveData.observe(viewLifecycleOwner) { model ->
            onUpdateStats(model)
        }
    }

    private fun onUpdateStats(model: EvaluationResponseModel?) {
        // Pairs each grade element with its percentage. The elements are nullable, so a layout
        // without one of them skips it. With a null model every value passed on is null.
        mapOf(
            binding.brake to model?.percent_count_brake,
            binding.speed to model?.percent_speedroute,
            binding.idling to model?.percent_mh_park,
            binding.cruise to model?.percent_cruise,
            binding.engine to model?.percent_engine,
            binding.vision to model?.percent_predvidinie,
            binding.rolling to model?.percent_nakat
        ).forEach { (element, value) ->
            // "-" (no grade) has no circle of its own, so the element is left without a mark.
            val letter = FileHelper.convertDataToLetter(value)
            if (letter != "-") element?.onSetEvaluation(letter) else element?.onClearAllCircles()
        }

        // Without grade counts the grades-by-days view is not touched and keeps what it showed
        // before.
        model?.grade_count?.let { binding.estimateByDays?.onShowEstimateByDays(it) }

        // The figures exist only in some layout variants. Heights are rounded to the nearest 25,
        // as on the evaluation screen; the other figures are shown as whole numbers.
        binding.mileageValue?.text = format(model?.total_can_distance)
        binding.paceValue?.text = format(model?.percentprobok)
        binding.expenseValue?.text = format(model?.total_expense_100)
        binding.riseValue?.text = model?.altitudeupvol?.let { it.toFloatOrNull().roundToNearest(25) } ?: ""
        binding.descentValue?.text = model?.altitudednvol?.let { it.toFloatOrNull().roundToNearest(25) } ?: ""
        binding.tonnageValue?.text = format(model?.avercargo)
    }

    /**
     * Null, blank or non-numeric text gives an empty string. Numbers are rounded half up to a
     * whole number, e.g. "12.5" gives "13" and "87.3" gives "87".
     */
    private fun format(value: String?): String =
        value?.toFloatOrNull()?.let { String.format(Locale("ru", "RU"), "%.0f", it) } ?: ""
}
