/*
 * Holds animation and parallax settings with defaults and converts some values on the way in or
 * out. Animation strength is stored divided by five, parallax strength also keeps a scaled copy,
 * and frame cost never reads below 16.
 */
package com.example.wallpaper.wallpaper_manager.live.model;

import java.io.Serializable;

public class ThemeSettings implements Serializable {
    @ThemeField("animStrength")
    private float animStrength = 0.2f;
    @ThemeField("animationType")
    private int animationType = 1;
    @ThemeField("frameCost")
    private long frameCost = 16;
    @ThemeField("parallaxStrenght")
    private float parallaxStrength = 100f;
    @ThemeField("parallaxStrengthScaled")
    private float parallaxStrengthScaled = 0.012f;
    @ThemeField("quality")
    private int quality = 2;

    /**
     * Reverses the setter's division: setAnimStrength(1.0) stores 0.2, which reads back as 1.0
     * here and as 0.2 from getAnimStrengthF.
     */
    public float getAnimStrength() { return animStrength * 5.0f; }
    public float getAnimStrengthF() { return animStrength; }
    public int getAnimationType() { return animationType; }
    public long getFrameCost() {
        if (frameCost < 16) frameCost = 16;
        return frameCost;
    }
    public float getParallaxStrength() { return parallaxStrength; }
    public float getParallaxStrengthScaled() { return parallaxStrengthScaled; }
    public int getQuality() { return quality; }
    /**
     * True after setFrameCost32, false after setFrameCost16.
     */
    public boolean isOnBatterySaveMode() { return frameCost > 16; }

    public void setAnimStrength(float value) { animStrength = value / 5.0f; }
    public void setAnimationType(int type) { animationType = type; }
    public void setFrameCost16() { frameCost = 16; }
    public void setFrameCost32() { frameCost = 32; }
    public void setParallaxStrength(float value) {
        parallaxStrength = value;
        // For example, 90 gives a scaled value of 0.01.
        parallaxStrengthScaled = value / 9000.0f;
    }
    public void setParallaxAnimation(float value) { animStrength = value; }
    public void setQuality(int value) { quality = value; }
}
