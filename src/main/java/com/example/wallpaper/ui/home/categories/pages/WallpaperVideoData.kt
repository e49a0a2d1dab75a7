/*
 * Downloads a video wallpaper from its URL and stores it in the app's private storage under a
 * fixed file name. downloadVideo blocks the calling thread and hands the open stream, or null, to
 * saveVideo.
 */
package com.example.wallpaper.ui.home.categories.pages

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

data class WallpaperVideoData(val srcVideo: String) : DataImage() {
    override fun getPreviewImage(): String = srcVideo

    override fun getMiniSrc(): String = srcVideo

    fun downloadVideo(context: Context) {
        var inputStream: InputStream? = null
        try {
            val connection = URL(srcVideo).openConnection() as HttpURLConnection
            // Non-200 responses and caught exceptions leave inputStream null, so saveVideo writes
            // nothing.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.inputStream
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        saveVideo(context, inputStream)
    }

    // Saves the downloaded video into the app's private files
    private fun saveVideo(context: Context, stream: InputStream?) {
        stream?.use { input ->
            try {
                // MODE_PRIVATE replaces any earlier file of that name, so only the latest download
                // is kept.
                context.openFileOutput("video_live_wallpaper_file_path", Context.MODE_PRIVATE).use {
                    // Reads the whole video into memory before writing it.
                    val byteData = input.readBytes()
                    it.write(byteData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
