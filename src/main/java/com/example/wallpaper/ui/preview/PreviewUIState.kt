/*
 * An immutable snapshot of the preview screen. By default the sheet is collapsed, the download
 * type is Resized, there is no wallpaper yet, and loading is on.
 */
package com.example.wallpaper.ui.preview

import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.main.VMState

data class PreviewUIState(
    val bottomSheetState: BottomSheetState = BottomSheetState.Collapse,
    val typeDownload: TypeDownload = TypeDownload.Resized,
    val wallpaper: WallpaperData? = null,
    val dualMode: Boolean = false,
    val isLoading: Boolean = true,
) : VMState()
