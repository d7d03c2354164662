/*
 * Checks the device's connectivity through ConnectivityManager and grades the active link as fast
 * or slow. isConnected, getConnectType and getConnectSubType return false or -1 when the context
 * is null or the network-state permission is denied. isConnectionFast builds on the type and
 * subtype calls. A stored Boolean flag is kept apart from these live checks.
 */
package developer.android.source

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.net.InetAddress

object NetworkHelper {

    // Private data

    private const val NETWORK_TYPE_EVDO_B = 12
    private const val NETWORK_TYPE_IDEN = 11
    private const val NETWORK_TYPE_LTE = 13
    private const val NETWORK_TYPE_EHRPD = 14
    private const val NETWORK_TYPE_HSPAP = 15

    /**
     * The JvmName renames stop the property's generated getter and setter from clashing on the JVM
     * with the explicit isNetworkConnect() and setNetworkConnect() methods below, which have the
     * same signatures.
     */
    @get:JvmName("isNetworkConnectFlag") @set:JvmName("setNetworkConnectFlag")
    var isNetworkConnect = false

    /**
     * Returns only what callers last stored; none of the connectivity checks here read or update
     * this flag.
     */
    fun isNetworkConnect(): Boolean = isNetworkConnect

    fun setNetworkConnect(value: Boolean) {
        isNetworkConnect = value
    }

    /**
     * Resolves the name, then waits up to timeOut milliseconds for a reachability reply, blocking
     * the caller. Any exception, such as an unresolvable host, is swallowed and reported as false.
     */
    fun ping(url: String, timeOut: Int): Boolean {
        var reachable = false
        try {
            reachable = InetAddress.getByName(url).isReachable(timeOut)
        } catch (e: Exception) {
        }
        return reachable
    }

    /**
     * Returns true only when a context is given, the permission is not denied, and an active
     * network exists and reports itself connected. Exceptions are printed and give false.
     */
    fun isConnected(pContext: Context?): Boolean {
        if (null == pContext) {
            return false
        }
        try {
            if (PermissionHelper.permissionsIsDenied(pContext, ACCESS_NETWORK_STATE)) {
                return false
            } else {
                val connect = pContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connect.activeNetworkInfo ?: return false
                return network.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     *
     * @return -1 если параметр не определен или недоступен:
     * нет контекста, нет разрешения либо нет подключения
     */
    fun getConnectType(context: Context?): Int {
        if (null == context) {
            return -1
        }
        if (PermissionHelper.permissionsIsDenied(context, ACCESS_NETWORK_STATE)) {
            return -1
        }
        // The active network is fetched again after isConnected, so it is null-checked in case it
        // went away between the two lookups.
        if (isConnected(context)) {
            val network = (context.getSystemService(CONNECTIVITY_SERVICE)
                    as ConnectivityManager).activeNetworkInfo
            if (null != network) {
                return network.type
            }
        }
        return -1
    }

    /**
     * Runs the same checks as getConnectType but returns the subtype, which for a mobile link is a
     * TelephonyManager network type.
     */
    fun getConnectSubType(context: Context?): Int {
        if (null == context) {
            return -1
        }
        if (PermissionHelper.permissionsIsDenied(context, ACCESS_NETWORK_STATE)) {
            return -1
        }
        if (isConnected(context)) {
            val network = (context.getSystemService(CONNECTIVITY_SERVICE)
                    as ConnectivityManager).activeNetworkInfo
            if (null != network) {
                return network.subtype
            }
        }
        return -1
    }

    /**
     * Returns (fast, label, estimated speed). Wi-Fi is always fast with no speed text. A mobile
     * link is graded by subtype; for example, LTE gives (true, "NETWORK_TYPE_LTE", "~ 10+ Mbps").
     * Any other type, including -1, gives (false, null, null).
     */
    @Suppress("DEPRECATION")
    fun isConnectionFast(context: Context): Triple<Boolean, String?, String?> {
        return when (getConnectType(context)) {
            ConnectivityManager.TYPE_WIFI -> Triple(true, "WIFI", null)
            ConnectivityManager.TYPE_MOBILE -> {

                when (getConnectSubType(context)) {
                    TelephonyManager.NETWORK_TYPE_1xRTT       -> Triple(false, "NETWORK_TYPE_1xRTT", "~ 50-100 kbps")
                    TelephonyManager.NETWORK_TYPE_CDMA        -> Triple(false, "NETWORK_TYPE_CDMA", "~ 14-64 kbps")
                    TelephonyManager.NETWORK_TYPE_EDGE        -> Triple(false, "NETWORK_TYPE_EDGE", "~ 50-100 kbps")
                    TelephonyManager.NETWORK_TYPE_EVDO_0      -> Triple(true, "NETWORK_TYPE_EVDO_0", "~ 400-1000 kbps")
                    TelephonyManager.NETWORK_TYPE_EVDO_A      -> Triple(true, "NETWORK_TYPE_EVDO_A", "~ 600-1400 kbps")
                    TelephonyManager.NETWORK_TYPE_GPRS        -> Triple(false, "NETWORK_TYPE_GPRS", "~ 100 kbps")
                    TelephonyManager.NETWORK_TYPE_HSDPA       -> Triple(true, "NETWORK_TYPE_HSDPA", "~ 2-14 Mbps")
                    TelephonyManager.NETWORK_TYPE_HSPA        -> Triple(true, "NETWORK_TYPE_HSPA", "~ 700-1700 kbps")
                    TelephonyManager.NETWORK_TYPE_HSUPA       -> Triple(true, "NETWORK_TYPE_HSUPA", "~ 1-23 Mbps")
                    TelephonyManager.NETWORK_TYPE_UMTS        -> Triple(true, "NETWORK_TYPE_UMTS", "~ 400-7000 kbps")
                    TelephonyManager.NETWORK_TYPE_EHRPD       -> Triple(true, "NETWORK_TYPE_EHRPD", "~ 1-2 Mbps")
                    TelephonyManager.NETWORK_TYPE_EVDO_B      -> Triple(true, "NETWORK_TYPE_EVDO_B", "~ 5 Mbps")
                    TelephonyManager.NETWORK_TYPE_HSPAP       -> Triple(true, "NETWORK_TYPE_HSPAP", "~ 10-20 Mbps")
                    TelephonyManager.NETWORK_TYPE_IDEN        -> Triple(false, "NETWORK_TYPE_IDEN", "~ 25 kbps")
                    TelephonyManager.NETWORK_TYPE_LTE         -> Triple(true, "NETWORK_TYPE_LTE", "~ 10+ Mbps")
                    // Unlisted subtypes fall to the final branch and give (false, "MOBILE", null).
                    // So does -1, which comes back if the network drops between the two calls.
                    TelephonyManager.NETWORK_TYPE_UNKNOWN     -> Triple(false, "NETWORK_TYPE_UNKNOWN", "MOBILE")
                    else -> Triple(false, "MOBILE",  null)
                }
            }
            else -> Triple(false, null, null)
        }
    }

}
