/*
 * Player view that builds its height spec from the width spec, so the parent's height spec never
 * reaches StyledPlayerView.
 */
package com.example.wallpaper.utils.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.exoplayer2.ui.StyledPlayerView

class CustomExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr) {
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is never read, so a layout height set by the parent has no effect on
        // this view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec * 2)
    }
    
}
