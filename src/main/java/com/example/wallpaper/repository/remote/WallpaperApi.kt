/*
 * Retrofit interface with one suspend call, a GET on /wallpapers, whose JSON body is parsed into
 * RemoteData.
 */
package com.example.wallpaper.repository.remote

import com.example.wallpaper.models.api.RemoteData
import retrofit2.http.GET
import retrofit2.http.Headers

interface WallpaperApi {

    @GET("/wallpapers")
    @Headers("Content-Type: application/json")
    suspend fun getWallpapers(): RemoteData

}
