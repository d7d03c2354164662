/*
 * Mutable result that parse fills in: display message, HTTP code and the redirect-to-authorization
 * flag.
 */
package developer.android.source.http

data class ThrowableUtilsResult(
    var message: String? = null,
    var code: Int? = null,
    var isRedirectAuth: Boolean = false
)
