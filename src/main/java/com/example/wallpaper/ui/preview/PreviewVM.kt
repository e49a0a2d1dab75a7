/*
 * Drives a wallpaper preview screen: it loads one wallpaper and the dual-mode setting into state,
 * then moves a bottom sheet between apply, download, collapsed and hidden states. Applying fetches
 * the preview image through Glide at screen size and passes the bitmap to WallpaperManager for the
 * lock screen, the home screen, or both. Downloading writes the bitmap to the public Downloads
 * folder, and for theme wallpapers it also publishes an ACTION_ATTACH_DATA intent on
 * intentForTheme. Every change goes through updateUIState with a copy of state.value, and
 * isLoading is raised before each Glide load and lowered when the load fails or finishes.
 */
package com.example.wallpaper.ui.preview

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.wallpaper.App
import com.example.wallpaper.R
import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.repository.SettingsRepository
import com.example.wallpaper.ui.home.categories.pages.WallpaperThemesData
import com.example.wallpaper.ui.main.MainVM
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreviewVM @Inject constructor(
    val imagesRepository: ImagesRepository,
    val app: App,
    val settingsRepository: SettingsRepository
) : MainVM<PreviewUIState>() {

    /**
     * Holds the screen's only UI state, so each copy passed to updateUIState keeps every field it
     * does not name.
     */
    override val state = MutableStateFlow(PreviewUIState())

    /**
     * Holds the attach-data intent built by setTheme, and null when there is nothing to launch;
     * clearIntentTheme and onOpenThemeDialog both reset it.
     */
    private val _intentForTheme = MutableStateFlow<Intent?>(null)
    val intentForTheme = _intentForTheme.asStateFlow()

    fun loadImage(id: String) {
        viewModelScope.launch {
            val wallpaper = imagesRepository.getImage(id).toWallpaperData()
            // Dual mode is true only when settings exist and their flag is true, so missing
            // settings count as false.
            val dualMode = settingsRepository.getSettings()?.dualMode == true
            // The state is read after both lookups, so changes made meanwhile are kept.
            updateUIState(
                state.value.copy(
                    wallpaper = wallpaper,
                    dualMode = dualMode
                )
            )
        }
    }

    fun clearIntentTheme(){
        _intentForTheme.value = null
    }

    fun onClickApply() {
        updateUIState(state.value.copy(bottomSheetState = BottomSheetState.ExpandApply))
    }

    /**
     * The block flag targets the lock screen and the home flag targets the system wallpaper; for
     * example, block=true with home=false makes only the FLAG_LOCK call.
     */
    private fun setWallpaper(block: Boolean, home: Boolean) {
        val image = state.value.wallpaper
        // Theme wallpapers are never set here: they go through the download path, which ends in
        // setTheme.
        if (image?.dataImage is WallpaperThemesData){
            downloadImage(isTheme = true)
            return
        }
        updateUIState(state.value.copy(isLoading = true))
        // Scales the request to the display's width and height in pixels, so the bitmap given to
        // WallpaperManager is screen-sized.
        val glide: RequestBuilder<Bitmap> = Glide.with(app)
            .asBitmap()
            .apply(
                RequestOptions()
                    .override(
                        app.resources.displayMetrics.widthPixels,
                        app.resources.displayMetrics.heightPixels,
                    )
            )
        glide.load(state.value.wallpaper?.dataImage?.previewImage ?: "").into(object :
            CustomTarget<Bitmap>() {
            // Nothing needs releasing here because the bitmap is used only inside onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading()
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val wallpaperManager = WallpaperManager.getInstance(app)
                try {
                    if (block) {
                        wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                    }
                    if (home) {
                        wallpaperManager.setBitmap(
                            resource,
                            null,
                            true,
                            WallpaperManager.FLAG_SYSTEM
                        )
                    }

                    // The success dialog is shown even when both flags are false, because no
                    // setBitmap call can throw then.
                    showInfoDialog(R.string.preview_is_applied)
                } catch (e: IOException) {
                    e.printStackTrace()
                    showInfoDialog(R.string.something_went_wrong)
                }
                // Runs after both the success and the IOException branch, so loading ends either
                // way.
                updateUIState(state.value.copy(isLoading = false))

            }
        })

    }

    fun hideLoading(){
        updateUIState(state.value.copy(isLoading = false))
    }

    /**
     * With isTheme set, a successful write continues into setTheme instead of showing the
     * downloaded message.
     */
    private fun downloadImage(isTheme: Boolean = false) {
        updateUIState(state.value.copy(isLoading = true))
        // miniSrc is used only to choose the file extension, while the pixels come from
        // previewImage; a null miniSrc returns before any load starts.
        val url = state.value.wallpaper?.dataImage?.miniSrc ?: return
        val glide: RequestBuilder<Bitmap> = Glide.with(app)
            .asBitmap()
        // With Original, Glide's default sizing is kept and no screen-size override is applied.
        if (state.value.typeDownload == TypeDownload.Resized) {
            glide.apply(
                RequestOptions()
                    .override(
                        app.resources.displayMetrics.widthPixels,
                        app.resources.displayMetrics.heightPixels,
                    )
            )
        }
        glide.load(state.value.wallpaper?.dataImage?.previewImage ?: "").into(object :
            CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading()
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The extension keeps its dot, so "a/b/photo.png" gives ".png".
                val extension = url.substring(url.lastIndexOf("."))
                // The file is named by wallpaper id plus extension, so id "42" with ".jpg" gives
                // Downloads/42.jpg.
                val file = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ), "" + state.value.wallpaper?.id + extension
                )
                try {
                    // On an existing file this returns false, and FileOutputStream then truncates
                    // it, so a repeat download overwrites the earlier one.
                    file.createNewFile()
                    FileOutputStream(file).use { outputStream ->
                        if (extension.lowercase() != ".png") {
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        } else {
                            resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }

                        outputStream.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showInfoDialog(R.string.something_went_wrong)
                    updateUIState(state.value.copy(isLoading = false))
                    return
                }
                if (isTheme) {
                    setTheme()
                } else {
                    showInfoDialog(R.string.preview_is_downloaded)
                }

                updateUIState(state.value.copy(isLoading = false))
            }
        })
    }

    // Builds an "attach data" intent for the downloaded image so the system can offer to use it.
    private fun setTheme() {
        // The path is rebuilt from previewImage's extension in the same Downloads folder and id
        // scheme used by downloadImage.
        val previewImage = state.value.wallpaper?.dataImage?.previewImage!!
        val format = previewImage.substring(previewImage.lastIndexOf("."))
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), "" + state.value.wallpaper?.id + format
        )
        // Produces a content URI under this authority, so the receiving app can read the file
        // through the grant flag set below.
        val uri = FileProvider.getUriForFile(
            app.applicationContext,
            "com.example.wallpaper.provider",
            file
        )
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The MIME type is taken from the suffix after the last dot, so "x.png" gives "image/png".
        intent.setDataAndType(
            uri, "image/" + previewImage.substringAfterLast(".")
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(
            "mimeType",
            "image/" + previewImage.substringAfterLast(".")
        )

        updateUIState(state.value.copy(isLoading = false))
        // Publishing the intent lets the UI launch it; onHideAlert then collapses the sheet.
        _intentForTheme.value = intent
        onHideAlert()
    }

    fun onOpenThemeDialog(){
        _intentForTheme.value = null
    }

    fun onClickDownload() {
        updateUIState(state.value.copy(bottomSheetState = BottomSheetState.ExpandDownload))
    }

    /**
     * The sheet is hidden right after the load is started, without waiting for the Glide
     * callbacks; block and home matter only in the apply branch.
     */
    fun onClickBottomSheetApply(block: Boolean = false, home: Boolean = false) {
        when (state.value.bottomSheetState) {
            BottomSheetState.ExpandApply -> {
                setWallpaper(block, home)
                updateUIState(state.value.copy(bottomSheetState = BottomSheetState.HideAll))
            }
            BottomSheetState.ExpandDownload -> {
                downloadImage()
                updateUIState(state.value.copy(bottomSheetState = BottomSheetState.HideAll))
            }
            // Collapsed and any other state ignore the click.
            BottomSheetState.Collapse -> {
            }
            else -> {
            }
        }
    }

    /**
     * Returns to the apply sheet rather than collapsing it.
     */
    fun onHideInfo() {
        updateUIState(state.value.copy(bottomSheetState = BottomSheetState.ExpandApply))
    }

    fun onClickImageArea() {
        // A hidden sheet stays hidden when the image is tapped.
        if (state.value.bottomSheetState != BottomSheetState.HideAll) {
            updateUIState(state.value.copy(bottomSheetState = BottomSheetState.Collapse))
        }

    }

    fun onClickLike() {
        // Toggles the like: null or false becomes true, and true becomes false.
        val wallpaper = state.value.wallpaper?.copy(isLiked = state.value.wallpaper?.isLiked != true)
        if (wallpaper != null) {
            // The state is updated first, and the repository write follows in a coroutine.
            updateUIState(state.value.copy(wallpaper = wallpaper))
            viewModelScope.launch {
                imagesRepository.updateLikeWallpaper(wallpaper)
            }
        }
    }

    fun onCollapseBottomSheet(force: Boolean = false) {
        // force collapses the sheet even from HideAll.
        if (state.value.bottomSheetState != BottomSheetState.HideAll || force) {
            updateUIState(state.value.copy(bottomSheetState = BottomSheetState.Collapse))
        }
    }

    /**
     * Collapses unconditionally, even from HideAll.
     */
    fun onHideAlert() {
        updateUIState(state.value.copy(bottomSheetState = BottomSheetState.Collapse))
    }

    fun onSelectTypeDownload(typeDownload: TypeDownload) {
        // downloadImage reads this choice when it runs, so it applies only to later downloads.
        updateUIState(state.value.copy(typeDownload = typeDownload))
    }


}
