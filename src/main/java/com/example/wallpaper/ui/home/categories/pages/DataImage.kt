package com.example.wallpaper.ui.home.categories.pages

/**
 * Each wallpaper kind supplies two URLs, which subclasses may make identical.
 */
abstract class DataImage {
    abstract fun getMiniSrc(): String
    abstract fun getPreviewImage(): String
}
