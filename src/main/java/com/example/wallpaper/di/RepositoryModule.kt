/*
 * Hilt module that builds the app-wide singletons for the data layer. An OkHttp client feeds
 * Retrofit, Retrofit creates the WallpaperApi, and a Room database yields both DAOs. The
 * repositories take these objects as constructor arguments. Hilt resolves this chain from the
 * parameter types, so each object is built once and shared.
 */
package com.example.wallpaper.di

import android.content.Context
import androidx.room.Room
import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.repository.SettingsRepository
import com.example.wallpaper.repository.local.AppDatabase
import com.example.wallpaper.repository.local.SettingDao
import com.example.wallpaper.repository.local.WallpaperDao
import com.example.wallpaper.repository.remote.WallpaperApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs the headers and full bodies of every request and response.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("wallpaper.server", URL_SERVER))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .client(okHttpClient)
            .build()
    }


    @Provides
    @Singleton
    fun provideWallpaperApi(
        retrofit: Retrofit
    ): WallpaperApi {
        return retrofit.create(WallpaperApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext applicationContext: Context
    ): AppDatabase {
        return Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "database-name"
        ).build()
    }

    @Provides
    @Singleton
    fun provideSettingDao(
        database: AppDatabase,
    ): SettingDao {
        return database.settingDao()
    }

    @Provides
    @Singleton
    fun provideWallpaperDao(
        database: AppDatabase,
    ): WallpaperDao {
        return database.wallpaperDao()
    }

    @Provides
    @Singleton
    fun provideImageRepository(
        wallpaperDao: WallpaperDao,
        wallpaperApi: WallpaperApi
    ): ImagesRepository {
        return ImagesRepository(wallpaperDao, wallpaperApi)
    }


    @Provides
    @Singleton
    fun provideSettingRepository(
        settingDao: SettingDao,
    ): SettingsRepository {
        return SettingsRepository(settingDao)
    }

}
