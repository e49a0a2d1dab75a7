package com.example.wallpaper.ui.main

/**
 * Base `ViewModel` state class
 */
abstract class VMState
