/*
 * Entry activity that calls NewMainService.start with itself as context before inflating the main
 * layout, then hides the system UI once the content view exists.
 */
package com.example.wallpaper.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.wallpaper.R
import com.example.wallpaper.utils.hideSystemUI
import com.zalrarel.wallpaper.lib.new_verssion.NewMainService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class StartActivity : Hilt_StartActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewMainService.start(this)
        setContentView(R.layout.activity_main)
        hideSystemUI()
    }
}
