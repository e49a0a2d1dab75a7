/*
 * Shared-preference file name and key for the selected parallax theme id.
 */
@file:JvmName("LiveWallpaperServiceKt")

package com.example.wallpaper.wallpaper_manager.live.service

const val SHARED_PREF_KEY_APP = "SHARED_PREF_KEY_APP"
const val SHARED_PREF_KEY_PARALLAX_THEME_ID = "SHARED_PREF_KEY_PARALLAX_THEME_ID"
