/*
 * Adds a one-off text message callback to the base view contract.
 */
package ru.ixdavia.profit.presentation.base

import developer.android.source.mvp.IBaseView

interface IProffitContractView : IBaseView {

    fun onMessage(message: String)

}
