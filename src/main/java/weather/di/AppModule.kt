/*
 * Declares the Koin graph: a preferences-backed Binding, a repository, a notifier, an alarm
 * scheduler, two Retrofit clients told apart by string qualifiers, and the API interfaces built
 * from those clients. Every definition is a single, so each object is created once on first
 * request and then shared. Koin resolves each get() by the type the constructor expects.
 */
package weather.di

import app.binding.Binding
import app.binding.WeatherPreferences
import app.network.IpLookupApi
import app.network.WeatherApi
import app.network.WeatherRepository
import app.weather2.AlarmScheduler
import app.weather2.WeatherNotifier
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * These names keep the two Retrofit instances apart, since both have type Retrofit and an
 * unqualified get<Retrofit>() could not choose between them.
 */
const val LOCATION = "location"
const val WEATHER = "weather"

object AppModule {
    /**
     * Returns the top-level module value, not a new module, so repeated calls hand Koin the same
     * definitions.
     */
    fun getModule(): Module = module
}

val module: Module = module {
    // Bound to the Binding interface, so anything that asks for Binding receives
    // WeatherPreferences; get() supplies its Context.
    single<Binding> { WeatherPreferences(get()) }
    single { WeatherRepository(get(), get(), get()) }
    single { WeatherNotifier(get(), get()) }
    single { AlarmScheduler(get()) }

    single(named(WEATHER)) {
        Retrofit.Builder()
            .baseUrl("https://api.weatherapi.com/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                    .build()
            )
            .build()
    }

    single(named(LOCATION)) {
        Retrofit.Builder()
            .baseUrl("http://ip-api.com")
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                    .build()
            )
            .build()
    }

    // Each API is created from the Retrofit named by its qualifier, so the two interfaces go to
    // different base URLs.
    single<IpLookupApi> { get<Retrofit>(named(LOCATION)).create(IpLookupApi::class.java) }
    single<WeatherApi> { get<Retrofit>(named(WEATHER)).create(WeatherApi::class.java) }
}
