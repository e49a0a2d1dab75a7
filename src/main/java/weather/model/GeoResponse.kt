/*
 * Holds a city name and coordinates; the coordinates default to 0.0 and the city to null.
 */
package weather.model

data class GeoResponse(
    var city: String? = null,
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
