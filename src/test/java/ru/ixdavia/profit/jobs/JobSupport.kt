package ru.ixdavia.profit.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import developer.android.source.NetworkHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.UserInteractors
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.helper.shared
import stubs.server.ApiServer

/**
 * What the job tests share: the API replacement, the network as Robolectric's ConnectivityManager
 * reports it, a driver signed in the way SignInPresenter does it, and the main looper run until
 * the screen shows its result. Users are those of stubs/server/servers.json.
 */
object JobSupport {
    const val DRIVER = "+7 (912) 345-67-89"          // go only
    const val DRIVER_PASSWORD = "profit123"
    const val TWO_SERVER_DRIVER = "+7 (922) 111-22-33" // go and bwg
    const val TWO_SERVER_PASSWORD = "drive2024"
    const val DISPATCHER = "+7 (900) 000-00-01"      // not a driver
    const val DISPATCHER_PASSWORD = "admin123"

    /** Starts the API replacement and forgets what an earlier test left in the app's singletons. */
    fun fresh() {
        // The server is started before the services are cleared, so services built later use the
        // running server.
        ApiServer.start()
        ApiManager.clearServices()
        Properties.me = null
        Properties.userCompare = 0
        // postValue delivers only when the main looper next runs, so the null reaches observers on
        // the test's first idle.
        Properties.selectedEvaluationModelLiveData.postValue(null)
        // Offline until a test raises the flag through signIn or networkUp.
        NetworkHelper.setNetworkConnect(false)
        // AppCompat keeps each activity's delegate in a static set that outlives a test; a theme
        // change would recreate the activities earlier tests left behind.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
    }

    /** Reports Wi-Fi on the active network to every registered network callback, as the device does. */
    fun networkUp() {
        val cm = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Capabilities are set before the callbacks fire, so a callback that reads them sees
        // Wi-Fi. The flag is also raised directly for the case where no callback is registered.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        NetworkHelper.setNetworkConnect(true)
        idle()
    }

    /** Signs in on the go server through the app's own use cases, then keeps what SignInPresenter keeps. */
    fun signIn(phone: String = DRIVER, password: String = DRIVER_PASSWORD) {
        val context = App.appContext
        // The sign-in use cases run only with the flag up.
        NetworkHelper.setNetworkConnect(true)
        var done = false
        AuthInteractors.Authorize()(AuthModel(phone, password, "test")) { done = true }
        waitUntil { done }
        context.saveShared(SharedKeys.ServerName, context.getString(R.string.go_server))
        // The go token becomes the access token, and every per-server token is then removed, as
        // SignInPresenter does.
        context.saveShared(SharedKeys.AccessToken, context.shared<String>(SharedKeys.GoToken))
        listOf(SharedKeys.GoToken, SharedKeys.BwgToken, SharedKeys.IgetisToken).forEach { context.removeShared(it) }
        done = false
        // Runs after the access token is saved, so this request carries it.
        UserInteractors.Me()() { done = true }
        waitUntil { done }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (where the use cases hand back their results) until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // The condition is checked before the deadline, so one met on the last pass still counts.
        // The sleep gives background requests time to answer.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** The texts a user sees under [root]: every shown TextView's text, in layout order. */
    fun visibleTexts(root: View): List<String> = when {
        // isShown also takes the ancestors' visibility into account. Blank texts are dropped.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
