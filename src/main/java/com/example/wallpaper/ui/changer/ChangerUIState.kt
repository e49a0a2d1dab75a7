/*
 * Holds the changer screen's state, with every field defaulting to false or zero.
 */
package com.example.wallpaper.ui.changer

import com.example.wallpaper.ui.main.VMState

data class ChangerUIState(
    val mainEnabled: Boolean = false,
    val block: Boolean = false,
    val changerTime: Int = 0,
    val isApplyEnabled: Boolean = false
) : VMState()
