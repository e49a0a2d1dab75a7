/*
 * Binds one video item in the wallpapers list. It builds a muted, looping player for the item's
 * video URL. Tapping the video writes that URL to a private file and then asks the live-wallpaper
 * service to apply it. Tapping the download icon passes the URL to the system download manager.
 * onBind creates a player and onUnbind releases and clears it; the three stream and file helpers
 * are not called from onBind.
 */
package com.example.wallpaper.ui.home.categories.pages.VH

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.example.wallpaper.R
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.home.categories.pages.WallpaperVideoData
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.wallpaper_manager.live.service.VideoLiveWallpaperService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.util.Calendar

class WallpaperVideoVH(itemView: View, onClickLike: (String) -> Unit)
    : WallpapersAdapter.WallpaperVH(onClickLike, itemView) {
        /**
         * Holds the player made by the latest onBind. onUnbind sets it to null, which is why each
         * use goes through a safe call.
         */
        var player: ExoPlayer? = null
        override fun onBind(data: WallpaperData, position: Int) {
            // This cast is outside the try block, so a dataImage that is not WallpaperVideoData
            // throws out of onBind.
            val videoData = (data.dataImage as WallpaperVideoData)
            val videoView = itemView.findViewById<StyledPlayerView>(R.id.video)
            try {
                player = ExoPlayer.Builder(videoView.context).build()
                val mediaItem = MediaItem.Builder().setUri(videoData.srcVideo).setMimeType("application/mp4").build()
                val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(itemView.context))
                    .createMediaSource(mediaItem)
                player?.apply {
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // At the end of the media the player seeks to the start and plays
                            // again. The repeatMode set below also loops, so there are two routes
                            // back to the start.
                            if (playbackState == Player.STATE_ENDED) {
                                player?.seekTo(0)
                                player?.play()
                            }
                        }
                    });
                    setMediaSource(mediaSource)
                    // Only the item at position 0 starts on its own once prepared; every other
                    // item is prepared but stays paused.
                    playWhenReady = position == 0
                    repeatMode = Player.REPEAT_MODE_ONE
                    volume = 0f
                    prepare();
                }; videoView.player = player
            }
            catch (ex: Exception) {
                // A failure while building or preparing the player is only logged. The click
                // handlers below are still set, even if the view has no player.
                Log.e("TAG", "Error : $ex")
            }
            videoView?.apply {
                setOnClickListener {
                    // Store the video URL where the live wallpaper service reads it
                    itemView.context.openFileOutput("video_live_wallpaper_file_path", Context.MODE_PRIVATE).use {
                        // Uses the default charset, UTF-8 on Android. MODE_PRIVATE replaces any
                        // URL stored earlier rather than appending to it.
                        val fileContent = videoData.srcVideo.toByteArray()
                        it.write(fileContent)
                    }
                    // Runs after use has closed the file, so the service reads the whole URL.
                    VideoLiveWallpaperService.setToWallPaper(itemView.context)
                }
            }

            val imgDownload = itemView.findViewById<ImageView>(R.id.img_download)
            imgDownload.setOnClickListener {
                downloadVideo(videoData.srcVideo)
            }
        }

        fun downloadVideo(url:String){
            val downloadManager = itemView.context
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)

            val time = Calendar.getInstance().time
            // The name is the current time's Date.toString text with ".mp4" added.
            val fileName = "$time.mp4"

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or
                    DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true)
                .setDescription("Downloading file")
                .setNotificationVisibility(
                    DownloadManager.Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_MOVIES,
                    fileName
                )
            // If the download service is missing, the cast gives null and nothing is queued. The
            // id that enqueue returns is not kept.
            downloadManager?.enqueue(request)
        }

        fun getBytes(inputStream: InputStream): ByteArray {
            val byteBuffer = ByteArrayOutputStream()
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var len = 0
            // read returns -1 at end of stream. For a 2500-byte stream this loop appends 1024,
            // 1024 and then 452 bytes.
            while (inputStream.read(buffer).also { len = it } != -1) {
                byteBuffer.write(buffer, 0, len)
            }
            return byteBuffer.toByteArray()
        }


        fun save(filename: String?, theObjectAr: ByteArray, ctx: Context) {
            try {
                val fos = ctx.openFileOutput(filename, Context.MODE_PRIVATE)
                // writeObject adds Java serialization headers around the array. The file therefore
                // holds more than the raw bytes and must be read back with ObjectInputStream.
                val os = ObjectOutputStream(fos)
                os.writeObject(theObjectAr)
                os.close()
            } catch (ex: FileNotFoundException) {
                ex.printStackTrace()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }

        fun convertStreamToByteArray(input: InputStream): ByteArray? {
            val buff = ByteArrayOutputStream()
            val MYBUFFERSIZE = 10240
            val data = ByteArray(MYBUFFERSIZE)
            var nRead = 0
            // The loop stops on any result of 0 or less, not only on -1.
            while (input.read(data, 0, data.size).also { nRead = it } > 0) {
                buff.write(data, 0, nRead)
            }
            return buff.toByteArray()
        }



        /**
         * Release frees the player's resources. Setting the field to null turns the listener's
         * later safe calls into no-ops.
         */
        override fun onUnbind() {
            player?.release()
            player = null
        }
}
