/*
 * Four singleton states that tell the preview screen whether to hide, collapse or expand its
 * bottom sheet.
 */
package com.example.wallpaper.ui.preview

sealed class BottomSheetState {
    object HideAll : BottomSheetState()
    object Collapse : BottomSheetState()
    object ExpandDownload : BottomSheetState()
    object ExpandApply : BottomSheetState()
}
