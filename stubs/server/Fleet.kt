// The replacement of the app's API server for this machine (not the real backend): the data of one
// server, its daily eco-driving records and the grades, ratings and aggregates computed from them.
package stubs.server

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.util.Locale
import java.util.SplittableRandom
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.sin

/** servers.json, read by Gson. */
class Config(val history_days: Int, val code_lifetime: Long, val roles: Map<String, String>, val servers: List<ServerConfig>)

class ServerConfig(
    val name: String,
    val port: Int,
    val company: Named,
    val parks: List<Park>,
    val vehicles: Map<Int, String>,
    val users: List<User>
)

class Named(val id: Int, val name: String)

class Park(val id: Int, val name: String, val columns: List<Named>)

/** drive = [level, wave, seed, rest days a week, vehicle ids]; null for users who don't drive. */
class User(
    val id: Int,
    val phone: String,
    var password: String,
    val role: String,
    val name: List<String>,
    val column: Int?,
    val last_column: Int?,
    val drive: List<Any>?
)

/** One day of one driver in one vehicle. */
class Record(val driver: Int, val vehicle: Int, val date: LocalDate, val values: Map<String, Double>)

/** [start, end) as the app sends it ("yyyy-MM-dd HH:mm:ss", end exclusive). */
class Period(val start: LocalDateTime, val end: LocalDateTime) {

    fun has(date: LocalDate): Boolean = !date.atStartOfDay().isBefore(start) && date.atStartOfDay().isBefore(end)

    /** The period just before: the same number of whole months when both ends are the 1st, else the same length. */
    fun previous(): Period {
        val months = ChronoUnit.MONTHS.between(start, end)
        return if (start.dayOfMonth == 1 && end.dayOfMonth == 1 && start.toLocalTime() == LocalTime.MIDNIGHT
            && end.toLocalTime() == LocalTime.MIDNIGHT && start.plusMonths(months) == end
        ) Period(start.minusMonths(months), start)
        else Period(start.minus(Duration.between(start, end)), start)
    }

    companion object {
        fun currentMonth(): Period {
            val first = LocalDate.now().withDayOfMonth(1).atStartOfDay()
            return Period(first, first.plusMonths(1))
        }
    }
}

object Eco {
    /** The eight graded metrics ("stems"), in the app's order; economy is the mean of the other seven. */
    val STEMS = listOf(
        "economy", "percent_count_brake", "percent_speedroute", "percent_mh_park",
        "percent_cruise", "percent_engine", "percent_predvidinie", "percent_nakat"
    )
    private val TOTALS = listOf("total_can_distance", "altitudeupvol", "altitudednvol")
    private val FIELDS = STEMS + listOf("percentprobok", "total_expense_100", "avercargo") + TOTALS

    /** Same scale as FileHelper.convertDataToLetter: the upper bound of each grade, E- to A+. */
    private val BOUNDS = intArrayOf(5, 10, 15, 22, 30, 36, 45, 54, 63, 70, 77, 84, 89, 94, 100)
    private val GRADES = listOf("E-", "E", "E+", "D-", "D", "D+", "C-", "C", "C+", "B-", "B", "B+", "A-", "A", "A+")

    fun grade(value: Double?): String? {
        val n = floor(value ?: return null).toInt()
        return if (n < 0 || n > 100) "E-" else GRADES[BOUNDS.indexOfFirst { n <= it }]
    }

    fun round(value: Double): Double = (value * 100).roundToLong() / 100.0

    fun format(value: Double): String = String.format(Locale.US, "%.2f", value)

    /** "up"/"down" when the value rose/fell against the previous period, "equal" when the same. */
    fun progress(now: Double?, before: Double?): String? {
        if (now == null || before == null) return null
        return when (round(now).compareTo(round(before))) { 1 -> "up"; -1 -> "down"; else -> "equal" }
    }

    private fun rnd(seed: Int, k: Int, i: Int): Double = SplittableRandom(seed * 1_000_003L + k * 7_919L + i).nextDouble()

    private fun num(any: Any?): Double = (any as Number).toDouble()

    /** Expands a driver's drive seeds into one record a day, from `history` days back to today (always a working day). */
    fun expand(user: User, today: LocalDate, history: Int): List<Record> {
        val drive = user.drive ?: return emptyList()
        val level = num(drive[0])
        val wave = num(drive[1])
        val seed = num(drive[2]).toInt()
        val rest = num(drive[3]).toInt()
        val vehicles = (drive[4] as List<*>).map { num(it).toInt() }
        return (history downTo 0).filter { k -> k == 0 || Math.floorMod(k + seed, 7) >= rest }.map { k ->
            val swing = wave * sin(2 * PI * (k + seed) / 61)
            val v = LinkedHashMap<String, Double>()
            STEMS.drop(1).forEachIndexed { i, stem ->
                v[stem] = (level + (rnd(seed, -1, i) - 0.5) * 24 + swing + (rnd(seed, k, i) - 0.5) * 12).coerceIn(0.0, 100.0)
            }
            v["economy"] = STEMS.drop(1).map { v.getValue(it) }.average()
            v["percentprobok"] = 40 * rnd(seed, k, 20)
            v["total_expense_100"] = 44 - 0.16 * v.getValue("economy") + 4 * rnd(seed, k, 21)
            v["avercargo"] = 4 + 16 * rnd(seed, k, 22)
            v["total_can_distance"] = 120 + 330 * rnd(seed, k, 23)
            v["altitudeupvol"] = 80 + 720 * rnd(seed, k, 24)
            v["altitudednvol"] = 80 + 720 * rnd(seed, k, 25)
            Record(user.id, vehicles[k % vehicles.size], today.minusDays(k.toLong()), v)
        }
    }

    /** Totals are summed, every other field is averaged weighted by distance; null when there are no records. */
    fun aggregate(records: List<Record>): Map<String, Double>? {
        if (records.isEmpty()) return null
        val distance = records.sumOf { it.values.getValue("total_can_distance") }
        return FIELDS.associateWith { field ->
            if (field in TOTALS) records.sumOf { it.values.getValue(field) }
            else records.sumOf { it.values.getValue(field) * it.values.getValue("total_can_distance") } / distance
        }
    }

    /** The first day of the day, ISO week or month that holds the date. */
    fun periodStart(type: String, date: LocalDate): LocalDate = when (type) {
        "week" -> date.with(DayOfWeek.MONDAY)
        "month" -> date.withDayOfMonth(1)
        else -> date
    }

    /** One EvaluationResponseModel from the records of one day, week or month starting at `start`. */
    fun evaluation(records: List<Record>, type: String, start: LocalDate): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        aggregate(records)!!.forEach { (field, value) -> out[field] = format(value) }
        out["year"] = if (type == "week") start.get(IsoFields.WEEK_BASED_YEAR) else start.year
        out["month"] = start.monthValue
        out["week"] = start.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
        out["day"] = start.dayOfMonth
        val days = records.groupBy { it.date }.values.map { grade(aggregate(it)!!["economy"]) }
        out["grade_count"] = GRADES.reversed().associateWith { g -> days.count { it == g } }
        return out
    }

    /** <stem>_grade, <stem>_progress and <stem>_grade_prev of a period and the one before it. */
    fun stats(now: Map<String, Double>?, before: Map<String, Double>?): MutableMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        STEMS.forEach { stem ->
            out["${stem}_grade"] = grade(now?.get(stem))
            out["${stem}_progress"] = progress(now?.get(stem), before?.get(stem))
            out["${stem}_grade_prev"] = grade(before?.get(stem))
        }
        return out
    }
}

/** One server's users and records, and the answers computed from them. */
class Fleet(private val cfg: ServerConfig, private val history: Int) {

    val users: List<User> get() = cfg.users
    private val drivers: List<User> get() = cfg.users.filter { it.role == "driver" }
    private var day: LocalDate? = null
    private var byDriver: Map<Int, List<Record>> = emptyMap()

    /** Records per driver, expanded again when the date changes. */
    @Synchronized
    fun records(): Map<Int, List<Record>> {
        val today = LocalDate.now()
        if (today != day) {
            byDriver = drivers.associate { it.id to Eco.expand(it, today, history) }
            day = today
        }
        return byDriver
    }

    fun driver(id: Int): User? = drivers.firstOrNull { it.id == id }

    private fun aggregate(user: User, period: Period) =
        Eco.aggregate(records()[user.id].orEmpty().filter { period.has(it.date) })

    private fun aggregate(users: List<User>, period: Period) =
        Eco.aggregate(users.flatMap { u -> records()[u.id].orEmpty().filter { period.has(it.date) } })

    /** The drivers of the user's column, park (the park holding that column) or company; null without a column. */
    private fun group(user: User, level: String): List<User>? = when (level) {
        "column" -> user.column?.let { c -> drivers.filter { it.column == c } }
        "park" -> cfg.parks.firstOrNull { p -> p.columns.any { it.id == user.column } }
            ?.let { p -> drivers.filter { u -> p.columns.any { it.id == u.column } } }
        else -> drivers
    }

    /** 1-based place of the user among the members by the stem's value (higher is better), null without data. */
    private fun place(user: User, members: List<User>, values: Map<Int, Map<String, Double>?>, stem: String): Int? {
        val ranked = members.filter { values[it.id] != null }
            .sortedWith(compareByDescending<User> { values[it.id]!![stem] }.thenBy { it.id })
        return ranked.indexOfFirst { it.id == user.id }.takeIf { it >= 0 }?.plus(1)
    }

    /** GET driver/eco-driving/grade: pages of newest first, each page oldest to newest. */
    fun grade(user: User, type: String, page: Int, perPage: Int): List<Map<String, Any?>> {
        val items = records()[user.id].orEmpty().groupBy { Eco.periodStart(type, it.date) }.toSortedMap()
            .map { (start, records) -> Eco.evaluation(records, type, start) }
        val to = items.size - (page - 1) * perPage
        return if (to <= 0) emptyList() else items.subList(maxOf(0, to - perPage), to)
    }

    /** POST driver/eco-driving/rating: the driver, and the driver's place in the column, park and company. */
    fun rating(user: User, period: Period): Map<String, Any?> {
        val before = period.previous()
        val now = drivers.associate { it.id to aggregate(it, period) }
        val prev = drivers.associate { it.id to aggregate(it, before) }
        fun block(level: String): Map<String, Any?>? {
            val members = group(user, level) ?: return null
            return Eco.stats(aggregate(members, period), aggregate(members, before)).apply {
                Eco.STEMS.forEach { stem ->
                    val place = place(user, members, now, stem)
                    val placeBefore = place(user, members, prev, stem)
                    this["${stem}_rating"] = place
                    // A smaller place is better, so the values are compared negated.
                    this["${stem}_rating_progress"] = Eco.progress(place?.let { -it.toDouble() }, placeBefore?.let { -it.toDouble() })
                }
                this["cards_count"] = members.count { now[it.id] != null }
            }
        }
        return mapOf(
            "driver" to Eco.stats(now[user.id], prev[user.id]),
            "column" to block("column"),
            "park" to block("park"),
            "company" to block("company")
        )
    }

    /** POST driver/eco-driving/rating-top: ten best of the company or column by one stem, and the user's own place. */
    fun top(user: User, stem: String, by: String, period: Period): Map<String, Any?> {
        val members = group(user, by).orEmpty()
        val values = members.associate { it.id to aggregate(it, period) }
        val ranked = members.filter { values[it.id] != null }
            .sortedWith(compareByDescending<User> { values[it.id]!![stem] }.thenBy { it.id })
        fun row(u: User, place: Int?) = mapOf(
            "last_name" to u.name[0], "first_name" to u.name[1], "middle_name" to u.name[2],
            "value" to values[u.id]?.get(stem)?.let(Eco::format), "rating" to place
        )
        val mine = ranked.indexOfFirst { it.id == user.id }
        return mapOf(
            "top_drivers" to ranked.take(10).mapIndexed { i, u -> row(u, i + 1) },
            "your_rating" to row(user, if (mine < 0) null else mine + 1)
        )
    }

    /** POST driver/eco-driving/compare: both drivers' grades; the friend is null unless a driver here with data in the period. */
    fun compare(user: User, friendId: Int, period: Period): Map<String, Any?> {
        val before = period.previous()
        fun side(u: User) = linkedMapOf<String, Any?>("first_name" to u.name[1], "middle_name" to u.name[2], "last_name" to u.name[0])
            .apply { putAll(Eco.stats(aggregate(u, period), aggregate(u, before))) }
        val friend = driver(friendId)?.takeIf { aggregate(it, period) != null }
        return mapOf("driver" to side(user), "friend" to friend?.let(::side))
    }

    /** GET driver/find: drivers whose full name holds the text. */
    fun find(fio: String): List<User> =
        drivers.filter { u -> u.name.joinToString(" ").contains(fio.trim(), ignoreCase = true) }

    /** GET driver/eco-driving/easy-mode/vehicles: vehicles whose number holds the text (spaces and case aside). */
    fun vehicles(number: String): List<Map<String, Any>> {
        val part = number.replace(" ", "").uppercase()
        return cfg.vehicles.toSortedMap().filter { it.value.uppercase().contains(part) }
            .map { (id, n) -> mapOf("id" to id, "number" to n) }
    }

    fun hasVehicle(id: Int): Boolean = cfg.vehicles.containsKey(id)

    /** The records of the chosen vehicles on their chosen days, whoever drove. */
    private fun chosen(choice: Map<Int, Set<LocalDate>>): List<Record> =
        records().values.flatten().filter { r -> choice[r.vehicle]?.contains(r.date) == true }

    /** POST driver/eco-driving/easy-mode/grade: one item a chosen day, oldest first. */
    fun easyGrade(choice: Map<Int, Set<LocalDate>>): List<Map<String, Any?>> =
        chosen(choice).groupBy { it.date }.toSortedMap().map { (date, records) -> Eco.evaluation(records, "day", date) }

    /** POST driver/eco-driving/easy-mode/rating: the chosen days and the company, this month against the last. */
    fun easyRating(choice: Map<Int, Set<LocalDate>>): Map<String, Any?> {
        val now = Period.currentMonth()
        val before = now.previous()
        val records = chosen(choice)
        return mapOf(
            "driver" to Eco.stats(Eco.aggregate(records.filter { now.has(it.date) }), Eco.aggregate(records.filter { before.has(it.date) })),
            "column" to null,
            "park" to null,
            "company" to Eco.stats(aggregate(drivers, now), aggregate(drivers, before)).apply {
                this["cards_count"] = drivers.count { aggregate(it, now) != null }
            }
        )
    }
}
