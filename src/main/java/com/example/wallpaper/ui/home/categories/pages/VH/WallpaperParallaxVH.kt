/*
 * Binds a wallpaper list item whose data is parallax theme data. A Glide-loaded rounded preview
 * image is shown first. A theme is then built on a background thread and, back on the main thread,
 * handed to the ThemePreviewView while the static preview is hidden. The job kept in
 * parallaxLoadingJob ties this second phase to the current bind, so onUnbind cancels it before the
 * holder is reused.
 */
package com.example.wallpaper.ui.home.categories.pages.VH

import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.wallpaper.R
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.home.categories.pages.WallpaperParallaxData
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.utils.dpToPx
import com.example.wallpaper.wallpaper_manager.live.factory.ThemeFactory
import com.example.wallpaper.wallpaper_manager.live.model.ThemeSettings
import com.example.wallpaper.wallpaper_manager.widget.ThemePreviewView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperParallaxVH(
    itemView: View,
    onClickLike: ((id: String) -> Unit),
    private val clickChangeWallpaper: ((id: String) -> Unit)? = null,
) : WallpapersAdapter.WallpaperVH(onClickLike, itemView) {

    /**
     * Set on each bind and read from inside its own coroutine to tell whether onUnbind cancelled
     * it while the theme was still being built.
     */
    private var parallaxLoadingJob: Job? = null

    override fun onBind(data: WallpaperData, position: Int) {
        val imagePreview = itemView.findViewById<ImageView>(R.id.imagePreview)
        // Reset to visible because an earlier bind of this recycled holder may have hidden it once
        // that theme arrived.
        imagePreview.isVisible = true

        Glide.with(imagePreview)
            .load((data.dataImage as WallpaperParallaxData).previewImage)
            .transform(
                CenterCrop(),
                RoundedCorners(16.dpToPx())
            )
            .into(imagePreview)

        val themeView = itemView.findViewById<ThemePreviewView>(R.id.image)
        if (data.dataImage is WallpaperParallaxData) {
            // ThemeFactory.create runs on Dispatchers.Default so building the theme stays off the
            // main thread; only the view updates switch back to Dispatchers.Main.
            parallaxLoadingJob = MainScope().launch(Dispatchers.Default) {
                val theme = ThemeFactory.create(data.dataImage, true)

                withContext(Dispatchers.Main) {
                    // Skip applying the theme if the holder was unbound while it was loading
                    if (parallaxLoadingJob != null && !parallaxLoadingJob!!.isCancelled) {
                        imagePreview.isGone = true

                        themeView.setThemeData(ThemeSettings(), theme)
                    }
                }
            }
        }

        // The click passes only the item id, and nothing happens when the holder was created
        // without a callback.
        themeView.setOnClickListener {
            clickChangeWallpaper?.invoke(data.id)
        }
    }

    override fun onUnbind() {
        // Cancelling before onDestroy means a theme that finishes later fails the isCancelled
        // check and is never set on the preview view.
        parallaxLoadingJob?.cancel()
        itemView.findViewById<ThemePreviewView>(R.id.image).onDestroy()
    }
}
