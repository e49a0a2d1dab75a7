/*
 * Binds a theme list item. One Glide bitmap request for the theme's miniSrc feeds two image views
 * and a custom target. The custom target's bitmap is run through Palette to tint the item's cards
 * and text. The whole item is made invisible on unbind and made visible again only when that
 * target reports, whether it got a bitmap or failed. A click on the preview layout opens the
 * preview screen for the wallpaper id.
 */
package com.example.wallpaper.ui.home.categories.pages.VH

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.wallpaper.R
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.home.categories.pages.WallpaperThemesData
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.ui.preview.ARG_ID_WALLPAPER
import com.example.wallpaper.utils.dpToPx

class WallpaperThemeVH(
    itemView: View,
    onClickLike: ((id: String) -> Unit),
) : WallpapersAdapter.WallpaperVH(onClickLike, itemView) {
    /**
     * Views that may take Palette colours. Only CardView entries get the background colour and
     * only TextView entries get the text colour; a view of any other type is skipped.
     */
    private val viewsToApplyColorTheme = listOf(
        itemView.findViewById<View>(R.id.tv_clock),
        itemView.findViewById<View>(R.id.card_first_btn),
        itemView.findViewById<View>(R.id.first_card),
        itemView.findViewById<View>(R.id.second_card),
        itemView.findViewById<View>(R.id.third_card_wid),
    )

    /** The colour target of the current bind, cleared on unbind so a late result is dropped. */
    private var paletteTarget: CustomTarget<Bitmap>? = null

    override fun onBind(data: WallpaperData, position: Int) {
        val dataImage = data.dataImage
        if (dataImage is WallpaperThemesData) {
            // The builder is configured once and started three times, so both image views and the
            // colour target each get the same centre-cropped bitmap with 16dp rounded corners.
            val builder = Glide.with(itemView.context).asBitmap()
                .transform(CenterCrop(), RoundedCorners(16.dpToPx()))
                .load(dataImage.miniSrc)
            val imageObjects = listOf(
                itemView.findViewById<ImageView>(R.id.img_1),
                itemView.findViewById<ImageView>(R.id.img_2)
            )
            imageObjects.forEach {
                builder.into(it)
            }
            // The target returned by into is kept so that onUnbind can clear this bind's request.
            paletteTarget = builder.into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // generate works asynchronously and passes a Palette or null. A missing
                        // palette or swatch leaves the matching views with the colours they
                        // already have.
                        Palette.from(resource).generate {
                            val backgroundColor = it?.dominantSwatch?.rgb
                            viewsToApplyColorTheme.filterIsInstance<CardView>().forEach {
                                if (backgroundColor != null) {
                                    it.setCardBackgroundColor(backgroundColor)
                                }
                            }

                            val textColor = it?.mutedSwatch?.rgb
                            viewsToApplyColorTheme.filterIsInstance<TextView>().forEach {
                                if (textColor != null) {
                                    it.setTextColor(textColor)
                                }
                            }
                        }
                        // Set as soon as palette generation starts, so the colours can land after
                        // the item has already become visible.
                        itemView.isVisible = true
                    }

                    // Without a bitmap the item is shown with the colours it has.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        itemView.isVisible = true
                    }

                    // The bitmap is only read for the palette, so there is no view to reset when
                    // the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
        // This listener is set even when the data is not WallpaperThemesData. It navigates to
        // previewFragment with the id stored under ARG_ID_WALLPAPER.
        itemView.findViewById<ConstraintLayout>(R.id.preview_layout).setOnClickListener { view ->
            view.findNavController().navigate(
                R.id.previewFragment,
                bundleOf(ARG_ID_WALLPAPER to data.id)
            )
        }

    }

    override fun onUnbind() {
        super.onUnbind()
        // Clearing the kept target stops its pending load, so neither of its callbacks makes the
        // item visible for an old bind.
        paletteTarget?.let { Glide.with(itemView.context).clear(it) }
        itemView.isInvisible = true
    }
}
