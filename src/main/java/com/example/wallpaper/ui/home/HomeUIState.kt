/*
 * Home screen state: the wallpapers shown for the selected category, starting as an empty list
 * with the Main category.
 */
package com.example.wallpaper.ui.home

import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.main.VMState

data class HomeUIState(
    var wallpapers:List<WallpaperData> = listOf(),
    var selectedCategory: CategoryWallpaper = CategoryWallpaper.Main,

    ): VMState()
