/*
 * Supplies a two-page pager with either the evaluation pair or the rating pair of fragments,
 * chosen once at construction by comparing flagSection with two string resources. The column view
 * is always at position 0 and the park view at position 1. Both pages get the same ratingInfo, and
 * the rating pair also gets dateType.
 */
package ru.ixdavia.profit.presentation.rating.view_pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.presentation.rating.view_pager.views.ColumnEvaluationView
import ru.ixdavia.profit.presentation.rating.view_pager.views.ColumnRatingView
import ru.ixdavia.profit.presentation.rating.view_pager.views.ParkEvaluationView
import ru.ixdavia.profit.presentation.rating.view_pager.views.ParkRatingView

class SubSectionAdapter(
    fragment: Fragment,
    flagSection: String,
    ratingInfo: RatingResponseModel?,
    dateType: DateType
) : FragmentStateAdapter(fragment) {

    /**
     * Page factories indexed by pager position. If flagSection matches neither resource, this
     * stays unassigned and the first getItemCount call throws.
     */
    private lateinit var fragmentList: List<() -> Fragment>

    init {
        if (flagSection == fragment.getString(R.string.evaluation)) {
            fragmentList = listOf({ ColumnEvaluationView(ratingInfo) }, { ParkEvaluationView(ratingInfo) })
        }
        // This check runs after the evaluation check, so if both resources held the same text, the
        // rating pair would replace the evaluation pair.
        if (flagSection == fragment.getString(R.string.rating)) {
            fragmentList =
                listOf({ ColumnRatingView(ratingInfo, dateType) }, { ParkRatingView(ratingInfo, dateType) })
        }
    }

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Builds a new fragment each time, so a page the pager asks for again is a fresh instance.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]()
    }

}
