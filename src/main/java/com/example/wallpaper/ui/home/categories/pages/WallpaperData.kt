/*
 * Holds one wallpaper list item, and each instance gets a fresh random id unless one is passed in.
 */
package com.example.wallpaper.ui.home.categories.pages

import java.util.UUID

data class WallpaperData(
    val id: String = UUID.randomUUID().toString(),
    val isLiked: Boolean = false,
    val type: CategoryWallpaper = CategoryWallpaper.Main,
    val dataImage: DataImage,
)
