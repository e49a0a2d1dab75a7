/*
 * Chooses whether a download keeps the original size or uses screen size.
 */
package com.example.wallpaper.ui.preview

enum class TypeDownload {
    Original,
    Resized
}
