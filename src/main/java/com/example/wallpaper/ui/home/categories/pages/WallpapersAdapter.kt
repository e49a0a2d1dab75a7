/*
 * Feeds a RecyclerView of wallpaper cards of four kinds, picking a holder class and layout from
 * each item's CategoryWallpaper. All binding goes through the payload-aware onBindViewHolder. A
 * full bind sets content and like state, while a like-only payload from WallpaperDiffCallback just
 * swaps the heart icon. The adapter keeps a list of ExoPlayer instances taken from bound video
 * holders so that pauseVideos can stop them all. Entries are added on full bind and removed on
 * recycle, and playVideo starts a single holder's player.
 */
package com.example.wallpaper.ui.home.categories.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.wallpaper.R
import com.example.wallpaper.ui.home.categories.pages.VH.WallpaperImageVH
import com.example.wallpaper.ui.home.categories.pages.VH.WallpaperParallaxVH
import com.example.wallpaper.ui.home.categories.pages.VH.WallpaperThemeVH
import com.example.wallpaper.ui.home.categories.pages.VH.WallpaperVideoVH
import com.google.android.exoplayer2.ExoPlayer

class WallpapersAdapter(
    private val onClickLike: (String) -> Unit,
    private val clickChangeWallpaper: ((String) -> Unit)? = null
) : ListAdapter<WallpaperData, WallpapersAdapter.WallpaperVH>(WallpaperDiffCallback()) {

    /**
     * Holds the players of bound video holders: a full bind of a WallpaperVideoVH adds its player
     * and onViewRecycled removes it.
     */
    private val players = mutableListOf<ExoPlayer>()
    /**
     * The ordinal goes back through onCreateViewHolder, which indexes CategoryWallpaper.values()
     * with it, so each kind gets its own layout and view pool.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].type.ordinal

    /**
     * Base class for every card holder. It keeps the like callback so that setOnClickListenerLike
     * can report the item id.
     */
    abstract class WallpaperVH(
        private val onClickLike: (String) -> Unit,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun onBind(data: WallpaperData, position: Int)

        /**
         * Does nothing by default; the adapter calls it from onViewRecycled for video, parallax
         * and theme holders.
         */
        open fun onUnbind() {}

        /**
         * Returns null when the layout has no img_like view, so cards without a like button are
         * skipped without error.
         */
        fun updateLike(isLiked: Boolean): Unit? =
            itemView.findViewById<ImageView>(R.id.img_like)?.setImageResource(
                if (isLiked) {
                    R.drawable.ic_lovely_set
                } else {
                    R.drawable.ic_lovely
                }
            )

        /**
         * Rebinds the like click to this item's id and sets the icon from data.isLiked. It runs on
         * every full bind because a holder is reused for different items.
         */
        fun setOnClickListenerLike(data: WallpaperData) {
            itemView.findViewById<ImageView>(R.id.img_like)?.let { like ->
                like.setOnClickListener { onClickLike.invoke(data.id) }
                like.setImageResource(
                    if (data.isLiked) {
                        R.drawable.ic_lovely_set
                    } else {
                        R.drawable.ic_lovely
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperVH {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] throws for an index outside the enum; getItemViewType only hands out
        // valid ordinals.
        return when (CategoryWallpaper.values()[viewType]) {
            CategoryWallpaper.Main -> WallpaperImageVH(
                inflater.inflate(
                    R.layout.item_wallpaper_image,
                    parent,
                    false,
                ), onClickLike
            )
            CategoryWallpaper.Parallax -> WallpaperParallaxVH(
                inflater.inflate(
                    R.layout.item_wallpaper_parallax,
                    parent,
                    false,
                ), onClickLike, clickChangeWallpaper
            )
            CategoryWallpaper.Video -> WallpaperVideoVH(
                inflater.inflate(
                    R.layout.item_wallpaper_video,
                    parent,
                    false,
                ), onClickLike
            )
            CategoryWallpaper.Themes -> WallpaperThemeVH(
                inflater.inflate(
                    R.layout.item_wallpaper_theme,
                    parent,
                    false,
                ),
                onClickLike
            )
        }
    }

    /**
     * Holders are checked type by type; WallpaperImageVH keeps the empty onUnbind and is left out.
     */
    override fun onViewRecycled(holder: WallpaperVH) {
        super.onViewRecycled(holder)
        // The player leaves the list before onUnbind, so pauseVideos no longer reaches it once the
        // holder is recycled.
        if (holder is WallpaperVideoVH) {
            holder.player?.let {
                players.remove(it)
            }
            holder.onUnbind()
        } else if (holder is WallpaperParallaxVH) {
            holder.onUnbind()
        } else if (holder is WallpaperThemeVH) {
            holder.onUnbind()
        }
    }

    override fun onBindViewHolder(
        holder: WallpaperVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. An empty list, or a first payload of another type, gives
        // null and a full bind.
        when (val payload = payloads.firstOrNull() as? WallpaperDiffCallback.WallpaperPayload) {
            null -> {
                // Full bind order: content first, then the video player is registered, then the
                // like listener and icon are set for the same item.
                holder.onBind(currentList[position], position)
                if (holder is WallpaperVideoVH) {
                    holder.player?.let { player ->
                        players.add(player)
                    }
                }
                holder.setOnClickListenerLike(currentList[position])
            }
            else -> if (payload.shouldUpdateLike) holder.updateLike(payload.isLiked)
        }
    }

    /**
     * Left empty because the payload overload above is overridden and no longer delegates here;
     * all binding happens there.
     */
    override fun onBindViewHolder(holder: WallpaperVH, position: Int) {}

    /**
     * Starts playback on the holder's player; holders of other types, or with no player, are
     * ignored.
     */
    fun playVideo(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? WallpaperVideoVH)?.player?.playWhenReady = true
    }

    /**
     * Pauses every registered player without releasing it, so playback can resume later through
     * playVideo.
     */
    fun pauseVideos() {
        players.forEach { player ->
            player.playWhenReady = false
        }
    }
}
