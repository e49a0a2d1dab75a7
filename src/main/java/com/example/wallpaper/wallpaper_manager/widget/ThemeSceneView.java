/*
 * Covers itself with a black overlay that fades away over 4 seconds from construction and is then
 * set INVISIBLE, giving a fade-in from black. The overlay is the first child, so it sits only
 * above this view's background. onResume does nothing.
 */
package com.example.wallpaper.wallpaper_manager.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.wallpaper.R;

public class ThemeSceneView extends FrameLayout {

    private LinearLayout linearLayout;
    private Animation animFadeOut;
    private Context context;

    public ThemeSceneView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ThemeSceneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThemeSceneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {
        this.context = c;
        animFadeOut = AnimationUtils.loadAnimation(c, R.anim.fade_out);
        animFadeOut.setDuration(4000L);
        linearLayout = new LinearLayout(c);
        // The black background is what makes the fade read as coming in from black.
        linearLayout.setBackgroundColor(Color.BLACK);
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the overlay so it doesn't snap back to full opacity once the animation
                // ends.
                linearLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

        });
        // As the first child, the overlay is drawn beneath any child added later.
        addView(linearLayout);

        // View.startAnimation starts the clock on the first drawn frame, so the 4 seconds count
        // from first display rather than from construction.
        linearLayout.startAnimation(animFadeOut);
    }

    /**
     * Deliberately empty; nothing here needs to restart on resume.
     */
    public void onResume() {
    }
}
