/*
 * Singleton Navigate command that carries no destination id.
 */
package com.example.wallpaper.utils

object DefaultNavigate : Navigate()
