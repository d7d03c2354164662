/*
 * Feeds a ViewPager2 with two pages: StatsView at position 0 and DiagramView at position 1. Both
 * fragments are created once, when the adapter is constructed.
 */
package ru.ixdavia.profit.presentation.evaluation.view_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.ixdavia.profit.presentation.evaluation.view_pager.views.DiagramView
import ru.ixdavia.profit.presentation.evaluation.view_pager.views.StatsView

class StatsDiagramAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var fragmentDiagramList: ArrayList<Fragment> = arrayListOf()

    init {
        fragmentDiagramList.addAll(listOf<Fragment>(
            StatsView(),
            DiagramView()
        ))
    }

    override fun getItemCount(): Int = fragmentDiagramList.size

    /**
     * Returns the instances held in the list and never builds new fragments.
     */
    override fun createFragment(position: Int): Fragment = fragmentDiagramList[position]
}
