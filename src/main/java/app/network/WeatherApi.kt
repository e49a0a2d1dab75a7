/*
 * Retrofit endpoint that fetches current weather for a location query, with air quality turned off
 * in the path.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query
import weather.model.WeatherResponse

interface WeatherApi {
    @GET("current.json?aqi=no")
    suspend fun fetchCurrentWeather(
        @Query("key") apiKey: String,
        @Query("q") location: String
    ): WeatherResponse
}
