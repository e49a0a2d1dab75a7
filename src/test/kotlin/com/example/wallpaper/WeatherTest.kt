/*
 * Tests the weather library with Robolectric and a MockWebServer. serveWeather answers the IP
 * lookup and current-weather paths, and loads Koin definitions that bind IpLookupApi and
 * WeatherApi to Retrofit clients for that server. runNewMainService starts NewMainService once and
 * waits for its notification title. The tests check the Binding data, the notification's texts,
 * the NewAlarmReceiver alarm, the refresh receiver, and the legacy MainService with its
 * MySharedPref values. The temperature field is read at each request, so changing it between
 * starts changes the next answer.
 */
package com.example.wallpaper

import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.Binding
import app.binding.WeatherPreferences
import app.network.IpLookupApi
import app.network.WeatherApi
import app.network.WeatherRepository
import com.zalrarel.wallpaper.lib.MainService
import com.zalrarel.wallpaper.lib.MyBroadcastReceiver
import com.zalrarel.wallpaper.lib.new_verssion.NewAlarmReceiver
import com.zalrarel.wallpaper.lib.new_verssion.NewMainService
import com.zalrarel.wallpaper.lib.new_verssion.NotificationUpdateReceiver
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Jobs 14 to 16: the bundled weather library's start-up, its notification service with the
 * refresh button and the alarm, and the legacy notification, against a stand-in weather host.
 */
class WeatherTest : AppTest() {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own server, which
     * stopWeatherHost shuts down afterwards.
     */
    private val weatherHost = MockWebServer()
    /**
     * Interpolated into the response each time a request is dispatched: 21.4 yields the title 21.4
     * ℃ in Lisbon, and setting 25.0 later yields 25.0 ℃ in Lisbon.
     */
    private var temperature = 21.4

    private val app get() = RuntimeEnvironment.getApplication()

    /** Points the library's two APIs, as Koin serves them, at the stand-in host. */
    private fun serveWeather() {
        weatherHost.dispatcher = object : Dispatcher() {
            // Requests are matched on the encoded path only, so query parameters make no
            // difference; any other path gets a 404.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/json/" -> MockResponse().setBody("""{"city":"Lisbon","lat":38.7,"lon":-9.1}""")
                "/v1/current.json" -> MockResponse().setBody(
                    """{"location":{"name":"Lisbon"},"current":{"temp_c":$temperature,"feelslike_c":19.6,""" +
                        """"condition":{"text":"Sunny","icon":"//cdn.example/sun.png"}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Each client's base URL is a path on the mock server, so IpLookupApi calls resolve under
        // / and WeatherApi calls under /v1/, which the dispatcher's /json/ and /v1/current.json
        // branches rely on.
        fun retrofit(path: String) = Retrofit.Builder().baseUrl(weatherHost.url(path))
            .addConverterFactory(GsonConverterFactory.create()).build()
        // These definitions go into the already-started Koin context, and only lookups made after
        // this call can see them, so each test calls serveWeather before starting a service.
        loadKoinModules(module {
            single<IpLookupApi> { retrofit("/").create(IpLookupApi::class.java) }
            single<WeatherApi> { retrofit("/v1/").create(WeatherApi::class.java) }
        })
    }

    @After
    fun stopWeatherHost() = weatherHost.shutdown()

    /** Runs NewMainService as Android does for one start, and returns the notification it posts. */
    private fun runNewMainService(title: String = "21.4 ℃ in Lisbon"): Notification {
        // create followed by startCommand(0, 1) runs one onStartCommand with no flags and start id
        // 1.
        val service = Robolectric.buildService(NewMainService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        // The foreground notification exists at start, but the fetched weather arrives later, so
        // the notification is polled by NOTIFICATION_ID until its title matches.
        idleUntil { notifications.getNotification(NewMainService.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
        return notifications.getNotification(NewMainService.NOTIFICATION_ID)
    }

    private fun texts(notification: Notification): List<String> {
        // bigContentView is a RemoteViews, so it is applied into a throwaway FrameLayout to read
        // the actual TextViews by the library's ids.
        val view = notification.bigContentView.apply(app, FrameLayout(app))
        return listOf(com.zalrarel.wallpaper.lib.R.id.tvTitle, com.zalrarel.wallpaper.lib.R.id.tvFeelsC, com.zalrarel.wallpaper.lib.R.id.tvWeatherDesc)
            .map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun startUpStoresTheDeviceLabelAndKoinServesTheRepository() {
        // The label is expected to hold the runner's ANDROID_ID right after the app starts, before
        // any weather is served.
        assertEquals(AppTestRunner.ANDROID_ID, WeatherPreferences(app).label)
        assertNotNull(GlobalContext.get().get<WeatherRepository>())
    }

    @Test
    fun theServiceStoresTheWeatherAndShowsTemperatureThenFeelsLike() {
        serveWeather()
        val notification = runNewMainService()
        val stored = GlobalContext.get().get<Binding>().weatherData
        assertEquals(listOf("Lisbon", 21.4, 19.6, "Sunny"), listOf(stored.cityName, stored.tempC, stored.feelsTempC, stored.weatherDesc))
        // The feels-like line is expected exactly as shown, with two spaces and a trailing dash
        // after 19.6 ℃.
        assertEquals(listOf("21.4 ℃ in Lisbon", "Feels like 19.6 ℃  - ", "Sunny"), texts(notification))

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()
        // The alarm is identified by the saved intent inside its PendingIntent, which must target
        // NewAlarmReceiver.
        assertEquals(NewAlarmReceiver::class.java.name, shadowOf(alarm!!.operation).savedIntent.component!!.className)
    }

    @Test
    fun theRefreshButtonAndTheAlarmRefreshTheNotification() {
        serveWeather()
        runNewMainService()
        // After this change the next current.json answer carries 25.0, so a 25.0 title shows that
        // a new fetch happened.
        temperature = 25.0
        // Robolectric only records the service start this receiver makes, so the test checks that
        // record and then runs NewMainService itself.
        NotificationUpdateReceiver().onReceive(app, Intent("NOTIFICATION_ID").putExtra("EXTRA_NOTIFICATION_ID", true))
        assertEquals(NewMainService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("25.0 ℃ in Lisbon", texts(runNewMainService("25.0 ℃ in Lisbon"))[0])

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()
        // Sending the alarm's PendingIntent and idling the main looper delivers the broadcast,
        // which is expected to start NewMainService again.
        alarm!!.operation!!.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(NewMainService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun theLegacyServiceStoresMySharedPrefAndShowsIt() {
        serveWeather()
        // The legacy receiver gets the same intent as the new one but is expected to start
        // MainService.
        MyBroadcastReceiver().onReceive(app, Intent("NOTIFICATION_ID").putExtra("EXTRA_NOTIFICATION_ID", true))
        assertEquals(MainService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val service = Robolectric.buildService(MainService::class.java).create().startCommand(0, 1).get()

        val prefs = app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        idleUntil { prefs.getString("cityName", "") == "Lisbon" }
        // Whole degrees are expected: 21.4 is stored as 21 and 19.6 as 20, consistent with
        // rounding to the nearest degree.
        assertEquals(listOf(21, 20, "Sunny"), listOf(prefs.getInt("tempC", 0), prefs.getInt("feelsTempC", 0), prefs.getString("weatherDesc", "")))
        // Five seconds of main-looper time pass first, so a notification update posted with a
        // delay up to that long has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("21 ℃ in Lisbon", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
