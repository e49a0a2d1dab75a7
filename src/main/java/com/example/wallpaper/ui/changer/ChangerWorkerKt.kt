/*
 * Holds the preference key that ChangerWorker sets to true on each run.
 */
@file:JvmName("ChangerWorkerKt")

package com.example.wallpaper.ui.changer

const val SHARED_PREF_KEY_TEST = "SHARED_PREF_KEY_TEST"
