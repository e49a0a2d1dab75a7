package weather.model

import com.google.gson.annotations.SerializedName

/**
 * The current.json answer of the weather API, with only the fields the library reads.
 */
data class WeatherResponse(
    val location: Location? = null,
    val current: Current? = null
) {
    data class Location(val name: String? = null)

    data class Current(
        @SerializedName("temp_c") val tempC: Double? = null,
        @SerializedName("feelslike_c") val feelsLikeC: Double? = null,
        val condition: Condition? = null
    )

    data class Condition(val text: String? = null, val icon: String? = null)
}
