/*
 * Presenter for the stats page; it adds nothing of its own to BasePresenterImpl over the base
 * contract view.
 */
package ru.ixdavia.profit.presentation.evaluation.view_pager.presenter

import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.presentation.base.IProffitContractView
import ru.ixdavia.profit.presentation.evaluation.view_pager.ViewPagerContract

class StatsPresenter : BasePresenterImpl<IProffitContractView>(), ViewPagerContract.IStatsPresenter
