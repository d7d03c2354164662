package developer.android.source.http

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns an empty response body into null instead of handing it to the next converter, which
 * would fail on it. It must be added before that converter to be consulted.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Skips this factory, so it never delegates to itself.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        // A content length of -1 means unknown and still goes to the delegate; only an explicit 0
        // yields null.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
