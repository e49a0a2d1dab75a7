package com.example.wallpaper.wallpaper_manager.live.model;

import java.io.Serializable;

public class ThemeData implements Serializable {
    /**
     * Index 0 is back, 1 is middle and 2 is front. imagesA holds images and imagesB holds masks.
     * Any other index throws.
     */
    private final byte[][] imagesA = new byte[3][];
    private final byte[][] imagesB = new byte[3][];
    public boolean mb;
    public boolean fm;
    private float[] gyro;

    public void setImageBack(byte[] imageData) { imagesA[0] = imageData; }
    public void setImageBackMsk(byte[] imageData) { imagesB[0] = imageData; }
    public void setImageFront(byte[] imageData) { imagesA[2] = imageData; }
    public void setImageFrontMsk(byte[] imageData) { imagesB[2] = imageData; }
    public void setImageMiddle(byte[] imageData) { imagesA[1] = imageData; }
    public void setImageMiddleMsk(byte[] imageData) { imagesB[1] = imageData; }

    public float[] getGyro() { return gyro; }
    public byte[] getImageA(int index) { return imagesA[index]; }
    public byte[] getImageB(int index) { return imagesB[index]; }
    /**
     * A null array and an empty array both count as missing.
     */
    public boolean existA(int index) { return imagesA[index] != null && imagesA[index].length > 0; }
    public boolean existB(int index) { return imagesB[index] != null && imagesB[index].length > 0; }

    public void setFM(boolean fm) { this.fm = fm; }
    public void setGyro(float[] gyro) { this.gyro = gyro; }
    public void setMB(boolean mb) { this.mb = mb; }
}
