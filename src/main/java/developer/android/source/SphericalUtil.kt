/*
 * Provides spherical-earth geometry in degrees at the API and radians inside.
 * computeDistanceBetween scales a central angle by the earth radius. That angle is found by
 * converting the inputs to radians and passing them through distanceRadians, havDistance and
 * arcHav. computeHeading returns a bearing normalized by wrap and mod.
 */
package developer.android.source

import android.location.Location
import android.location.LocationManager
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@Suppress("unused")
internal object SphericalUtil {

    /**
     * Earth radius in metres, so computed distances are in metres.
     */
    private const val EARTH_RADIUS = 6371009.0

    /**
     * Inverse haversine. It expects x in [0, 1]; rounding that pushes x slightly above 1 makes
     * asin return NaN.
     */
    fun arcHav(x: Double): Double {
        return 2 * asin(sqrt(x))
    }

    /**
     * Example: one degree of latitude is about 0.0174533 rad, times the radius, which gives about
     * 111195 m.
     */
    fun computeDistanceBetween(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Double {
        return EARTH_RADIUS * computeAngleBetween(fromLat, fromLon, toLat, toLon)
    }

    fun computeAngleBetween(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Double {
        return distanceRadians(Math.toRadians(fromLat), Math.toRadians(fromLon),
            Math.toRadians(toLat),
            Math.toRadians(toLon))
    }

    private fun distanceRadians(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        return arcHav(havDistance(lat1, lat2, lng1 - lng2))
    }

    fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double {
        return hav(lat1 - lat2) + hav(dLng) * cos(lat1) * cos(lat2)
    }

    /**
     * Computes sin²(x/2); for example, hav(π) = 1.
     */
    fun hav(x: Double): Double {
        val sinHalf = sin(x * 0.5)
        return sinHalf * sinHalf
    }

    fun computeHeading(from: Location, to: Location): Double {
        return computeHeading(from.latitude, from.longitude, to.latitude, to.longitude)
    }


    /**
     * Initial bearing in degrees clockwise from north. For example, from (0,0) to (0,1) the
     * bearing is atan2(positive, 0) = 90, which is east.
     */
    fun computeHeading(fromLatitude: Double, fromLongitude: Double, toLatitude: Double, toLongitude: Double): Double {
        val fromLat = Math.toRadians(fromLatitude)
        val fromLng = Math.toRadians(fromLongitude)
        val toLat = Math.toRadians(toLatitude)
        val toLng = Math.toRadians(toLongitude)
        val dLng = toLng - fromLng
        val heading = atan2(
            sin(dLng) * cos(toLat),
            cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(dLng))
        return wrap(Math.toDegrees(heading), -180.0, 180.0)
    }

    /**
     * Values outside [min, max) are shifted by whole periods. For example, 190 becomes mod(370,
     * 360) - 180 = -170.
     */
    private fun wrap(n: Double, min: Double, max: Double): Double {
        return if (n >= min && n < max) n else mod(n - min, max - min) + min
    }

    /**
     * Adding m before the second % keeps negative x non-negative; for example, mod(-10, 360) =
     * 350.
     */
    private fun mod(x: Double, m: Double): Double {
        return (x % m + m) % m
    }

    /**
     * Compares raw degree differences, not metres; both latitude and longitude must differ by
     * strictly less than delta.
     */
    fun differenceIsMinDelta(location1: Location, location2: Location, delta: Double): Boolean {
        val latitude = abs(location2.latitude - location1.latitude) < delta
        val longitude = abs(location2.longitude - location1.longitude) < delta
        return latitude && longitude
    }

    /**
     * Returns count + 1 points, including both ends, spaced evenly in degrees rather than along a
     * great circle. For example, latitude 0 to 10 with count 2 gives 0, 5 and 10.
     */
    fun generateWayPointsBetweenTwoPoints(lat1: Double, lon1: Double, lat2: Double, lon2: Double, count: Int): List<Location> {
        return (0..count).map { i ->
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat1 + ((lat2 - lat1) / count.toDouble()) * i.toDouble()
                longitude = lon1 + ((lon2 - lon1) / count.toDouble()) * i.toDouble()
            }
        }
    }
}
