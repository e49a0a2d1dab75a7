/*
 * Image view that measures with a height spec built from its width spec instead of the one its
 * parent passes.
 */
package com.example.wallpaper.utils.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * The context is forced non-null with !!, so constructing with a null context throws
 * NullPointerException.
 */
class FullDayImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context!!, attrs, defStyle) {
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec * 2)
    }
}
