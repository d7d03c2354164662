/*
 * Pairs the designation screen's view and presenter interfaces so both sides share one typed MVP
 * contract.
 */
package ru.ixdavia.profit.presentation.designations

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.presentation.base.IProffitContractView

object DesignationContract {
    interface IDesignationView : IProffitContractView
    interface IDesignationPresenter: IBasePresenter<IDesignationView>
}
