/*
 * Tests the input checks of two password reset presenters, each attached to a Proxy view that logs
 * its calls by name and arguments into calls. Expected messages come from text, which reads the
 * string resources through App.appContext, so the assertions follow whatever those resources hold.
 */
package ru.ixdavia.profit.presentation.reset

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.presentation.reset.presenters.EnterNewPasswordsPresenter
import ru.ixdavia.profit.presentation.reset.presenters.EnterPhonePresenter

/** The checks the reset screens make before any request is sent. */
@RunWith(RobolectricTestRunner::class)
class ResetPresentersTest {

    private val calls = mutableListOf<String>()

    /** A view that only writes down what its presenter tells it. */
    private inline fun <reified V> view(): V = Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
        calls.add(method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: ""))
        // Returning null suits only view methods with Unit or object results.
        null
    } as V

    private fun text(id: Int) = App.appContext.getString(id)

    @Test
    fun phoneMustMatchTheMaskAndTheServerMustBeKnown() {
        val presenter = EnterPhonePresenter()
        presenter.onAttachView(view<ResetPasswordContract.IEnterPhoneView>())

        presenter.onSendPhone(text(R.string.go_server))
        // No phone has been saved yet, so sending fails with the required-fields message; index 1
        // skips the call logged before it.
        assertEquals("onMessage(${text(R.string.required_fields)})", calls[1])

        // onSavePhone accepts the number only once the mask is complete, and returns whether it
        // did.
        assertFalse(presenter.onSavePhone("+7 (900) 123-45"))
        assertTrue(presenter.onSavePhone("+7 (900) 123-45-67"))
        calls.clear()
        presenter.onSendPhone("example.org")
        // With a phone saved, an unknown server name gets its own message, still between the
        // loader calls.
        assertEquals(listOf("onStartLoad", "onMessage(${text(R.string.server_invalid)})", "onStopLoad"), calls)
    }

    @Test
    fun newPasswordsMustBeFilledAndEqual() {
        val presenter = EnterNewPasswordsPresenter()
        presenter.onAttachView(view<ResetPasswordContract.IEnterNewPasswordsView>())

        presenter.onShowIvCoolPasswords("secret1", "")
        presenter.onShowIvCoolPasswords("secret1", "secret2")
        presenter.onShowIvCoolPasswords("secret1", "secret1")
        // The tick shows only when both fields are filled and equal.
        assertEquals(listOf("onHideCoolPasswords", "onHideCoolPasswords", "onShowCoolPasswords"), calls)

        calls.clear()
        presenter.onSavePasswords(null, "secret1")
        presenter.onSavePasswords("secret1", "secret2")
        assertEquals(
            listOf(
                "onStartLoad", "onMessage(${text(R.string.required_fields)})", "onStopLoad",
                "onStartLoad", "onMessage(${text(R.string.invalid_passwords)})", "onStopLoad"
            ),
            calls
        )
    }
}
