/*
 * Presenter for the designation screen; it adds nothing beyond the base presenter for this view
 * type.
 */
package ru.ixdavia.profit.presentation.designations

import developer.android.source.mvp.BasePresenterImpl

class DesignationPresenter: BasePresenterImpl<DesignationContract.IDesignationView>(), DesignationContract.IDesignationPresenter
