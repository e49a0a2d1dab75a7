/*
 * Finds the device's public IP, resolves it to a city, fetches that city's current weather and
 * stores it through the Binding. loadWeather reads the IP on the IO dispatcher, then returns a
 * cold flow. The lookups and the store run only when that flow is collected.
 */
package app.network

import android.util.Log
import app.binding.Binding
import app.weather2.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import weather.model.WeatherData
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

class WeatherRepository(
    private val preferenceService: Binding,
    private val weatherApi: WeatherApi,
    private val locationApi: IpLookupApi
) {

    // Returns the device's public IP address, or an empty string on I/O failure
    private fun fetchPublicIp(): String {
        var publicIP: String
        try {
            val url = URL("https://icanhazip.com/")
            publicIP = BufferedReader(InputStreamReader(url.openStream())).use { `in` -> `in`.readLine() }
        } catch (e: IOException) {
            e.printStackTrace()
            publicIP = ""
        }
        return publicIP
    }


    /**
     * Only the IP read happens here. If that read fails, the empty string is still passed on to
     * the location lookup.
     */
    suspend fun loadWeather(): Flow<Unit> =
        withContext(Dispatchers.IO) {
            val publicIP = fetchPublicIp()
            Log.d("MainService", "getWEATHER")
            return@withContext weatherFlowFor(publicIP)
        }

    private fun weatherFlowFor(ip: String) = toFlow {
        val geo = locationApi.fetchLocation(ip)
        val weather =
            geo.city?.let {
                weatherApi.fetchCurrentWeather(
                    "YOUR_WEATHER_API_KEY",
                    it
                )
            }

        if (weather != null) {
            preferenceService.setWeatherData(
                WeatherData(
                    geo.city,
                    weather.current?.tempC,
                    weather.current?.feelsLikeC,
                    weather.current?.condition?.text,
                    weather.current?.condition?.icon
                )
            )
        }
    }
}
