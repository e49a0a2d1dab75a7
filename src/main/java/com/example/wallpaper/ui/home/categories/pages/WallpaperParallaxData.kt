/*
 * Describes a parallax wallpaper as a list of image URLs and picks the layer, mask and thumbnail
 * files out of it by substring matching. Each layer property runs a blocking HTTP download on
 * every read, going through getBytes, downloadBytes and inputStreamToByte. Callers must therefore
 * read them off the main thread and keep the bytes they need.
 */
package com.example.wallpaper.ui.home.categories.pages

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

data class WallpaperParallaxData(val listImages: List<String>) : DataImage() {
    override fun getMiniSrc(): String = getPreviewImage()

    override fun getPreviewImage(): String {
        // Throws NoSuchElementException if listImages is empty, since first() has no fallback.
        return listImages.firstOrNull {
            it.contains("preview")
        } ?: listImages.first()
    }

    /**
     * Every layer getter downloads again on each read and blocks the calling thread. It is null
     * when no URL matches or the download fails. A layer's URL has no "Msk" and no "mini_".
     */
    val back: ByteArray?
        get() = listImages.firstOrNull { it.contains("_back") && !it.contains("_backMsk") && !it.contains("mini_") }.let { getBytes(it) }

    /**
     * The Msk exclusion is needed because a mask URL ending in _middleMsk also contains _middle.
     */
    val middle: ByteArray?
        get() = listImages.firstOrNull { it.contains("_middle") && !it.contains("_middleMsk") && !it.contains("mini_") }.let { getBytes(it) }

    val front: ByteArray?
        get() = listImages.firstOrNull { it.contains("_front") && !it.contains("_frontMsk") && !it.contains("mini_") }.let { getBytes(it) }

    val backMsk: ByteArray?
        get() = listImages.firstOrNull { it.contains("_backMsk") && !it.contains("mini_") }.let { getBytes(it) }

    val middleMsk: ByteArray?
        get() = listImages.firstOrNull { it.contains("_middleMsk") && !it.contains("mini_") }.let { getBytes(it) }

    val frontMsk: ByteArray?
        get() = listImages.firstOrNull { it.contains("_frontMsk") && !it.contains("mini_") }.let { getBytes(it) }

    /**
     * Preview getters use the same tests but require mini_, so they pick the thumbnail copies
     * instead.
     */
    val backPreview: ByteArray?
        get() = listImages.firstOrNull { it.contains("_back") && !it.contains("_backMsk") && it.contains("mini_") }
            .let { getBytes(it) }

    val middlePreview: ByteArray?
        get() = listImages.firstOrNull { it.contains("_middle") && !it.contains("_middleMsk") && it.contains("mini_") }
            .let { getBytes(it) }

    val frontPreview: ByteArray?
        get() = listImages.firstOrNull { it.contains("_front") && !it.contains("_frontMsk") && it.contains("mini_") }
            .let { getBytes(it) }

    val backMskPreview: ByteArray?
        get() = listImages.firstOrNull { it.contains("_backMsk") && it.contains("mini_") }
            .let { getBytes(it) }

    val middleMskPreview: ByteArray?
        get() = listImages.firstOrNull { it.contains("_middleMsk") && it.contains("mini_") }
            .let { getBytes(it) }

    val frontMskPreview: ByteArray?
        get() = listImages.firstOrNull { it.contains("_frontMsk") && it.contains("mini_") }
            .let { getBytes(it) }


    /**
     * A null URL, meaning nothing matched, returns null without opening any connection.
     */
    private fun getBytes(url: String?): ByteArray? = url?.let { downloadBytes(it) }

    private fun downloadBytes(url: String): ByteArray? {
        var inputStream: InputStream? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Any status other than 200 leaves inputStream null, so the result is null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.inputStream
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached after both success and caught exceptions, and a null stream becomes a null
        // result.
        return inputStreamToByte(inputStream)
    }

    private fun inputStreamToByte(stream: InputStream?): ByteArray? {
        // use closes the network stream when the block ends, and the return inside it leaves the
        // whole function.
        stream?.use { input ->
            return try {
                val outputStream = ByteArrayOutputStream()
                var i: Int
                // Copies one byte per read call until read reports the end of the stream with -1.
                while (input.read().also { i = it } != -1) {
                    outputStream.write(i)
                }
                val byteData = outputStream.toByteArray()
                outputStream.close()
                byteData
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Only reached when the stream was null.
        return null
    }
}
