/*
 * Navigate command with no id; plain class, so equality is by identity.
 */
package com.example.wallpaper.utils

class NavigateBack : Navigate()
