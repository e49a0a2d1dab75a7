/*
 * Room row for a saved wallpaper that stores its category as an enum ordinal and its images as a
 * list of path strings. toWallpaperData decodes the ordinal via category, and that category picks
 * which DataImage subtype wraps the paths.
 */
package com.example.wallpaper.models.local

import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.DataImage
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.home.categories.pages.WallpaperMainData
import com.example.wallpaper.ui.home.categories.pages.WallpaperParallaxData
import com.example.wallpaper.ui.home.categories.pages.WallpaperThemesData
import com.example.wallpaper.ui.home.categories.pages.WallpaperVideoData
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "wallpaper_data")
data class WallpaperEntity(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "isLiked") var liked: Boolean = false,
    @ColumnInfo(name = "category") var type: Int = CategoryWallpaper.Main.ordinal,
    var subtype: String,
    var listImages: List<String> = listOf(),
) {

    /**
     * Indexes values() by the stored ordinal, so type must stay within the enum's range or this
     * throws.
     */
    val category : CategoryWallpaper
        get() = CategoryWallpaper.values()[type]

    fun toWallpaperData(): WallpaperData {
        return WallpaperData(id = id, isLiked = liked, type = category, dataImage = toDataImage(listImages))
    }

    private fun toDataImage(data: List<String>): DataImage {
        // Main, Video and Themes read only the first path and throw on an empty list.
        return when (category){
            CategoryWallpaper.Main -> WallpaperMainData(data.first())
            CategoryWallpaper.Parallax -> renderWallpaperParallaxData(data)
            CategoryWallpaper.Video -> WallpaperVideoData(data.first())
            CategoryWallpaper.Themes -> WallpaperThemesData(data[0])
        }
    }

    // Appends a thumbnail path for every parallax layer
    private fun renderWallpaperParallaxData(data: List<String>): WallpaperParallaxData {
        // The lazy match removes the first "parallax/<folder>/" segment, so
        // "img/parallax/city/1.png" becomes "img/mini/mini_1.png". Thumbnails follow all the
        // originals, doubling the list.
        return WallpaperParallaxData(data + data.map { Regex("parallax/(.*?)/").replaceFirst(it, "mini/mini_") })
    }

}
