package com.example.wallpaper.ui.home.categories.pages

import kotlin.text.Regex

data class WallpaperMainData(val srcImage: String) : DataImage() {
    override fun getPreviewImage(): String = srcImage

    // Points the full-size image path at its thumbnail variant
    override fun getMiniSrc(): String {
        // The lazy match stops at the next slash: ".../image/nature/a.jpg" becomes
        // ".../mini/mini_a.jpg". Paths without "/image/" come back unchanged.
        return Regex("/image/(.*?)/").replaceFirst(srcImage, "/mini/mini_")
    }
}
