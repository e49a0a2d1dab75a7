/*
 * A live wallpaper whose engine creates a player when its surface appears and releases it when the
 * surface goes, pausing in between whenever the wallpaper is hidden.
 */
package com.example.wallpaper.wallpaper_manager.live.service

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import com.example.wallpaper.repository.ImagesRepository
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Live wallpaper that plays, muted and looping, the video whose URL the list stored in the file
 * video_live_wallpaper_file_path.
 */
@AndroidEntryPoint(WallpaperService::class)
class VideoLiveWallpaperService : Hilt_VideoLiveWallpaperService() {

    @Inject
    lateinit var imagesRepository: ImagesRepository

    /**
     * Each call builds a new engine with its own player; the system may run several at once, such
     * as a preview.
     */
    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        // Null before onSurfaceCreated and after onSurfaceDestroyed; the ?. calls do nothing then.
        var player: ExoPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // The file's bytes are decoded as UTF-8 into the URL; a missing file makes
            // openFileInput throw FileNotFoundException.
            val url = openFileInput("video_live_wallpaper_file_path").use { String(it.readBytes()) }
            player = ExoPlayer.Builder(this@VideoLiveWallpaperService).build().apply {
                setVideoSurface(holder.surface)
                setMediaItem(MediaItem.fromUri(url))
                repeatMode = Player.REPEAT_MODE_ONE
                volume = 0f
                // Playback starts only when onVisibilityChanged sets playWhenReady, which a new
                // player leaves false.
                prepare()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.playWhenReady = visible
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // Released before super so the player stops drawing to the surface before the surface
            // is torn down.
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }

    companion object {
        /**
         * Opens the system chooser with this service preselected.
         */
        @JvmStatic
        fun setToWallPaper(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(context, VideoLiveWallpaperService::class.java)
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
