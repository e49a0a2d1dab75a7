/*
 * View model for ResolutionFragment; its state holds one EmptyUIState that nothing here updates.
 */
package com.example.wallpaper.ui.resolution

import com.example.wallpaper.ui.main.EmptyUIState
import com.example.wallpaper.ui.main.MainVM
import kotlinx.coroutines.flow.MutableStateFlow

class ResolutionVM : MainVM<EmptyUIState>() {

    override val state = MutableStateFlow(EmptyUIState())
}
