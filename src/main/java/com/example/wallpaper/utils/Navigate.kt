/*
 * Sealed base of navigation commands, so a when over them can be exhaustive.
 */
package com.example.wallpaper.utils

sealed class Navigate
