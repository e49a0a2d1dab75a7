/*
 * Keeps weather data, stored as Gson JSON, and a device id string in one private SharedPreferences
 * file, and exposes them through Binding. Each getter reads the same fixed key that its setter
 * writes.
 */
package app.binding

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.reflect.KClass
import weather.model.WeatherData

class WeatherPreferences(context: Context) : Binding {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Returns null until setWeatherData has stored the key; otherwise it parses the stored JSON
     * into a new WeatherData on each call.
     */
    override fun getWeatherData(): WeatherData? = if (prefs.contains("weatherData"))
            Gson().fromJson(prefs.getString("weatherData", ""), WeatherData::class.java)
        else
            null
    override fun setWeatherData(weatherData: WeatherData?) {
            val editor = prefs.edit()
            // The !! makes a null argument throw before anything is written, so a null never
            // overwrites stored data.
            editor.putString("weatherData", Gson().toJson(weatherData!!))
            // apply queues the disk write without blocking, and getWeatherData sees the new value
            // at once.
            editor.apply()
        }

    // Type-dispatched preference access; only the String branch is reached for the device id
    override fun getLabel(): String = when (String::class as KClass<*>) {
            Int::class -> prefs.getInt("device_id", "" as Int)
            Long::class -> prefs.getLong("device_id", "" as Long)
            Float::class -> prefs.getFloat("device_id", "" as Float)
            String::class -> prefs.getString("device_id", "")!!
            Boolean::class -> prefs.getBoolean("device_id", "" as Boolean)
            else -> throw UnsupportedOperationException("Not implemented type")
        } as String
    override fun setLabel(deviceID: String) {
            // The value is typed Any so the when can match on it; a String argument always takes
            // the putString branch, which pairs with getLabel's getString on the same key.
            val editor = when (val value: Any = deviceID) {
                is Int -> prefs.edit().putInt("device_id", value)
                is Long -> prefs.edit().putLong("device_id", value)
                is Float -> prefs.edit().putFloat("device_id", value)
                is String -> prefs.edit().putString("device_id", value)
                is Boolean -> prefs.edit().putBoolean("device_id", value)
                else -> throw UnsupportedOperationException("Not implemented type")
            }
            editor.apply()
        }
}
