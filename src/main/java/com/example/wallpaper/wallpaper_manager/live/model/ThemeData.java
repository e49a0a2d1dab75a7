/*
 * Holds one theme's layer images and masks as raw bytes, along with the gyro values and the mb and
 * fm flags, in Serializable form. The named setters fill fixed slots of two three-slot arrays, and
 * the index getters read those slots back.
 */
package com.example.wallpaper.wallpaper_manager.live.model;

import java.io.Serializable;

public class ThemeData implements Serializable {
    /**
     * Index 0 is back, 1 is middle and 2 is front, for the layer images and their masks alike.
     * Any other index throws.
     */
    private final byte[][] images = new byte[3][];
    private final byte[][] masks = new byte[3][];
    public boolean mb;
    public boolean fm;
    private float[] gyro;

    public void setImageBack(byte[] imageData) { images[0] = imageData; }
    public void setImageBackMsk(byte[] imageData) { masks[0] = imageData; }
    public void setImageFront(byte[] imageData) { images[2] = imageData; }
    public void setImageFrontMsk(byte[] imageData) { masks[2] = imageData; }
    public void setImageMiddle(byte[] imageData) { images[1] = imageData; }
    public void setImageMiddleMsk(byte[] imageData) { masks[1] = imageData; }

    public float[] getGyro() { return gyro; }
    public byte[] getImage(int index) { return images[index]; }
    public byte[] getMask(int index) { return masks[index]; }
    /**
     * A slot counts as present only if it is non-null and non-empty, so a zero-length array reads
     * as missing.
     */
    public boolean hasImage(int index) { return images[index] != null && images[index].length > 0; }
    public boolean hasMask(int index) { return masks[index] != null && masks[index].length > 0; }

    public void setFM(boolean fm) { this.fm = fm; }
    /**
     * Stores the array as given, without copying it.
     */
    public void setGyro(float[] gyro) { this.gyro = gyro; }
    public void setMB(boolean mb) { this.mb = mb; }
}
