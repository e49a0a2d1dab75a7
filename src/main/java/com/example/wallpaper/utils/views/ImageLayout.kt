package com.example.wallpaper.utils.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class ImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    /**
     * Height follows the width spec's size scaled by 1.5, in the width spec's mode, so the
     * parent's height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(widthMeasureSpec) * 1.5).toInt(), MeasureSpec.getMode(widthMeasureSpec)))
        
    }
    
}
