/*
 * Drives a setup screen where the user enters up to five vehicle numbers and picks days for each.
 * Typed text is matched against the numbers from the last lookup: a match creates or updates that
 * slot's model, and an unknown number starts a new lookup that refills the cache and the view's
 * adapter. Handlers share the slot count, the per-slot models and two button LiveData values, and
 * each change recomputes the buttons. onSaveParams stores the models and resets this state.
 */
package ru.ixdavia.profit.presentation.limited_mode.evaluation_limited

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.GosNumbersFindInteractors
import ru.ixdavia.profit.domain.models.LimitedParamModel
import ru.ixdavia.profit.domain.models.SavedLimitedParamsModel
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.auth.LoginActivity

class EvaluationLimitedPresenter : BasePresenterImpl<EvaluationLimitedContract.IEvaluationLimitedView>(),
    EvaluationLimitedContract.IEvaluationLimitedPresenter {
    /**
     * Holds the last successful lookup result; entries with a null gosNumber stay here but are
     * left out of gosNumbers, so the two lists can differ in length.
     */
    internal var modelGosNumbers: List<GosNumbersResponseModel> = mutableListOf()
    /**
     * The same instance is passed to the view's adapter and is cleared and refilled by each
     * lookup.
     */
    internal val gosNumbers: MutableList<String> = mutableListOf()

    /**
     * Count of car input views currently shown; onConfigureView only acts while it is zero.
     */
    private var shownCarCount = 0
    /**
     * Indexed by slot; a slot gets a model only when its text matches a looked-up number, so this
     * list can be shorter than shownCarCount.
     */
    private val requestModel: MutableList<LimitedParamModel> = mutableListOf()
    private val isEnabledCarAddingButton: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isEnabledEvaluationButton: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onConfigureView() {
        if (shownCarCount == 0) {
            isEnabledCarAddingButton.value = false
            isEnabledEvaluationButton.value = false
            mView?.onStartLoader()
            // With saved parameters the evaluation view is shown and shownCarCount stays zero, so
            // a later call repeats this check.
            val evaluationParam: String = App.appContext.shared(SharedKeys.EvaluationParam)
            if (evaluationParam.isEmpty()) {
                mView?.onCreateInputCarView(shownCarCount)
                shownCarCount++
                mView?.onShowParamView()
            } else
                mView?.onShowEvaluationView()
            mView?.onStopLoader()
        }
    }

    override fun onNumberTextChange(index: Int, gosNumber: String) {
        isEnabledCarAddingButton.value = false

        // An emptied field in any slot but the first allows evaluation; slot 0 always falls
        // through to lookup. Only the last slot's model is dropped: a slot in the middle keeps
        // its model, so the models of the slots after it keep their indices.
        if (gosNumber.isEmpty() && index != 0) {
            requestModel.getOrNull(index)?.let {
                if (index == shownCarCount - 1) requestModel.removeAt(index)
            }
            isEnabledEvaluationButton.value = true
        } else {
            isEnabledEvaluationButton.value = false
            if (gosNumber in gosNumbers) {
                // A matching slot that already has a model gets the new vehicleId and enables both
                // buttons. A slot with no model gets a new one inserted, and both buttons stay off
                // until onSaveDays, as happens for a first number typed in slot 0.
                modelGosNumbers.map {
                    if (it.gosNumber == gosNumber)
                        requestModel.getOrNull(index)?.let { model ->
                            model.vehicleId = it.id
                            isEnabledCarAddingButton.value = true
                            isEnabledEvaluationButton.value = true
                        } ?: run {
                            requestModel.add(index, LimitedParamModel(it.id))
                        }
                }
                mView?.onChangeNumber(index, true)
            } else {
                mView?.onChangeNumber(index, false)
                onFindNumber(index, gosNumber)
            }
        }
    }

    private fun onFindNumber(index: Int, findString: String) {
        // Only slot 0 can pass an empty string here, since other empty slots take the branch
        // above.
        if (findString.isEmpty())
            return
        GosNumbersFindInteractors.NumberFind().invoke(findString) { result ->
            result.fold(
                {
                    // Error code "13": the user is no longer signed in, log out and open the login screen
                    if (it == "13")
                        AuthInteractors.Logout().invoke {
                            Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT)
                                .show()
                            mView?.onShowActivity(LoginActivity::class.java, true, true)
                        }
                    else mView?.onMessage(it)
                },
                {
                    // A null result counts as empty, which clears the cache and gives the adapter
                    // an empty list.
                    modelGosNumbers = it ?: mutableListOf()
                    gosNumbers.clear()
                    it?.forEach { model ->
                        model.gosNumber?.apply {
                            gosNumbers.add(this)
                        }
                    }
                    mView?.onUpdateAdapter(index, gosNumbers)
                })
        }
    }

    override fun onGetDays(index: Int): MutableList<String> {
        return requestModel.getOrNull(index)?.days ?: mutableListOf()
    }

    override fun onSaveDays(index: Int, days: MutableList<String>) {
        // Requires a model at this slot; its days list is refilled in place.
        requestModel[index].days.clear()
        requestModel[index].days.addAll(days)
        val modelWithoutDays = requestModel.firstOrNull { it.days.isEmpty() }
        // Any model without days disables both buttons; otherwise adding also needs fewer than
        // five slots. Example: five slots all with days gives adding false and evaluation true.
        isEnabledCarAddingButton.value = shownCarCount < 5 && modelWithoutDays == null
        isEnabledEvaluationButton.value = modelWithoutDays == null
    }

    override fun onSaveParams() {
        // The models are serialized before the reset; afterwards onConfigureView acts again and,
        // finding this non-empty string, shows the evaluation view.
        App.appContext.saveShared(SharedKeys.EvaluationParam, Gson().toJson(SavedLimitedParamsModel(requestModel)))
        shownCarCount = 0
        requestModel.clear()
    }

    override fun onShowNextCar() {
        if (shownCarCount < 5) {
            mView?.onCreateInputCarView(shownCarCount)
            shownCarCount++
            isEnabledCarAddingButton.value = false
        }
    }

    override fun onHideCar(index: Int) {
        if (requestModel.getOrNull(index) == null) {
            isEnabledCarAddingButton.value = true
            isEnabledEvaluationButton.value = true
        }
        // The last remaining slot keeps its view and the count stays at one; only its model is
        // dropped and both buttons are turned off.
        when (shownCarCount) {
            1 -> {
                requestModel.getOrNull(index)?.apply {
                    requestModel.removeAt(index)
                }
                isEnabledCarAddingButton.value = false
                isEnabledEvaluationButton.value = false
            }
            else -> {
                if (requestModel.size > index) {
                    requestModel.removeAt(index)
                }
                // No five-slot check is needed, as the count is at most four after the decrement.
                // Example: with three slots all with days, hiding slot 1 removes its model,
                // enables both buttons and leaves two slots.
                val modelWithoutDays = requestModel.firstOrNull { it.days.isEmpty() }
                isEnabledCarAddingButton.value = modelWithoutDays == null
                isEnabledEvaluationButton.value = modelWithoutDays == null
                mView?.onRemoveInputCarView(index)
                shownCarCount--
            }
        }
    }

    override fun onGetIsEnabledCarAddingButton(): MutableLiveData<Boolean> = isEnabledCarAddingButton

    override fun onGetIsEnabledEvaluationButton(): MutableLiveData<Boolean> = isEnabledEvaluationButton
}
