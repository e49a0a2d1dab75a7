/*
 * Navigate command holding one Int id; equality is by identity, not value.
 */
package com.example.wallpaper.utils

class NavigateBackTo(val id: Int) : Navigate()
