/*
 * Holds shared constants: the log tag, date-time patterns, request codes, the connectivity-change
 * broadcast action, request timeout and repeat values, and a server-connection error message.
 */
package developer.android.source

internal object SDKConstants {
    const val LOG_TAG = "DEBUG_LOG"
    /**
     * These patterns differ only in the zone suffix. zzz is a zone name, XXX an offset such as
     * +03:00, Z one such as +0300, and X one such as +03.
     */
    const val ISO = "yyyy-MM-dd'T'HH:mm:sszzz"
    const val ISO_XXX = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val ISO_ZERO = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val ISO_X = "yyyy-MM-dd'T'HH:mm:ssX"
    const val ISO_NOT_ZONE = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_FORMAT_DMY = "dd.MM.yyyy"
    const val DATE_FORMAT_DMY_SLASH_HM = "dd.MM.yyyy / HH:mm"
    const val DATE_FORMAT_DMY_HM = "dd.MM.yyyy HH:mm"
    const val DATE_FORMAT_HM = "HH:mm"
    const val DATE_FORMAT_YMD = "yyyy.MM.dd"

    const val REQUEST_PERMISSIONS = 2
    const val REQUEST_CODE_CAMERA = 0
    const val REQUEST_CODE_GALLERY = 1
    const val REQUEST_CODE_FILE_MANAGER = 3

    const val connectivity_change_value = "android.net.conn.CONNECTIVITY_CHANGE"
    const val REQUEST_TIMEOUT = 10000
    const val REQUEST_REPEAT = 0

    const val server_connect_message = "Не удалось соединиться с сервером"
}
