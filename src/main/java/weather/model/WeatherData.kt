/*
 * Nullable, mutable weather fields; WeatherPreferences stores and restores this class as JSON.
 */
package weather.model

data class WeatherData(
    var cityName: String? = null,
    var tempC: Double? = null,
    var feelsTempC : Double? = null,
    var weatherDesc: String? = null,
    var weatherIcon: String? = null
)
