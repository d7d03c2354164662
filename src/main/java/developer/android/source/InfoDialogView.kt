package developer.android.source

import android.app.AlertDialog
import android.content.Context

/**
 * Изолированный класс создал, чтобы окно диалога лишний раз не создавалось.
 * Проверяет при вызове dialog на null, не создает окно диалога если его уже кто то создал.
 */
class InfoDialogView(private val positiveTitle: String) {
    private var dialog: AlertDialog? = null

    fun showDialog(context: Context, message: String) {
        // The dialog is built only once and tied to the first context passed in; later calls reuse
        // it even if a different context is supplied.
        if (dialog == null) {
            dialog =
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(positiveTitle) { d, _ -> d.dismiss() }
                    .create()
            dialog?.show()
            return
        }
        // If the dialog is already visible, only its text is replaced, so a second window is never
        // stacked on top.
        if (dialog?.isShowing == true) {
            dialog?.setMessage(message)
            return
        }
        dialog?.setMessage(message)
        dialog?.show()
    }
}
