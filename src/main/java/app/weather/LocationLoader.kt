/*
 * Looks up the city for an IP address, fetches its current weather and saves the city, rounded
 * temperatures and condition text to private preferences, blocking the caller throughout.
 */
package app.weather

import android.content.Context
import android.util.Log
import app.network.IpLookupApi
import app.network.WeatherApi
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * Legacy lookup: the IP's location, then its current weather, stored in "MySharedPref" where
 * MainService reads them.
 */
object LocationLoader {
    @JvmStatic
    fun fetchIpLocation(ip: String?, context: Context) {
        try {
            runBlocking {
                // A null IP is sent as an empty string; a null city leaves the block before any
                // weather call or write.
                val city = GlobalContext.get().get<IpLookupApi>().fetchLocation(ip ?: "").city
                    ?: return@runBlocking
                val weather = GlobalContext.get().get<WeatherApi>()
                    .fetchCurrentWeather("YOUR_WEATHER_API_KEY", city)
                // Missing fields fall back to 1 and an empty text; roundToInt rounds halves up, so
                // 21.5 is stored as 22.
                context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
                    .putString("cityName", city)
                    .putInt("tempC", weather.current?.tempC?.roundToInt() ?: 1)
                    .putInt("feelsTempC", weather.current?.feelsLikeC?.roundToInt() ?: 1)
                    .putString("weatherDesc", weather.current?.condition?.text ?: "")
                    .apply()
            }
        } catch (e: Exception) {
            Log.e("TAG_GETWEATHER", "fetchIpLocation", e)
        }
    }
}
