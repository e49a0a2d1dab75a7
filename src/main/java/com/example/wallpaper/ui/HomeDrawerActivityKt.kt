/*
 * Bundle key that makes homeFragment show liked wallpapers.
 */
package com.example.wallpaper.ui

const val ARG_IS_LIKED = "ARG_IS_LIKED"
