package developer.android.source

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import developer.android.source.extensions.toRound

object GpsHelper {

    /**
     * Проверяет, включен ли GPS.
     *
     * @return true, если GPS включен, false в противном случае.
     */
    fun isGpsEnabled(pLocationManager: LocationManager): Boolean {
        return pLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Проверяет режим определения местоположения.
     *
     * @param context Контекст приложения.
     * @return true, если режим определения местоположения отличен от режима высокой точности,
     * false, если режим высокой точности или режим прочитать не удалось.
     */
    fun isGpsNotHighAccuracy(context: Context): Boolean {
        return try {
            val gpsMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            gpsMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
        } catch (e: Exception) {
            // Any failure to read the setting, including a missing value, is reported as high
            // accuracy.
            false
        }
    }

    /**
     * Вычисляет скорость между двумя точками в км/ч.
     *
     * @param location1 Первая точка.
     * @param location2 Вторая точка.
     * @return Скорость в км/ч.
     */
    fun calculateSpeedBetweenTwoLocation(location1: Location, location2: Location): Double {
        val distance = SphericalUtil.computeDistanceBetween(
            location1.latitude, location1.longitude,
            location2.latitude, location2.longitude
        )
        // Location.time is in milliseconds, so this gives seconds.
        val deltaTime = (location2.time - location1.time) / 1000.0
        // Metres per second times 3.6 gives km/h; 100 m in 10 s gives 36 km/h. Equal timestamps
        // give no computed speed.
        val devicesSpeed = if (deltaTime > 0) distance / deltaTime * 3600.0 / 1000.0 else 0.0
        // The reported speed in m/s is truncated to whole units before conversion, so 2.9 m/s
        // counts as 2 (7.2 km/h).
        val locationSpeed = if (location2.hasSpeed()) location2.speed.toInt() * 3600.0 / 1000.0 else 0.0
        Logging.log(
            this::class.java.simpleName,
            "Distance: ${distance.toRound(1)} м, Time: $deltaTime с, Speed: $devicesSpeed км/ч, From location: $locationSpeed"
        )
        // The higher of the computed and reported speeds is returned, so a single noisy source can
        // push the value up.
        return maxOf(devicesSpeed, locationSpeed)
    }
}
