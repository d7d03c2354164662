package ru.ixdavia.profit.presentation.limited_mode.evaluation_limited

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The car slots of the limited-mode form, before any number is looked up. */
@RunWith(RobolectricTestRunner::class)
class EvaluationLimitedPresenterTest {

    private val calls = mutableListOf<String>()

    private val view = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(EvaluationLimitedContract.IEvaluationLimitedView::class.java)
    ) { _, method, args ->
        calls.add(method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: ""))
        null
    } as EvaluationLimitedContract.IEvaluationLimitedView

    @Test
    fun formOpensWithOneSlotAndHoldsAtMostFive() {
        val presenter = EvaluationLimitedPresenter()
        presenter.onAttachView(view)

        presenter.onConfigureView()
        assertEquals(listOf("onStartLoader", "onCreateInputCarView(0)", "onShowParamView", "onStopLoader"), calls)

        calls.clear()
        repeat(6) { presenter.onShowNextCar() }
        assertEquals((1..4).map { "onCreateInputCarView($it)" }, calls)

        // An empty slot other than the first can be dropped and leaves the form ready to send.
        calls.clear()
        presenter.onHideCar(4)
        assertEquals(listOf("onRemoveInputCarView(4)"), calls)
        assertEquals(true, presenter.onGetIsEnabledEvaluationButton().value)
        presenter.onShowNextCar()
        assertEquals("onCreateInputCarView(4)", calls.last())
    }
}
