// The replacement of the app's API server for this machine (not the real backend): the go, bwg and
// igetis servers on https://localhost:8441, 8442 and 8443 under /api/v1/, with the 13 endpoints
// the app calls, an SMS stand-in for the restore codes, and the start for tests and for the command line.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object ApiServer {

    internal val gson = GsonBuilder().serializeNulls().create()
    internal val config: Config by lazy {
        InputStreamReader(ApiServer::class.java.getResourceAsStream("/stubs/server/servers.json")!!, Charsets.UTF_8)
            .use { gson.fromJson(it, Config::class.java) }
    }
    private val servers = mutableListOf<HttpsServer>()
    private val sms = ConcurrentHashMap<String, String>()

    /** Seconds a restore code lives; a test may shorten it to reach the expired-code answer. */
    @Volatile
    var codeLifetime: Long = config.code_lifetime

    /** Starts the three servers once per JVM; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (servers.isNotEmpty()) return
        val keystore = System.getProperty("stub.keystore") ?: System.getProperty("javax.net.ssl.trustStore") ?: "target/stub-tls.p12"
        val keys = KeyStore.getInstance("PKCS12").apply { File(keystore).inputStream().use { load(it, "changeit".toCharArray()) } }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }.keyManagers, null, null)
        }
        val pool = Executors.newCachedThreadPool { Thread(it, "stub-api").apply { isDaemon = true } }
        config.servers.forEach { cfg ->
            servers += HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), cfg.port), 0).apply {
                httpsConfigurator = HttpsConfigurator(ssl)
                createContext("/api/v1/", StubServer(Fleet(cfg, config.history_days)))
                executor = pool
                start()
            }
        }
    }

    /** The last restore code the SMS stand-in delivered to the phone (any form of the number), or null. */
    @JvmStatic
    fun lastCode(phone: String): String? = sms[digits(phone)]

    /** The SMS stand-in: prints the message and keeps the last code per phone. */
    internal fun sendSms(phone: String, code: String) {
        sms[digits(phone)] = code
        // The code is only printed and kept for lastCode; no message leaves this machine.
        println("SMS to $phone: код подтверждения $code")
    }

    internal fun digits(phone: String?): String = phone.orEmpty().filter { it.isDigit() }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        config.servers.forEach { println("${it.name}: https://localhost:${it.port}/api/v1/") }
        Thread.currentThread().join()
    }
}

/** An answer other than 200: its status and {"message", "errors"} body. */
private class Reply(val status: Int, val body: Map<String, Any?>) : Exception()

private fun fail(status: Int, message: String, errors: Map<String, List<String>>? = null): Nothing =
    throw Reply(status, if (errors == null) mapOf("message" to message) else mapOf("message" to message, "errors" to errors))

private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

private fun JsonObject.int(key: String): Int? = str(key)?.toIntOrNull()

/** One server: tokens, restore codes and the routes, over its Fleet. */
private class StubServer(private val fleet: Fleet) : HttpHandler {

    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, Pair<String, Instant>>()
    private val random = SecureRandom()
    private var tokenId = 0

    override fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            synchronized(this) { 200 to route(exchange) }
        } catch (e: Reply) {
            e.status to e.body
        } catch (e: Exception) {
            e.printStackTrace()
            500 to mapOf("message" to "Server Error")
        }
        val bytes = ApiServer.gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Any? {
        val path = exchange.requestURI.path.removePrefix("/api/v1/").trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body by lazy { body(exchange) }
        return when ("${exchange.requestMethod} $path") {
            "POST auth/token" -> token(body)
            "GET auth/user" -> profile(user(exchange))
            "GET auth/logout" -> user(exchange).let {
                tokens.remove(bearer(exchange))
                mapOf("message" to "Выход выполнен")
            }
            "POST auth/restore-password" -> restore(body)
            "PUT profile/security/password" -> password(user(exchange), body)
            "GET driver/eco-driving/grade" -> {
                val me = driver(exchange)
                val type = query["type"]?.lowercase()
                val page = query["page"]?.toIntOrNull() ?: 1
                val perPage = query["perPage"]?.toIntOrNull() ?: 30
                if (type !in listOf("day", "week", "month")) fail(422, "Неизвестный тип: $type", mapOf("type" to listOf("day, week или month")))
                if (page < 1 || perPage < 1) fail(422, "Неверная страница")
                fleet.grade(me, type!!, page, perPage)
            }
            "POST driver/eco-driving/rating" -> fleet.rating(driver(exchange), period(body))
            "POST driver/eco-driving/rating-top" -> {
                val me = driver(exchange)
                val param = body.str("param")
                val by = body.str("by")
                if (param !in Eco.STEMS) fail(422, "Неизвестный параметр рейтинга", mapOf("param" to listOf("$param")))
                if (by != "company" && by != "column") fail(422, "Неизвестная группа рейтинга", mapOf("by" to listOf("$by")))
                fleet.top(me, param!!, by, period(body))
            }
            "POST driver/eco-driving/compare" -> {
                val me = driver(exchange)
                fleet.compare(me, body.int("friend_id") ?: fail(422, "Не указан водитель для сравнения"), period(body))
            }
            "GET driver/find" -> driver(exchange).let { fleet.find(query["fio"].orEmpty()).map(::profile) }
            "GET driver/eco-driving/easy-mode/vehicles" -> driver(exchange).let { fleet.vehicles(query["number"].orEmpty()) }
            "POST driver/eco-driving/easy-mode/grade" -> driver(exchange).let { fleet.easyGrade(choice(body)) }
            "POST driver/eco-driving/easy-mode/rating" -> driver(exchange).let { fleet.easyRating(choice(body)) }
            else -> fail(404, "Not Found")
        }
    }

    private fun body(exchange: HttpExchange): JsonObject = try {
        JsonParser.parseReader(InputStreamReader(exchange.requestBody, Charsets.UTF_8)).asJsonObject
    } catch (e: Exception) {
        fail(422, "Некорректный запрос")
    }

    private fun bearer(exchange: HttpExchange): String =
        exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()

    private fun user(exchange: HttpExchange): User = tokens[bearer(exchange)] ?: fail(401, "Unauthenticated.")

    private fun driver(exchange: HttpExchange): User =
        user(exchange).also { if (it.role != "driver") fail(403, "Доступно только водителям") }

    /** The FullUserResponseModel of a user. */
    private fun profile(user: User): Map<String, Any?> {
        val roles = ApiServer.config.roles.keys.toList()
        return linkedMapOf(
            "id" to user.id,
            "role" to mapOf("id" to roles.indexOf(user.role) + 1, "name" to ApiServer.config.roles[user.role], "alt_name" to user.role),
            "column_id" to user.column?.toString(),
            "phone" to user.phone,
            "last_name" to user.name[0],
            "first_name" to user.name[1],
            "middle_name" to user.name[2],
            "last_column_id" to (user.column ?: user.last_column)
        )
    }

    private fun find(phone: String?): User? =
        ApiServer.digits(phone).takeIf { it.isNotEmpty() }?.let { p -> fleet.users.firstOrNull { ApiServer.digits(it.phone) == p } }

    /** POST auth/token: the bare token string ("id|secret"). */
    private fun token(body: JsonObject): String {
        val user = find(body.str("phone"))?.takeIf { it.password == body.str("password") }
            ?: fail(422, "Неверный логин или пароль", mapOf("phone" to listOf("Неверный логин или пароль")))
        val token = "${++tokenId}|" + (1..40).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        tokens[token] = user
        return token
    }

    private fun restored(step: Int, lifetime: Long) = mapOf("step" to step, "status" to true, "lifetime" to lifetime, "service" to "sms")

    /** POST auth/restore-password: 1 sends a code, 2 checks it, 3 sets the new password with it. */
    private fun restore(body: JsonObject): Any {
        val user = find(body.str("phone"))
        val key = ApiServer.digits(body.str("phone"))
        val sent = codes[key]
        val left = sent?.let { it.second.epochSecond - Instant.now().epochSecond } ?: 0
        when (body.int("step")) {
            1 -> {
                user ?: fail(422, "Пользователь не найден", mapOf("phone" to listOf("Пользователь с таким номером телефона не найден")))
                if (left > 0) fail(422, "Код уже отправлен", mapOf("lifetime" to listOf("$left"), "service" to listOf("sms")))
                val code = String.format("%04d", random.nextInt(10_000))
                codes[key] = code to Instant.now().plusSeconds(ApiServer.codeLifetime)
                ApiServer.sendSms(user.phone, code)
                return restored(1, ApiServer.codeLifetime)
            }
            2, 3 -> {
                if (user == null || sent == null || left <= 0) fail(422, "Срок действия кода истёк, попробуйте снова")
                if (body.str("code") != sent.first) fail(422, "Неправильный код подтверждения", mapOf("code" to listOf("Неправильный код подтверждения")))
                if (body.int("step") == 2) return restored(2, left)
                user.password = newPassword(body)
                codes.remove(key)
                return restored(3, 0)
            }
            else -> fail(422, "Неверный шаг восстановления", mapOf("step" to listOf("1, 2 или 3")))
        }
    }

    private fun newPassword(body: JsonObject): String {
        val password = body.str("password")
        if (password.isNullOrEmpty()) fail(422, "Введите новый пароль", mapOf("password" to listOf("Введите новый пароль")))
        if (password != body.str("password_confirmation")) fail(422, "Пароли не совпадают", mapOf("password" to listOf("Пароли не совпадают")))
        return password
    }

    /** PUT profile/security/password: checks current_password, and sets password when one is given. */
    private fun password(user: User, body: JsonObject): Map<String, Any?> {
        if (body.str("current_password") != user.password)
            fail(422, "Неверный текущий пароль", mapOf("current_password" to listOf("Неверный текущий пароль")))
        if (body.str("password") == null) return mapOf("message" to "Пароль подтверждён")
        user.password = newPassword(body)
        return mapOf("message" to "Пароль изменён")
    }

    private fun date(text: String?, key: String): LocalDateTime = try {
        if (text!!.length <= 10) LocalDate.parse(text).atStartOfDay()
        else LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    } catch (e: Exception) {
        fail(422, "Неверная дата $key", mapOf(key to listOf("Формат: yyyy-MM-dd HH:mm:ss")))
    }

    private fun period(body: JsonObject): Period {
        val period = Period(date(body.str("date_start"), "date_start"), date(body.str("date_end"), "date_end"))
        if (!period.start.isBefore(period.end)) fail(422, "Неверный период")
        return period
    }

    /** The easy-mode request {"vehicles":[{"vehicle_id", "days":["yyyy-MM-dd"]}]} as vehicle id -> days. */
    private fun choice(body: JsonObject): Map<Int, Set<LocalDate>> = try {
        body.getAsJsonArray("vehicles").map { it.asJsonObject }.associate { v ->
            v.get("vehicle_id").asInt to v.getAsJsonArray("days").map { LocalDate.parse(it.asString) }.toSet()
        }
    } catch (e: Exception) {
        fail(422, "Некорректный запрос")
    }.also { choice ->
        choice.keys.firstOrNull { !fleet.hasVehicle(it) }?.let { fail(422, "Транспортное средство $it не найдено") }
    }
}
