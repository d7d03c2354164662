/*
 * Turns the grade counts of an evaluation model into a pie chart. It adds up all fifteen counts,
 * works out each letter's percentage share including its plus and minus variants, keeps slices
 * above 5 percent, styles the data set and sends it to the view. A zero total sends the empty-data
 * signal instead. The model is stored before any check, so onGetModel returns it even when nothing
 * is drawn. A null model or null grade counts call neither view method.
 */
package ru.ixdavia.profit.presentation.evaluation.view_pager.presenter

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.presentation.evaluation.view_pager.ViewPagerContract

class DiagramPresenter : BasePresenterImpl<ViewPagerContract.IDiagramView>(), ViewPagerContract.IDiagramPresenter {

    /**
     * The last model passed to onProcessWithModel, null included.
     */
    private var evaluationResponseModel: EvaluationResponseModel? = null
    override fun onProcessWithModel(evaluationResponseModel: EvaluationResponseModel?) {
        this.evaluationResponseModel = evaluationResponseModel

        this.evaluationResponseModel?.let {
            // Without grade counts there is nothing to draw
            if (it.grade_count == null) return@let

            // Total of the plain, plus and minus counts for A to E; any null count throws through
            // !!. With a=3, aWithPlus=1, b=4 and the rest 0, sum is 8.
            val sum = (it.grade_count?.a?.plus(
                it.grade_count?.b?.plus(
                    it.grade_count?.c?.plus(it.grade_count?.d?.plus(it.grade_count?.e!!)!!)!!
                )!!
            )!!) + (it.grade_count?.aWithPlus?.plus(
                it.grade_count?.bWithPlus?.plus(
                    it.grade_count?.cWithPlus?.plus(it.grade_count?.dWithPlus?.plus(it.grade_count?.eWithPlus!!)!!)!!
                )!!
            )!!) + (it.grade_count?.aWithMinus?.plus(
                it.grade_count?.bWithMinus?.plus(
                    it.grade_count?.cWithMinus?.plus(
                        it.grade_count?.dWithMinus?.plus(
                            it.grade_count?.eWithMinus!!
                        )!!
                    )!!
                )!!
            )!!)

            // Checking for zero keeps the percentage divisions below from dividing by zero.
            if (sum != 0) {
                val entries = ArrayList<PieEntry>()
                // Slices follow the iteration order of Constants.gradeColors, and only keys A to E
                // produce a slice.
                for (item in Constants.gradeColors) {
                    when (item.key) {
                        "A" -> {
                            // With a=3, aWithPlus=1, aWithMinus=0 and sum 8, the result is 100 * 4
                            // / 8 = 50.
                            val aPercent =
                                (100f * (it.grade_count?.aWithPlus?.plus(it.grade_count?.a!!)
                                    ?.plus(it.grade_count?.aWithMinus!!)!!.toFloat())) / sum
                            // A share of exactly 5 or less gets no slice, so the drawn slices can
                            // add up to less than 100.
                            if (aPercent > 5) {
                                entries.add(PieEntry(aPercent, item.key))
                            }
                        }
                        "B" -> {
                            val bPercent =
                                (100f * (it.grade_count?.bWithPlus?.plus(it.grade_count?.b!!)
                                    ?.plus(it.grade_count?.bWithMinus!!)!!.toFloat())) / sum
                            if (bPercent > 5) {
                                entries.add(PieEntry(bPercent, item.key))
                            }
                        }
                        "C" -> {
                            val cPercent =
                                (100f * (it.grade_count?.cWithPlus?.plus(it.grade_count?.c!!)
                                    ?.plus(it.grade_count?.cWithMinus!!)!!.toFloat())) / sum
                            if (cPercent > 5) {
                                entries.add(PieEntry(cPercent, item.key))
                            }
                        }
                        "D" -> {
                            val dPercent =
                                (100f * (it.grade_count?.dWithPlus?.plus(it.grade_count?.d!!)
                                    ?.plus(it.grade_count?.dWithMinus!!)!!.toFloat())) / sum
                            if (dPercent > 5) {
                                entries.add(PieEntry(dPercent, item.key))
                            }
                        }
                        "E" -> {
                            val ePercent =
                                (100f * (it.grade_count?.eWithPlus?.plus(it.grade_count?.e!!)
                                    ?.plus(it.grade_count?.eWithMinus!!)!!.toFloat())) / sum
                            if (ePercent > 5) {
                                entries.add(PieEntry(ePercent, item.key))
                            }
                        }
                    }
                }

                val dataSet = PieDataSet(entries, "")
                dataSet.run {
                    sliceSpace = 8f

                    // Filtering keeps the map order and only keys that have a slice, so the colors
                    // line up one-to-one with the entries, which were also built in gradeColors
                    // order.
                    this.colors = Constants.gradeColors.filter { element -> (entries.count { it.label == element.key } > 0) }.values.toList()

                    valueLineWidth = 2f
                    valueLinePart1OffsetPercentage = 10f
                    valueLinePart1Length = 0.43f
                    valueLinePart2Length = .1f
                    xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

                    // Value text colors are those of the drawn slices, in the same order.
                    this.setValueTextColors(this.colors)
                    // A transparent line color hides the connector lines while keeping the
                    // outside-slice labels.
                    this.valueLineColor = ContextCompat.getColor(App.appContext, android.R.color.transparent)
                }

                mView?.onUpdateDiagram(dataSet)
            }else{
                // Every count is zero, so there is nothing to split into slices.
                mView?.onSetEmptyData()
            }
        }
    }

    override fun onGetModel(): EvaluationResponseModel? = this.evaluationResponseModel
}
