/*
 * Hilt module that exposes the application context typed as App, so singletons can inject App
 * directly.
 */
package com.example.wallpaper.di

import android.content.Context
import com.example.wallpaper.App
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MainModule {
    @Provides
    @Singleton
    fun provideContext(
        @ApplicationContext applicationContext: Context
    ): App {
        // The cast throws ClassCastException if the running Application is not an App.
        return applicationContext.applicationContext as App
    }
}
