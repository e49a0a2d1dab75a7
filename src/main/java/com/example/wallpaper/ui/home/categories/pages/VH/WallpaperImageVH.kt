/*
 * Binds one static-image wallpaper card: the thumbnail at miniSrc is shown cropped and rounded, a
 * tap on it opens the preview screen with the wallpaper id, and the download button fetches the
 * same URL again as a full bitmap and writes it to a file. The download passes through three
 * stages. Glide decodes the bitmap and hands it to a CustomTarget, a coroutine on the IO
 * dispatcher writes the file, and a second coroutine on the main dispatcher shows the success
 * toast. Like handling comes from the WallpaperVH base, which the adapter wires after onBind.
 */
package com.example.wallpaper.ui.home.categories.pages.VH

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.wallpaper.R
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.home.categories.pages.WallpaperMainData
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.ui.preview.ARG_ID_WALLPAPER
import com.example.wallpaper.utils.dpToPx
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class WallpaperImageVH(
    itemView: View,
    onClickLike: (String) -> Unit
) : WallpapersAdapter.WallpaperVH(onClickLike, itemView) {

    override fun onBind(data: WallpaperData, position: Int) {
        // The cast assumes this holder is only bound to items whose dataImage is a
        // WallpaperMainData; any other type throws ClassCastException here.
        val dataItem = data.dataImage as WallpaperMainData
        val btnDownload = itemView.findViewById<ImageView>(R.id.img_download)
        // Loads the image at screen size and saves it to the public Downloads folder
        btnDownload.setOnClickListener {
            // The override asks Glide for a bitmap sized for the screen's pixel width and height
            // rather than for the small card view, so the saved file follows display resolution.
            Glide.with(itemView.context)
                .asBitmap().apply(
                    RequestOptions().override(
                        btnDownload.context.resources.displayMetrics.widthPixels,
                        btnDownload.context.resources.displayMetrics.heightPixels
                    )
                )
                .load(dataItem.miniSrc)
                .into(object :
                    CustomTarget<Bitmap>() {
                    // Nothing keeps the bitmap after onResourceReady, so there is nothing to
                    // release when Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                    // A failed load only shows a long snackbar on the item's root view; no file is
                    // created.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        Snackbar.make(
                            itemView.rootView.rootView,
                            R.string.something_went_wrong,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The file write runs off the main thread, using the bitmap Glide passed
                        // in.
                        MainScope().launch(Dispatchers.IO) {
                            // The extension runs from the last dot to the end, dot included: for a
                            // miniSrc ending in photo.PNG it is .PNG, which takes the PNG branch
                            // below, while .jpg or .webp fall to JPEG.
                            val ext = dataItem.miniSrc.substring(
                                dataItem.miniSrc.lastIndexOf(".")
                            )

                            // Because the name comes from the id, a second download of the same
                            // wallpaper targets the same file; createNewFile then returns false
                            // and FileOutputStream truncates and overwrites it.
                            val name = data.id + ext
                            val file = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                ),
                                name
                            )
                            try {
                                file.createNewFile()
                                // use closes the stream even if compress throws, and any exception
                                // from creating or writing the file lands in the catch below.
                                FileOutputStream(file).use { fos ->
                                    if (ext.lowercase() != ".png") {
                                        // Quality 100 is the top of the 0 to 100 range; the PNG
                                        // encoder ignores the quality value.
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                    } else {
                                        resource.compress(Bitmap.CompressFormat.PNG, 100, fos)
                                    }
                                    fos.flush()
                                }
                                // A Toast must be shown from the main thread, so the coroutine
                                // hops back to Dispatchers.Main once the write has finished.
                                MainScope().launch(Dispatchers.Main) {
                                    Toast.makeText(
                                        itemView.context,
                                        R.string.preview_is_downloaded,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (e: Exception) {
                                // Any failure while writing is logged and reported with the same
                                // message as a failed load.
                                e.printStackTrace()
                                Snackbar.make(
                                    itemView.rootView.rootView,
                                    R.string.something_went_wrong,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                })
        }
        val image = itemView.findViewById<ImageView>(R.id.image)

        // The thumbnail decodes as RGB_565, which takes half the memory of ARGB_8888 and drops
        // alpha. encodeQuality(5) sets a very low compression quality for bitmaps Glide writes to
        // its disk cache. The image is then center-cropped and given corners of 16 dp converted to
        // pixels.
        Glide.with(itemView)
            .load(dataItem.miniSrc)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .encodeQuality(5)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(CenterCrop(), RoundedCorners(16.dpToPx()))
            .into(image)

        // The preview gets only the id, under ARG_ID_WALLPAPER, and the destination must read
        // that same key.
        image.setOnClickListener {
            // findNavController finds the controller by walking up the view tree, so the card must
            // be shown inside a navigation host for this to work.
            image.findNavController().navigate(
                R.id.previewFragment,
                bundleOf(ARG_ID_WALLPAPER to data.id)
            )
        }
    }
}
