package com.example.wallpaper.di

/**
 * The wallpaper server; the system property wallpaper.server points the app at another one.
 */
const val URL_SERVER = "http://203.0.113.10:3000/"
