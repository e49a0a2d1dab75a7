/*
 * Lists the wallpaper kinds that a WallpaperData item can be tagged with.
 */
package com.example.wallpaper.ui.home.categories.pages

enum class CategoryWallpaper {
    Main,
    Parallax,
    Video,
    Themes
}
