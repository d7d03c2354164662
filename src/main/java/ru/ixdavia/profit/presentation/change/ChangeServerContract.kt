/*
 * Pairs the server-change presenter and view: the presenter checks the user's role, and the view
 * gets start and stop calls around that load.
 */
package ru.ixdavia.profit.presentation.change

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.presentation.base.IProffitContractView

object ChangeServerContract {

    interface IChangeServerPresenter : IBasePresenter<IChangeServerView> {
        fun onCheckRole()
    }

    interface IChangeServerView : IProffitContractView {

        fun onStartLoad()
        fun onStopLoad()
    }
}
