/*
 * Drives the sign-in flows end to end under Robolectric against ApiServer. AuthHost hosts each
 * screen in auth_container. The helpers type into CustomEditText fields, tap views and read
 * visible texts, and JobSupport waits for conditions and lists what is shown. Every test starts
 * with JobSupport.fresh(), and most then add a SignInView through showSignIn(), which marks the
 * network up once the fragment is in place. Each test checks where its flow ends: the activity
 * started next, the screen in the container, and the tokens and server name stored.
 */
package ru.ixdavia.profit.jobs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import developer.android.source.NetworkHelper
import developer.android.source.mvp.BaseFragment
import developer.android.source.ui.codeinput.CodeInput
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.banner.BannerActivity
import ru.ixdavia.profit.presentation.change.ChangeServerView
import ru.ixdavia.profit.presentation.custom.CustomEditText
import ru.ixdavia.profit.presentation.dialogs.UpdateAppDialog
import ru.ixdavia.profit.presentation.greeting.GreetingActivity
import ru.ixdavia.profit.presentation.reset.views.EnterNewPasswordsView
import ru.ixdavia.profit.presentation.reset.views.EnterPhoneView
import ru.ixdavia.profit.presentation.reset.views.EnterRecoveryCodeView
import ru.ixdavia.profit.presentation.signin.SignInView
import stubs.server.ApiServer

/**
 * A plain host for the sign-in screens: each screen gets the container LoginActivity would hand it,
 * and SignInView gets Play Core's fake update manager in place of the one it made in onCreate.
 */
class AuthHost : AppCompatActivity(R.layout.activity_login) {
    /**
     * Lazy, so showSignIn can offer an update before SignInView is added; every SignInView in this
     * host gets this same instance.
     */
    val updates by lazy { FakeAppUpdateManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so fragments created during it are seen too; false
        // limits the callbacks to this manager's direct fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Every BaseFragment gets auth_container as its container, so screens that move on
            // replace each other there.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as? BaseFragment<*, *>)?.setFragmentContainer(R.id.auth_container)
                (f as? SignInView)?._googleAppUpdateManager = updates
            }
        }, false)
        super.onCreate(savedInstanceState)
    }
}

/** J1, J3–J9: launch routing, sign-in, server choice, update dialog, support call, password reset. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private val context get() = App.appContext
    private lateinit var host: AuthHost

    @Before
    fun setUp() = JobSupport.fresh()

    /**
     * When update is given, it is the version code the update manager offers; it is set before
     * SignInView is added.
     */
    private fun showSignIn(update: Int? = null) {
        host = Robolectric.buildActivity(AuthHost::class.java).setup().get()
        update?.let { host.updates.setUpdateAvailable(it, AppUpdateType.IMMEDIATE) }
        // commitNow makes the screen exist before the helpers look it up.
        host.supportFragmentManager.beginTransaction().add(R.id.auth_container, SignInView()).commitNow()
        JobSupport.networkUp()
    }

    /**
     * The fragment currently in the container, which changes as a flow moves between screens.
     */
    private val screen: Fragment get() = host.supportFragmentManager.findFragmentById(R.id.auth_container)!!
    private fun <T : View> find(id: Int): T = screen.requireView().findViewById(id)
    private fun tap(id: Int) = shadowOf(find<View>(id)).checkedPerformClick()
    /**
     * Text goes to the custom field's inner text view, which is focused first.
     */
    private fun type(id: Int, text: String) = find<CustomEditText>(id).binding!!.etText!!.run { requestFocus(); setText(text) }
    /**
     * Returns the text only while the view is shown; a hidden view gives the string "null".
     */
    private fun shownText(id: Int) = find<TextView>(id).takeIf { it.isShown }?.text.toString()

    private fun signInWith(phone: String, password: String) {
        type(R.id.etLogin, phone)
        type(R.id.etPassword, password)
        // The consent box is tapped only while the button is disabled, the state in which consent
        // is not yet given.
        if (!find<View>(R.id.loginButton).isEnabled) tap(R.id.inActiveCheckBox)
        tap(R.id.loginButton)
    }

    private fun assertGreetingOpened() {
        // Sign-in finishes the host, and the started intent is read after that.
        JobSupport.waitUntil { host.isFinishing }
        assertEquals(GreetingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun j1LaunchWithASessionAfterTheCutoffLogsOutAndShowsTheBanner() {
        // A session is stored before launch, and the launcher intent must resolve to
        // LoginActivity.
        JobSupport.signIn()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        JobSupport.waitUntil { login.isFinishing }
        assertEquals(BannerActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Logging out leaves both the access token and the server name empty.
        listOf(SharedKeys.AccessToken, SharedKeys.ServerName).forEach { assertEquals("", context.shared<String>(it)) }
    }

    @Test
    fun j3OneServerSignsInWithTheMaskedPhoneAndOpensTheGreeting() {
        showSignIn()
        val field = find<CustomEditText>(R.id.etLogin).binding!!.etText!!
        "9123456789".forEach { field.text!!.insert(field.selectionEnd, it.toString()) }
        assertEquals(JobSupport.DRIVER, field.text.toString())
        signInWith(JobSupport.DRIVER, JobSupport.DRIVER_PASSWORD)
        assertGreetingOpened()
        // A driver known to one server goes straight through, and that server's name is stored.
        assertEquals(context.getString(R.string.go_server), context.shared<String>(SharedKeys.ServerName))
        assertTrue(context.shared<String>(SharedKeys.AccessToken).isNotEmpty())
    }

    @Test
    fun j4SeveralServersOfferTheirChoiceAndTheChosenOneIsKept() {
        showSignIn()
        signInWith(JobSupport.TWO_SERVER_DRIVER, JobSupport.TWO_SERVER_PASSWORD)
        JobSupport.waitUntil { screen is ChangeServerView }
        // Only the servers that accepted the login are offered, read from the visible texts in the
        // order they appear.
        assertEquals(listOf(context.getString(R.string.go_server), context.getString(R.string.bwg_server)), JobSupport.visibleTexts(screen.requireView()).filter { it.startsWith("localhost") })
        val bwgToken = context.shared<String>(SharedKeys.BwgToken)
        tap(R.id.bwgServer)
        assertGreetingOpened()
        assertEquals(context.getString(R.string.bwg_server), context.shared<String>(SharedKeys.ServerName))
        // The chosen server's token becomes the access token, and all three per-server tokens are
        // then cleared.
        assertEquals(bwgToken, context.shared<String>(SharedKeys.AccessToken))
        listOf(SharedKeys.GoToken, SharedKeys.BwgToken, SharedKeys.IgetisToken).forEach { assertEquals("", context.shared<String>(it)) }
    }

    @Test
    fun j3RefusalsShowUnderTheForm() {
        showSignIn()
        // Unticked consent: the button stays disabled, and its handler refuses with the consent message.
        type(R.id.etLogin, JobSupport.DRIVER)
        type(R.id.etPassword, JobSupport.DRIVER_PASSWORD)
        assertFalse(find<View>(R.id.loginButton).isEnabled)
        // Unlike checkedPerformClick, performClick does not require the view to be enabled, so the
        // handler runs on a disabled button.
        find<View>(R.id.loginButton).performClick()
        assertEquals(context.getString(R.string.checbox_unchecked), shownText(R.id.tvErrorMessage))

        signInWith(JobSupport.DRIVER, "wrong")
        // The test waits for the button to be shown again before reading the refusal.
        JobSupport.waitUntil { find<View>(R.id.loginButton).isShown }
        assertEquals("Неверный логин или пароль", shownText(R.id.tvErrorMessage))

        // A dispatcher's login is refused with the incorrect_data text, and no access token is
        // stored.
        signInWith(JobSupport.DISPATCHER, JobSupport.DISPATCHER_PASSWORD)
        JobSupport.waitUntil { find<View>(R.id.loginButton).isShown }
        assertEquals(context.getString(R.string.incorrect_data), shownText(R.id.tvErrorMessage))
        assertEquals("", context.shared<String>(SharedKeys.AccessToken))
        assertFalse(host.isFinishing)
    }

    @Test
    fun aProfileRequestThatFailsAfterSignInOrServerChoiceStopsLoadingAndSaysSo() {
        // The network goes as soon as a token becomes the active one, so the profile request fails.
        val prefs = context.getSharedPreferences(SharedKeys.SharedName.key, Context.MODE_PRIVATE)
        // Turns the network off once a non-empty access token is written, so only the requests
        // after that see it down.
        val drop = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == SharedKeys.AccessToken.key && !p.getString(key, null).isNullOrEmpty()) NetworkHelper.setNetworkConnect(false)
        }
        // Removed again in finally, so later tests do not lose the network.
        prefs.registerOnSharedPreferenceChangeListener(drop)
        try {
            showSignIn()
            signInWith(JobSupport.DRIVER, JobSupport.DRIVER_PASSWORD)
            JobSupport.waitUntil { find<View>(R.id.loginButton).isShown }
            // After a direct sign-in the failure keeps the form and shows the no-network text
            // under it.
            assertEquals(context.getString(R.string.not_network_connect), shownText(R.id.tvErrorMessage))

            NetworkHelper.setNetworkConnect(true)
            signInWith(JobSupport.TWO_SERVER_DRIVER, JobSupport.TWO_SERVER_PASSWORD)
            JobSupport.waitUntil { screen is ChangeServerView }
            tap(R.id.bwgServer)
            // After a server choice the failure returns to SignInView, and the text appears
            // somewhere in the window.
            JobSupport.waitUntil { screen is SignInView }
            assertTrue(context.getString(R.string.not_network_connect) in JobSupport.visibleTexts(host.window.decorView))
            assertFalse(host.isFinishing)
        } finally {
            prefs.unregisterOnSharedPreferenceChangeListener(drop)
        }
    }

    @Test
    fun j5AnUpdateOnPlayIsOfferedAndItsButtonStartsTheFlow() {
        // The expected texts show version code 35 as "1.0.35", against the installed "1.0.34".
        showSignIn(update = 35)
        JobSupport.idle()
        val dialog = host.supportFragmentManager.findFragmentByTag(UpdateAppDialog::class.java.name) as UpdateAppDialog
        // A non-cancelable dialog is not dismissed by Back or by a tap outside it.
        assertFalse(dialog.isCancelable)
        assertEquals(
            listOf(context.getString(R.string.new_version_is_available, "1.0.35"), context.getString(R.string.current_version, "1.0.34")),
            JobSupport.visibleTexts(dialog.requireView()).take(2)
        )
        shadowOf(dialog.requireView().findViewById<View>(R.id.updateBtn)).checkedPerformClick()
        // The update button must start the immediate flow on the update manager.
        assertTrue(host.updates.isImmediateFlowVisible)
    }

    @Test
    fun j6TechnicalSupportOpensTheDialer() {
        showSignIn()
        tap(R.id.technicalPhone)
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI is "tel:" followed by the support number resource.
        assertEquals("tel:" + context.getString(R.string.technical_support_phone), dial.data.toString())
    }

    @Test
    fun j7to9PasswordResetBySmsCodeThenSignInWithTheNewPassword() {
        val phone = "+7 (912) 400-00-11" // signed in with by no other test
        showSignIn()
        type(R.id.etLogin, phone)
        // The phone typed on the sign-in form is carried into the reset screen's phone field.
        tap(R.id.resetPassword)
        JobSupport.idle()
        assertTrue(screen is EnterPhoneView)
        assertEquals(phone, find<CustomEditText>(R.id.etPhone).text)
        // The server field takes a host and port here; the next test puts a server name resource
        // in it instead.
        type(R.id.etServer, "localhost:8441")
        tap(R.id.enterPhone)
        JobSupport.waitUntil { screen is EnterRecoveryCodeView }
        assertEquals(context.getString(R.string.enter_code_from_sms), shownText(R.id.textEnterCode))

        // The code sent for this phone is read back from ApiServer.
        val code = ApiServer.lastCode(phone)!!
        val input = find<CodeInput>(R.id.codeInput)
        val normal = input.currentTextColor
        // Any code but the real one is wrong; e.g. if the real code is "0000", "1111" is typed.
        input.setText(if (code == "0000") "1111" else "0000")
        JobSupport.waitUntil { input.currentTextColor == ContextCompat.getColor(context, R.color.red) }
        // After two seconds on the looper the wrong code must be cleared and the normal color
        // restored.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("" to normal, input.text.toString() to input.currentTextColor)
        input.setText(code)
        JobSupport.waitUntil { screen is EnterNewPasswordsView }

        type(R.id.etFirstPassword, "fresh2025")
        type(R.id.etSecondPassword, "fresh2025")
        // Matching passwords show the confirmation icon.
        assertTrue(find<View>(R.id.ivCoolPasswords).isShown)
        tap(R.id.enterPasswords)
        JobSupport.waitUntil { screen is SignInView }
        assertEquals("Пароль успешно сброшен", ShadowToast.getTextOfLatestToast())
        // Only the sign-in is left in the container: the reset screens are all gone.
        assertEquals(JobSupport.visibleTexts(screen.requireView()), JobSupport.visibleTexts(host.findViewById(R.id.auth_container)))

        signInWith(phone, "fresh2025")
        assertGreetingOpened()
    }

    @Test
    fun anExpiredCodeAtTheLastResetStepGoesBackToThePhoneStep() {
        val phone = "+7 (912) 400-00-10" // used by no other test; its password stays
        val lifetime = ApiServer.codeLifetime
        // The lifetime is shortened to 3 and restored in finally; the sleep below lets the code
        // expire before the passwords are sent.
        ApiServer.codeLifetime = 3
        try {
            showSignIn()
            type(R.id.etLogin, phone)
            tap(R.id.resetPassword)
            JobSupport.idle()
            type(R.id.etServer, context.getString(R.string.go_server))
            tap(R.id.enterPhone)
            JobSupport.waitUntil { screen is EnterRecoveryCodeView }
            find<CodeInput>(R.id.codeInput).setText(ApiServer.lastCode(phone))
            JobSupport.waitUntil { screen is EnterNewPasswordsView }
            Thread.sleep(3_000)
            type(R.id.etFirstPassword, "late2025")
            type(R.id.etSecondPassword, "late2025")
            tap(R.id.enterPasswords)
            // The expired code sends the flow back to EnterPhoneView, with the phone kept and the
            // expiry message shown.
            JobSupport.waitUntil { screen is EnterPhoneView }
            assertEquals(phone, find<CustomEditText>(R.id.etPhone).text)
            assertTrue("Срок действия кода истёк, попробуйте снова" in JobSupport.visibleTexts(host.window.decorView))
            // Only the phone screen is left in the container.
            assertEquals(JobSupport.visibleTexts(screen.requireView()), JobSupport.visibleTexts(host.findViewById(R.id.auth_container)))
        } finally {
            ApiServer.codeLifetime = lifetime
        }
    }
}
