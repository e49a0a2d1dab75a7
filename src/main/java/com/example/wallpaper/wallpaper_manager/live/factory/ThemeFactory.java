/*
 * Builds theme data for the live wallpaper and loads theme resources. create copies the default
 * gyro, fm and mb values from a fresh ThemeRender. It then fills the layer images and masks from
 * the parallax data, taking the preview set for thumbnails or the full set otherwise. The other
 * helpers read bundled theme files from the app's assets under a themes folder, or read the bytes
 * behind a content URI.
 */
package com.example.wallpaper.wallpaper_manager.live.factory;

import android.content.Context;
import android.net.Uri;

import com.example.wallpaper.ui.home.categories.pages.WallpaperParallaxData;
import com.example.wallpaper.wallpaper_manager.live.Util;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeData;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeRender;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ThemeFactory {
    public static ThemeData create(WallpaperParallaxData data, boolean isThumbnail) {
        ThemeData themeData = new ThemeData();
        ThemeRender render = new ThemeRender(null);
        // The gyro array is cloned, so the ThemeData does not share it with the render.
        themeData.setGyro(render.gyro.clone());
        themeData.setFM(render.fm);
        themeData.setMB(render.mb);

        // A thumbnail takes the preview images and masks
        byte[] maskBack = isThumbnail ? data.getBackMskPreview() : data.getBackMsk();
        byte[] maskMiddle = isThumbnail ? data.getMiddleMskPreview() : data.getMiddleMsk();
        byte[] maskFront = isThumbnail ? data.getFrontMskPreview() : data.getFrontMsk();

        byte[] imageBack = isThumbnail ? data.getBackPreview() : data.getBack();
        byte[] imageMiddle = isThumbnail ? data.getMiddlePreview() : data.getMiddle();
        byte[] imageFront = isThumbnail ? data.getFrontPreview() : data.getFront();

        // Stored in the ThemeData
        themeData.setImageBack(imageBack);
        themeData.setImageMiddle(imageMiddle);
        themeData.setImageFront(imageFront);
        themeData.setImageBackMsk(maskBack);
        themeData.setImageMiddleMsk(maskMiddle);
        themeData.setImageFrontMsk(maskFront);

        return themeData;
    }

    static public byte[] loadThemeImage(Context context, String themePath, String imageFile) {
        // For themePath "forest" and imageFile "back.webp" this opens themes/forest/back.webp in
        // the assets. Any failure, including a missing file, returns null instead of throwing.
        String imagesPath = "themes/" + themePath + "/" + imageFile;
        try (InputStream inputStream = context.getAssets().open(imagesPath)) {
            if (inputStream != null) return Util.readFully(inputStream);
        } catch (Exception ignored) {}
        return null;
    }

    public byte[] getBytes(Context context, String path) throws IOException {
        Uri uri = Uri.parse(path);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies the stream in 1024-byte chunks until read returns -1 at end of stream.
            for (int len; (len = inputStream.read(buffer)) != -1; ) byteBuffer.write(buffer, 0, len);
            return byteBuffer.toByteArray();
        }
    }

    static public ThemeRender loadThemeRender(Context context, String themePath) {
        // The JSON file sits in the theme's folder and carries the theme's name, for example
        // themes/forest/forest.json. A missing or unreadable file falls back to a default
        // ThemeRender, while a Gson parse error is not caught here.
        String jsonPath = "themes/" + themePath + "/" + themePath + ".json";
        try (InputStream inputStream = context.getAssets().open(jsonPath)) {
            if (inputStream != null) return new Gson().fromJson(Util.readFullyAsString(inputStream), ThemeRender.class);
        } catch (IOException ignored) {}
        return new ThemeRender(null);
    }

    static public Uri getThemePreview(String theme) {
        return Uri.parse("file:///android_asset/themes/" + theme + "/" + theme + "_preview.webp");
    }
}
