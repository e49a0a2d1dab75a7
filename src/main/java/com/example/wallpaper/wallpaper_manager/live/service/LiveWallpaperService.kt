/*
 * Live wallpaper service that draws its scene through a WallpaperGLSurfaceView. onCreateEngine
 * blocks on coroutines to read the saved settings, reads the chosen theme id from shared
 * preferences, loads that image and turns it into ThemeData. These values are then handed to a new
 * engine. The engine builds its surface view in onCreate and resumes or pauses it as wallpaper
 * visibility changes.
 */
package com.example.wallpaper.wallpaper_manager.live.service

import android.content.Context
import android.view.SurfaceHolder

import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.repository.SettingsRepository
import com.example.wallpaper.ui.home.categories.pages.WallpaperParallaxData
import com.example.wallpaper.wallpaper_manager.live.factory.ThemeFactory
import com.example.wallpaper.wallpaper_manager.live.model.ThemeData
import com.example.wallpaper.wallpaper_manager.live.model.ThemeSettings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(BaseWallpaperService::class)
class LiveWallpaperService : Hilt_LiveWallpaperService() {
    
    @Inject
    lateinit var imagesRepository: ImagesRepository
    
    @Inject
    lateinit var settingsRepository: SettingsRepository
    
    override fun onCreateEngine(): Engine {
        // runBlocking holds the calling thread until the settings load; null settings leave
        // ThemeSettings at its defaults.
        val settings = runBlocking {
            settingsRepository.getSettings()
        }
        val themeSettings = ThemeSettings().also { themeSettings ->
            settings?.let {
                themeSettings.setParallaxAnimation(it.animationEffect)
                themeSettings.setParallaxStrength(it.parallaxStrength)
            }
        }
        
        val imageData = runBlocking {
            val themeId =
                getSharedPreferences(SHARED_PREF_KEY_APP, MODE_PRIVATE)
                    .getString(SHARED_PREF_KEY_PARALLAX_THEME_ID, "") ?: ""
            imagesRepository.getImage(themeId)
        }.toWallpaperData()
        
        val themeData = runBlocking(Dispatchers.IO) {
            // The cast throws ClassCastException if the loaded image data is not
            // WallpaperParallaxData.
            ThemeFactory.create(imageData.dataImage as WallpaperParallaxData, false)
        }
        // The final argument is always true, so isLight reports true for every engine created
        // here.
        return LiveWallpaperServiceEngine(this, themeSettings, themeData, true)
    }
    
    inner class LiveWallpaperServiceEngine(
        private val context: Context,
        private val themeSettings: ThemeSettings,
        private var themeData: ThemeData,
        private val light: Boolean
    ) : BaseWallpaperServiceEngine() {
        
        /**
         * Stays null until onCreate, so onVisibilityChanged throws through !! if it runs before
         * onCreate.
         */
        private var surfaceView: WallpaperGLSurfaceView? = null
        
        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            
            surfaceView = WallpaperGLSurfaceView(context, themeSettings, themeData)
        }
        
        /**
         * Stores the new theme data and builds a replacement surface view that keeps the same
         * ThemeSettings.
         */
        fun reCreateSurface(themeData: ThemeData) {
            this.themeData = themeData
            surfaceView = WallpaperGLSurfaceView(context, themeSettings, themeData)
        }
        
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                surfaceView!!.onResume()
            } else {
                surfaceView!!.onPause()
            }
            // The surface view is resumed or paused first, and only then is the base class
            // notified.
            super.onVisibilityChanged(visible)
        }
        
        
        override fun isLight(): Boolean {
            return light
        }
    }
}
