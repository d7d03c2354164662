/*
 * Declares the contract between the limited-mode evaluation screen and its presenter. The view
 * receives callbacks to add or remove car input slots by index, switch between the parameter and
 * evaluation views, control the loader and show lookup results. The presenter takes the user's
 * input and exposes the enabled state of two buttons as LiveData.
 */
package ru.ixdavia.profit.presentation.limited_mode.evaluation_limited

import androidx.lifecycle.MutableLiveData

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.presentation.base.IProffitContractView

object EvaluationLimitedContract {
    interface IEvaluationLimitedView : IProffitContractView {
        fun onCreateInputCarView(index: Int)
        fun onRemoveInputCarView(index: Int)
        fun onShowParamView()
        fun onShowEvaluationView()
        fun onUpdateAdapter(index: Int, gosNumbers: List<String>)
        fun onStartLoader()
        fun onStopLoader()
        fun onChangeNumber(index: Int, isChange: Boolean)
    }

    interface IEvaluationLimitedPresenter : IBasePresenter<IEvaluationLimitedView> {
        fun onConfigureView()
        /**
         * Returns nothing; results arrive through the view callbacks and the two button LiveData
         * objects.
         */
        fun onNumberTextChange(index: Int, gosNumber: String)
        fun onSaveParams()
        fun onShowNextCar()
        fun onHideCar(index: Int)
        fun onGetIsEnabledCarAddingButton(): MutableLiveData<Boolean>
        fun onGetIsEnabledEvaluationButton(): MutableLiveData<Boolean>
        /**
         * onGetDays and onSaveDays address a car slot by the same index the view received in
         * onCreateInputCarView.
         */
        fun onGetDays(index: Int): MutableList<String>
        fun onSaveDays(index: Int, days: MutableList<String>)
    }
}
