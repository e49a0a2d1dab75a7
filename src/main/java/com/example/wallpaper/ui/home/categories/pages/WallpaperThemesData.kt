/*
 * Holds a theme wallpaper and derives its thumbnail path.
 */
package com.example.wallpaper.ui.home.categories.pages

import kotlin.text.Regex

data class WallpaperThemesData(val srcImage: String): DataImage(){
    override fun getPreviewImage(): String = srcImage

    override fun getMiniSrc(): String {
        // For example, /theme/abc/pic.jpg becomes /mini/mini_pic.jpg.
        return Regex("/theme/(.*?)/")
            .replaceFirst(srcImage, "/mini/mini_")
            .removeSuffix("_")
    }
}
