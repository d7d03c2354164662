/*
 * Runs the settings flows under Robolectric: each test signs in, builds MainActivity, taps the
 * Settings item, then clicks views by id and checks the navigation destination, the bottom-menu
 * items, values in shared storage, the dialogs shown and the intents started. Each tap is followed
 * by JobSupport.idle so the work a click queues runs before the next assertion, while steps that
 * wait on an answer poll with JobSupport.waitUntil. The helpers reach the activity only through
 * controller, so openSettings must run before any of them.
 */
package ru.ixdavia.profit.jobs

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.custom.CustomEditText
import ru.ixdavia.profit.presentation.dialogs.ConfirmInfoDialog
import ru.ixdavia.profit.presentation.dialogs.DisabledProVersionDialog
import ru.ixdavia.profit.presentation.root.MainActivity

/** J21/J25 settings and leaving pro mode, J22 designations, J23 password change, J24 logout, J6 support call. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val context = App.appContext
    /**
     * Assigned only in openSettings; a helper used before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, not a stored value: every use asks the controller again instead of keeping one
     * instance.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() = JobSupport.fresh()

    /** Signs in, opens the main shell and taps Settings in the bottom menu. */
    private fun openSettings(phone: String = JobSupport.DRIVER, password: String = JobSupport.DRIVER_PASSWORD) {
        JobSupport.signIn(phone, password)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        JobSupport.networkUp()
        tap(R.id.settingsView)
    }

    /**
     * The root defaults to the activity's window; a view inside a dialog sits in the dialog's own
     * window, so callers pass the dialog's view instead. A missing id gives null from findViewById
     * and the click then throws.
     */
    private fun tap(id: Int, root: View = activity.window.decorView) {
        root.findViewById<View>(id).performClick()
        JobSupport.idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, text: String) { activity.findViewById<CustomEditText>(id).text = text }
    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        .navController.currentDestination?.id
    /**
     * Item ids in menu order, so last() is the final item of the bottom menu.
     */
    private fun menu() = activity.findViewById<BottomNavigationView>(R.id.bottom_menu).menu.let { m -> (0 until m.size()).map { m.getItem(it).itemId } }
    /**
     * single() throws when no dialog of type D, or more than one, is attached to the fragment
     * manager.
     */
    private inline fun <reified D : DialogFragment> dialog() = activity.supportFragmentManager.fragments.filterIsInstance<D>().single()

    @Test
    fun settingsShowTheProfileSwitchTheThemeAndLeaveAndRejoinProMode() {
        openSettings()
        assertEquals("Иванов Пётр Сергеевич", text(R.id.userNameValue))
        assertEquals(JobSupport.DRIVER, text(R.id.userPhoneValue))
        assertEquals("Сервер: localhost:8441", text(R.id.serverName))

        // The new theme recreates the activity, which stays on the settings screen.
        tap(R.id.changeTheme)
        // The first tap turns night mode on both in AppCompat and in shared storage.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, context.shared<Int>(SharedKeys.AppTheme))
        assertEquals(R.id.settingsView, destination())
        assertTrue(activity.findViewById<CompoundButton>(R.id.switchTheme).isChecked)
        tap(R.id.changeTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, context.shared<Int>(SharedKeys.AppTheme))

        // J25: pro off stores the easy mode and asks to confirm; the graph changes only on the button.
        tap(R.id.viewProVersion)
        // Easy mode is saved at once, before the dialog is confirmed.
        assertTrue(context.shared<Boolean>(SharedKeys.EasyMode))
        // A dialog that is not cancelable can't be closed with back or an outside tap, so only its
        // button leads on.
        assertFalse(dialog<DisabledProVersionDialog>().isCancelable)
        assertEquals(R.id.settingsView, destination())
        tap(R.id.goToEvaluation, dialog<DisabledProVersionDialog>().requireView())
        assertEquals(R.id.evaluationLimitedView, destination())
        // In limited mode the last bottom-menu item is the limited settings entry.
        assertEquals(R.id.settingsLimitedView, menu().last())

        // Seeds the evaluation parameter so the check below shows that turning pro mode back on
        // clears it to an empty string.
        context.saveShared(SharedKeys.EvaluationParam, "{}")
        tap(R.id.settingsLimitedView)
        tap(R.id.viewProVersion)
        assertFalse(context.shared<Boolean>(SharedKeys.EasyMode))
        assertEquals("", context.shared<String>(SharedKeys.EvaluationParam))
        assertEquals(R.id.evaluationView, destination())
        assertEquals(R.id.settingsView, menu().last())
    }

    @Test
    fun designationsOpenFromSettingsAndGoBack() {
        openSettings()
        tap(R.id.viewDesignation)
        assertEquals(R.id.designationView, destination())
        tap(R.id.goBack)
        assertEquals(R.id.settingsView, destination())
        // The phone is read after going back, so the settings screen shows its profile again.
        assertEquals(JobSupport.DRIVER, text(R.id.userPhoneValue))
    }

    @Test
    fun passwordIsChangedAfterTheCurrentOneIsConfirmed() {
        val phone = "+7 (912) 400-00-12" // used by no other test
        openSettings(phone, "driver12")
        tap(R.id.restorePassword)
        type(R.id.etPassword, "wrong")
        tap(R.id.confirmPassword)
        // The check answers asynchronously, so the test polls until the error view is shown rather
        // than asserting right after the tap.
        JobSupport.waitUntil { activity.findViewById<View>(R.id.tvErrorMessage).isShown }
        assertEquals("Неверный текущий пароль", text(R.id.tvErrorMessage))

        type(R.id.etPassword, "driver12")
        tap(R.id.confirmPassword)
        // A correct current password leads to the new-password screen, whose title is the
        // password-change string.
        JobSupport.waitUntil { destination() == R.id.enterNewPasswordsView }
        assertEquals(context.getString(R.string.changing_password), text(R.id.titleView))
        type(R.id.etFirstPassword, "newpass12")
        type(R.id.etSecondPassword, "newpass12")
        tap(R.id.enterPasswords)
        JobSupport.waitUntil { destination() == R.id.settingsView }
        assertEquals("Пароль успешно изменен", ShadowToast.getTextOfLatestToast())

        // Clears the token and the cached user so the sign-in below starts without a session and
        // is made with the new password; the phone on Properties.me shows it went through.
        context.removeShared(SharedKeys.AccessToken)
        Properties.me = null
        JobSupport.signIn(phone, "newpass12")
        assertEquals(phone, Properties.me?.phone)
    }

    @Test
    fun logoutAsksFirstThenOpensSignIn() {
        openSettings()
        tap(R.id.logout)
        // Logout shows a confirmation dialog first; its view is the root for the yes tap.
        val confirm = dialog<ConfirmInfoDialog>().requireView()
        assertEquals("Вы действительно хотите выйти?", confirm.findViewById<TextView>(R.id.tvTitle).text)
        tap(R.id.btnYes, confirm)
        // Logout ends with the activity finishing, which is polled for; the next started activity
        // is LoginActivity and the access token is left empty.
        JobSupport.waitUntil { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("", context.shared<String>(SharedKeys.AccessToken))
    }

    @Test
    fun technicalSupportOpensTheDialer() {
        openSettings()
        tap(R.id.technicalPhone)
        // nextStartedActivity returns the latest intent the activity started; here a dial intent
        // whose data is tel: plus the support phone resource.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:" + context.getString(R.string.technical_support_phone), call.dataString)
    }
}
