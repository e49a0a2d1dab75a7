/*
 * Holds the settings screen values, defaulting to dual off, parallax 3 and animation 2.
 */
package com.example.wallpaper.ui.settings

import com.example.wallpaper.ui.main.VMState

data class SettingUIState(
    val dual: Boolean = false,val parallax: Int = 3,val animation: Int = 2) : VMState()
