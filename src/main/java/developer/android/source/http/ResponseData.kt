package developer.android.source.http

/**
 * Result of ThrowableUtils.parseResponse: the body on success, otherwise a message or the
 * re-authorisation flag.
 */
data class ResponseData<T>(
    val result: T? = null,
    val message: String? = null,
    val isRedirectAuth: Boolean = false
)
