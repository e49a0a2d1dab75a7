/*
 * Base for wallpaper services whose engine reports wallpaper colors and draws through a GL surface
 * view. Each engine subclass states whether the wallpaper is light. WallpaperGLSurfaceView hands
 * over the engine's surface holder so its rendering lands on the wallpaper.
 */
package com.example.wallpaper.wallpaper_manager.live.service;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.core.content.res.ResourcesCompat;

import com.example.wallpaper.R;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeData;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeSettings;
import com.example.wallpaper.wallpaper_manager.live.view.BaseGLSurfaceView;

public abstract class BaseWallpaperService extends WallpaperService {

    public abstract class BaseWallpaperServiceEngine extends WallpaperService.Engine {

        @Override
        public WallpaperColors onComputeColors() {
            // WallpaperColors.fromDrawable needs API 27 (O_MR1), so older versions return the
            // default from super. isLight true picks the black color resource and false picks
            // white.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), this.isLight() ? R.color.black : R.color.white, null);

                return WallpaperColors.fromDrawable(drawable);
            }
            return super.onComputeColors();
        }

        protected abstract boolean isLight();

        /**
         * Declared inside the engine so it can reach the engine's surface holder.
         */
        public final class WallpaperGLSurfaceView extends BaseGLSurfaceView {
            public WallpaperGLSurfaceView(Context context, ThemeSettings settings, ThemeData themeResource) {
                super(context, settings, themeResource, true);
            }

            @Override
            public SurfaceHolder getHolder() {
                // Returns the engine's holder instead of the view's own, so GL output targets the
                // wallpaper surface.
                return BaseWallpaperServiceEngine.this.getSurfaceHolder();
            }
        }
    }
}
