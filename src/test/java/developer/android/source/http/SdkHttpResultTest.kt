/*
 * Exercises awaitSdkResult and ThrowableUtils against a local server with one context per outcome:
 * a 200 JSON body, an empty 401, a 422 with message and code, and a 422 with a field error map.
 * Each call builds a new Retrofit client with Gson conversion. The server starts before each test
 * and stops after it. Successes carry the parsed body, HTTP errors come back as Failure, and a
 * connection failure comes back as Exception, with nothing thrown to the caller.
 */
package developer.android.source.http

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import developer.android.source.http.ThrowableUtils.parse
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Calls go to a JDK HttpServer on 127.0.0.1, the way the repositories call the API.
 */
class SdkHttpResultTest {

    /**
     * Call<Any> lets Gson choose the types, so JSON objects become maps and numbers become
     * doubles.
     */
    interface Api {
        @GET("{path}")
        fun get(@Path("path") path: String): Call<Any>
    }

    private lateinit var server: HttpServer

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        // For HttpServer a length of -1 means no body, while 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        // Closing the exchange ends the reply, also when no body stream was opened.
        exchange.close()
    }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which api() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok") { reply(it, 200, """{"id":7}""") }
        server.createContext("/expired") { reply(it, 401, "") }
        server.createContext("/invalid") { reply(it, 422, """{"message":"Неверный код","code":5}""") }
        server.createContext("/errors") { reply(it, 422, """{"errors":{"phone":["Неверный номер"]}}""") }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun api(port: Int = server.address.port): Api = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:$port/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    @Test
    fun successCarriesTheParsedBody() = runBlocking {
        val result = api().get("ok").awaitSdkResult()
        // Gson reads the untyped number as a Double, hence 7.0.
        assertEquals(7.0, ((result as SDKHttpResult.Success).value as Map<*, *>)["id"])
    }

    @Test
    fun httpErrorsBecomeReauthorisationOrTheServerMessage() = runBlocking {
        val expired = api().get("expired").awaitSdkResult() as SDKHttpResult.Failure
        // An empty 401 body is enough for a request to sign in again.
        assertTrue(expired.exception.parse("message").isRedirectAuth)

        val invalid = api().get("invalid").awaitSdkResult() as SDKHttpResult.Failure
        val parsed = invalid.exception.parse("message")
        assertFalse(parsed.isRedirectAuth)
        // The HTTP status comes through as code, and the body's message element becomes the
        // message.
        assertEquals(422, parsed.code)
        assertEquals("Неверный код", parsed.message)

        // A body without the element asked for is shown whole, whichever way it is read.
        val errors = api().get("errors").execute()
        // parseResponse works on an executed Response rather than an exception, and it still
        // yields the phone error text.
        assertEquals("Неверный номер", ThrowableUtils.parseResponse(errors, "message").message)
    }

    @Test
    fun ioFailureIsReturnedNotThrown() = runBlocking {
        // Binding a socket and closing it at once gives a port with nothing listening, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The refused connection becomes SDKHttpResult.Exception, not Failure, and runBlocking
        // sees no throw.
        assertTrue(api(closedPort).get("ok").awaitSdkResult() is SDKHttpResult.Exception)
    }
}
