package developer.android.source

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * True when the permission has not been granted to the app.
     */
    fun permissionsIsDenied(context: Context, permission: String): Boolean {
        // checkSelfPermission returns only GRANTED or DENIED, so anything not granted counts as
        // denied.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
    }
}
