/*
 * Response envelope whose data array holds the wallpapers the server returns.
 */
package com.example.wallpaper.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteData(
    @Json(name = "data") var data: List<WallpaperRemote>
)
