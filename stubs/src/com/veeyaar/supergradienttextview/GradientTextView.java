package com.veeyaar.supergradienttextview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the gradient text view library, which no registry here serves: a text view whose
 * text is painted with a vertical gradient from its text colour to a lighter shade.
 */
public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        getPaint().setShader(new LinearGradient(0, 0, 0, h, color, color | 0x00A0A0A0, Shader.TileMode.CLAMP));
    }
}
