/*
 * Tells a list diff which wallpaper items match by id and, when only the like flag changed, hands
 * over a payload so the item can be partly rebound.
 */
package com.example.wallpaper.ui.home.categories.pages

import androidx.recyclerview.widget.DiffUtil

internal class WallpaperDiffCallback : DiffUtil.ItemCallback<WallpaperData>() {
    override fun areItemsTheSame(old: WallpaperData, new: WallpaperData): Boolean {
        return old.id == new.id
    }

    override fun areContentsTheSame(old: WallpaperData, new: WallpaperData): Boolean {
        return old == new && old.isLiked == new.isLiked
    }

    override fun getChangePayload(old: WallpaperData, new: WallpaperData): Any? {
        return if (old.isLiked == new.isLiked) {
            null
        } else {
            // For example, going from false to true gives WallpaperPayload(true, true), while a
            // null payload means the item is fully rebound.
            WallpaperPayload(true, new.isLiked)
        }
    }

    inner class WallpaperPayload(val shouldUpdateLike: Boolean, val isLiked: Boolean)
}
