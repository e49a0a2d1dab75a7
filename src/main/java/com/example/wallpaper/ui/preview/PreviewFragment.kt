package com.example.wallpaper.ui.preview

/**
 * Changing either string value breaks lookups still made with the old value.
 */
const val ARG_ID_WALLPAPER = "ARG_ID_WALLPAPER"
const val KEY_PREFS_ALERT_INFO_SHOWED = "KEY_PREFS_ALERT_INFO_SHOWED"
