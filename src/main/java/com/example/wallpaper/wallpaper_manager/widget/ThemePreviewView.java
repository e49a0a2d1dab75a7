/*
 * Shows a live theme preview. setThemeData replaces all children with a new BaseGLSurfaceView (EGL
 * context not preserved on pause), then puts an overlay LinearLayout on top. The overlay fades out
 * over 4 seconds and is then set INVISIBLE. onPause and onResume are forwarded to the current
 * surface view, and onDestroy removes every child and drops the reference.
 */
package com.example.wallpaper.wallpaper_manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.wallpaper.R;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeData;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeSettings;
import com.example.wallpaper.wallpaper_manager.live.view.BaseGLSurfaceView;

public class ThemePreviewView extends FrameLayout {

    private LinearLayout linearLayout;
    private Animation animFadeOut;
    /**
     * Holds the constructor's context so that setThemeData can build surfaces later.
     */
    private Context context;
    private BaseGLSurfaceView surfaceView;

    public ThemePreviewView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ThemePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThemePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {
        this.context = c;
        animFadeOut = AnimationUtils.loadAnimation(c, R.anim.fade_out);
        // The fixed 4000 ms overrides whatever duration the fade_out resource declares.
        animFadeOut.setDuration(4000L);
        linearLayout = new LinearLayout(c);
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Without this, the overlay would return to full opacity once a fade without
                // fillAfter finishes.
                linearLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

    }

    public void setThemeData(ThemeSettings themeSettings, ThemeData themeData) {
        // Clearing first means repeated calls never stack surfaces; detaching the old surface also
        // stops its timer.
        removeAllViews();
        surfaceView = new BaseGLSurfaceView(context, themeSettings, themeData, false);
        addView(surfaceView);

        // The overlay is added last so it draws above the surface. Re-adding the same instance
        // works only because removeAllViews detached it, since addView throws
        // IllegalStateException for a view that already has a parent.
        addView(linearLayout);
        linearLayout.startAnimation(animFadeOut);
    }

    public void onPause() {
        // Does nothing until setThemeData has created a surface.
        if (surfaceView != null) surfaceView.onPause();
    }

    public void onResume() {
        if (surfaceView != null) surfaceView.onResume();
    }

    public void onDestroy() {
        // Removing the surface from the window triggers its onDetachedFromWindow, which stops its
        // timer.
        removeAllViews();
        surfaceView = null;
    }
}
