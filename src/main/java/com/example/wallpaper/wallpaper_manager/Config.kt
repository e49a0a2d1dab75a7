/*
 * App-wide constants holding the default theme id and contact values, plus factories for the menu
 * entries and the theme registry.
 */
package com.example.wallpaper.wallpaper_manager

import com.example.wallpaper.wallpaper_manager.model.Menu
import com.example.wallpaper.wallpaper_manager.model.Theme

object Config {
    const val THEME_DEFAULT = "apocalypse"
    
    const val PRIVACY = "https://yandex.ru"
    const val TERMS = "https://yandex.ru"
    const val SUPPORT = "support@yandex.ru"
    
    /**
     * Each call returns a new, empty mutable list.
     */
    inline fun MENU(): MutableList<Menu> {
        return mutableListOf(
        )
    }

    /**
     * Keyed by theme id; the single entry matches THEME_DEFAULT, and each call builds a fresh map.
     */
    inline fun THEMES(): MutableMap<String, Theme> {
        return mutableMapOf(
        "apocalypse" to Theme("apocalypse", false)
        )
    }

}
