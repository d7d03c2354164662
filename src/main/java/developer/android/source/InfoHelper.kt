/*
 * Shows short messages to the user as toasts, snackbars and androidx AlertDialogs, plus dialogs
 * that send the user to location settings, this app's details page or its store listing. No state
 * is kept: each call builds and shows a new widget. Most methods show nothing when given a null
 * context or view or an empty message, so callers may pass unchecked values. customInfoDialog and
 * confirmInfoDialog return the shown dialog so the caller can dismiss it.
 */
package developer.android.source

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

object InfoHelper {

    /**
     * An empty message is dropped rather than shown as a blank toast.
     */
    fun toastShort(pContext: Context, pMessage: String) {
        if (pMessage.isEmpty()) {
            return
        }
        Toast.makeText(pContext, pMessage, Toast.LENGTH_SHORT).show()
    }

    fun toastLong(pContext: Context, pMessage: String) {
        if (pMessage.isEmpty()) {
            return
        }
        Toast.makeText(pContext, pMessage, Toast.LENGTH_LONG).show()
    }

    fun snackbarLong(pView: View, pMessage: String) {
        if (pMessage.isEmpty()) {
            return
        }
        Snackbar.make(pView, pMessage, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Unlike snackbarLong, this accepts nulls: a null view or a null or empty message shows
     * nothing.
     */
    fun snackbarShort(pView: View?, pMessage: String?) {
        if (pView == null) {
            return
        }
        if (pMessage.isNullOrEmpty()) {
            return
        }
        Snackbar.make(pView, pMessage, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do nothing and only the Ок
     * button closes it; the androidx AlertDialog needs a context with an AppCompat theme.
     */
    fun infoDialog(pContext: Context?, pMessage: String?) {
        if (pContext == null) {
            return
        }
        if (pMessage.isNullOrEmpty()) {
            return
        }
        AlertDialog.Builder(pContext)
            .apply {
                setCancelable(false)
                setMessage(pMessage)
                setPositiveButton("Ок") { d, _ -> d.dismiss() }
            }
            .create()
            .show()
    }

    /**
     * pColor is a color resource id resolved with ContextCompat.getColor; a null id skips the
     * dialog entirely.
     */
    fun infoDialogWithColor(pContext: Context?, pMessage: String?, pColor: Int?) {
        if (pContext == null) {
            return
        }
        if (pMessage.isNullOrEmpty()) {
            return
        }
        if (pColor == null) {
            return
        }
        val dialog = AlertDialog.Builder(pContext)
            .apply {
                setCancelable(false)
                setMessage(pMessage)
                setPositiveButton("Ок") { d, _ -> d.dismiss() }
            }
            .create()
        // The buttons exist only once the dialog is shown, so getButton is called after show().
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(pContext, pColor)
            )
    }

    /**
     * The dialog is neither cancelable nor given buttons, so closing it is up to pView or the
     * caller holding the returned dialog.
     */
    fun customInfoDialog(pContext: Context, pView: View): AlertDialog {
        val builder = AlertDialog.Builder(pContext)
        builder
            .setCancelable(false)
            .setView(pView)
        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    /**
     * Null titles fall back to Да and Нет. Each callback runs before its dismiss; if the caller
     * dismisses the returned dialog itself, neither callback runs.
     */
    fun confirmInfoDialog(
        pContext: Context,
        message: String,
        successBtnTitle: String? = null,
        failureBtnTitle: String? = null,
        success: () -> Unit,
        failure: () -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(pContext)
        builder
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(successBtnTitle ?: "Да") { d, _ -> success(); d.dismiss() }
            .setNegativeButton(failureBtnTitle ?: "Нет") { d, _ -> failure(); d.dismiss() }
        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    /**
     * The dialog is cancelable, so back closes it with no action; the settings intent has no
     * FLAG_ACTIVITY_NEW_TASK, so pContext should be an Activity.
     */
    fun gpsEnableDialog(pContext: Context?) {
        if (pContext == null) {
            return
        }
        val builder = AlertDialog.Builder(pContext)
        builder
            .setCancelable(true)
            .setMessage("Пожалуйста, включите GPS и мобильные сети, чтобы определить Ваше местоположение.")
            .setPositiveButton("Включить") { d, _ ->
                pContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                d.dismiss()
            }
            .setNegativeButton("Отмена") { d, _ ->
                d.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Sends the user to the app's settings page so the permissions can be enabled.
     */
    @JvmStatic
    fun permissionEnableDialog(pContext: Context?) {
        if (pContext == null) {
            return
        }
        // The action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
        // package: URI selects this app's own page; @JvmStatic lets Java call the method without
        // INSTANCE.
        AlertDialog.Builder(pContext)
            .apply {
                setCancelable(false)
                setMessage("Необходимо включить разрешения.")
                setPositiveButton("Включить") { d, _ ->
                    pContext.startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + pContext.packageName)
                        )
                    )
                    d.dismiss()
                }
                setNegativeButton("Нет") { d, _ ->
                    d.dismiss()
                }
            }
            .create()
            .show()
    }

    fun updateAppDialog(pActivity: Activity?) {
        // A finishing activity can no longer host a new dialog window, so nothing is shown then.
        if (pActivity == null || pActivity.isFinishing) {
            return
        }
        AlertDialog.Builder(pActivity)
            .apply {
                setTitle("Новая версия")
                setMessage("Доступна новая версия приложения, желаете обновить?")
                setPositiveButton("Обновить") { d, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The market scheme is handled only when a store app is installed; without one
                    // the user is told so and stays on this screen.
                    intent.data = Uri.parse("market://details?id=${pActivity.packageName}")
                    try {
                        pActivity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        toastShort(pActivity, "Магазин приложений не найден")
                        return@setPositiveButton
                    }
                    d.dismiss()
                    // The activity closes only after the store has started, which leaves the user
                    // in the store.
                    pActivity.finish()
                }
                setNegativeButton("Нет") { d, _ ->
                    d.dismiss()
                }
            }
            .create()
            .show()
    }
}
