/*
 * Holds a theme's render settings, each field tagged with its theme key. By default zoom animation
 * is on, gyro is {0.4, 0.2, 0.05}, and the name and description hold demo text.
 */
package com.example.wallpaper.wallpaper_manager.live.model;

import java.io.Serializable;

public class ThemeRender implements Serializable {
    @ThemeField("allowZoomAnimation")
    public boolean allowZoomAnimation = true;
    @ThemeField("fm")
    public boolean fm;
    @ThemeField("getFrom")
    public String getFrom;
    @ThemeField("mVersion")
    public int mVersion;
    @ThemeField("mb")
    public boolean mb;
    @ThemeField("ex")
    public String ex = null;
    @ThemeField("gyro")
    public float[] gyro = new float[]{0.4f, 0.2f, 0.05f};
    @ThemeField("themeDesc")
    public String themeDesc = "Demo Desc";
    @ThemeField("themeName")
    public String themeName = "Demo Theme";

    /**
     * Gson uses a no-argument constructor when one exists, so the field defaults survive for keys
     * missing from the JSON.
     */
    public ThemeRender() {}
    public ThemeRender(String ex) { this.ex = ex; }
}
