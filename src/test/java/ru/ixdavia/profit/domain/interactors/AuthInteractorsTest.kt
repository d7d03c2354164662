/*
 * Runs the Authorize interactor against ApiServer with the network flag set to up, then checks
 * which per-server tokens end up in shared preferences. authorize() starts the interactor with a
 * callback and then idles the main looper in 10 ms steps, for up to 30 seconds, until the callback
 * has run.
 */
package ru.ixdavia.profit.domain.interactors

import android.os.Looper
import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixdavia.profit.App
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.helper.shared
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class AuthInteractorsTest {

    @Before
    fun start() {
        ApiServer.start()
        NetworkHelper.setNetworkConnect(true)
    }

    private fun authorize(phone: String, password: String): Result<String, String?> {
        var result: Result<String, String?>? = null
        AuthInteractors.Authorize()(AuthModel(phone, password, "test")) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout result is still null, and the test fails here.
        return result!!
    }

    private fun token(key: SharedKeys) = App.appContext.shared<String>(key)

    @Test
    fun aTokenIsStoredForEachServerThatAcceptsTheLogin() {
        // This driver works on the go and bwg servers only.
        assertEquals(Result.Right<String?>(null), authorize("+7 (922) 111-22-33", "drive2024"))
        // Each token must be digits, a bar and word characters, and the two servers must issue
        // different tokens.
        assertTrue(token(SharedKeys.GoToken).matches(Regex("\\d+\\|\\w+")))
        assertTrue(token(SharedKeys.BwgToken).matches(Regex("\\d+\\|\\w+")))
        assertNotEquals(token(SharedKeys.GoToken), token(SharedKeys.BwgToken))
        // The server that rejects this driver leaves its token key with nothing stored.
        assertEquals("", token(SharedKeys.IgetisToken))
    }

    @Test
    fun aLoginEveryServerRejectsStoresNothing() {
        // When every server refuses, the Left carries the refusal text and none of the three token
        // keys is filled.
        assertEquals(Result.Left("Неверный логин или пароль"), authorize("+7 (922) 111-22-33", "wrong"))
        listOf(SharedKeys.GoToken, SharedKeys.BwgToken, SharedKeys.IgetisToken).forEach { assertEquals("", token(it)) }
    }
}
