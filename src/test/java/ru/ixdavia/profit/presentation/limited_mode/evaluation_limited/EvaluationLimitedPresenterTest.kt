/*
 * Drives EvaluationLimitedPresenter against a view built with java.lang.reflect.Proxy, which
 * writes each call into calls as its method name plus its arguments in parentheses. The tests read
 * that log to check which car slots the presenter creates and removes, and read presenter state to
 * check that saved days stay with their slots.
 */
package ru.ixdavia.profit.presentation.limited_mode.evaluation_limited

import java.lang.reflect.Proxy
import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The car slots of the limited-mode form, before any number is looked up. */
@RunWith(RobolectricTestRunner::class)
class EvaluationLimitedPresenterTest {

    private val calls = mutableListOf<String>()

    /**
     * The handler returns null for every call, so it fits only view methods that return Unit or an
     * object; a primitive return would make the proxy throw.
     */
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
        // Six requests after slot 0 create only slots 1 to 4, so the form holds at most five slots
        // and the last two requests do nothing.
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

    @Test
    fun aMiddleSlotEmptiedKeepsTheLaterSlotsOnTheirCars() {
        val presenter = EvaluationLimitedPresenter()
        presenter.onAttachView(view)
        presenter.onConfigureView()
        presenter.modelGosNumbers = listOf(GosNumbersResponseModel(1, "A1"), GosNumbersResponseModel(2, "B2"), GosNumbersResponseModel(3, "C3"))
        // Both lists are filled directly, so the numbers typed below have matching entries without
        // any request.
        presenter.gosNumbers.addAll(listOf("A1", "B2", "C3"))
        listOf("A1", "B2", "C3").forEachIndexed { slot, number ->
            if (slot > 0) presenter.onShowNextCar()
            presenter.onNumberTextChange(slot, number)
            presenter.onSaveDays(slot, mutableListOf("2024-05-0${slot + 1}"))
        }

        // Emptying slot 1 must not shift slot 2 down: the day saved for index 2 still lands on the
        // third car, and slot 0 keeps its own.
        presenter.onNumberTextChange(1, "")
        presenter.onSaveDays(2, mutableListOf("2024-05-09"))
        assertEquals(listOf("2024-05-01"), presenter.onGetDays(0))
        assertEquals(listOf("2024-05-09"), presenter.onGetDays(2))
    }
}
