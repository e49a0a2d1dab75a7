package com.example.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's wallpaper service for the tests. Robolectric 4.18.1's own WallpaperManager shadow
 * names an Android 16 class and cannot load on SDK 35; this one keeps the bitmap set on each screen.
 */
@Implements(WallpaperManager::class)
class WallpaperManagerShadow {
    @Implementation
    protected fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        for (screen in listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            if (which and screen != 0) bitmaps[screen] = bitmap
        }
        return bitmaps.size
    }

    companion object {
        val bitmaps = mutableMapOf<Int, Bitmap>()
    }
}
