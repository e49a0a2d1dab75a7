/*
 * Abstract base declaring two string getters, getMiniSrc and getPreviewImage, which each subclass
 * must implement.
 */
package com.example.wallpaper.ui.home.categories.pages;

public abstract class DataImage {
    public abstract String getMiniSrc();

    public abstract String getPreviewImage();
}
