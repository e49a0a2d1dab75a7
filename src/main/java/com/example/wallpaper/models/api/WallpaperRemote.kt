/*
 * Wallpaper as sent by the server, with a conversion to the local database entity.
 */
package com.example.wallpaper.models.api

import com.example.wallpaper.models.local.WallpaperEntity
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperRemote(
    @Json(name = "_id") var _id: String,
    @Json(name = "type") var type: String,
    @Json(name = "subtype") var subtype: String,
    @Json(name = "url") var url: List<String>,
    @Json(name = "name") var name: String,
) {
    /**
     * Builds the entity from _id, subtype and url, with false as its second argument; name is not
     * carried over.
     */
    fun toWallpaperEntity(): WallpaperEntity {
        // Maps the type string to a CategoryWallpaper ordinal. For example, "video" gives
        // Video.ordinal, while an unknown or differently cased type such as "Video" falls back to
        // Main. Stored ids shift if the enum constants are reordered.
        val catId: Int = when (type) {
            "image" -> CategoryWallpaper.Main.ordinal
            "theme" -> CategoryWallpaper.Themes.ordinal
            "video" -> CategoryWallpaper.Video.ordinal
            "parallax" -> CategoryWallpaper.Parallax.ordinal
            else -> CategoryWallpaper.Main.ordinal
        }
        return WallpaperEntity(_id, false, catId, subtype, url)
    }
}
