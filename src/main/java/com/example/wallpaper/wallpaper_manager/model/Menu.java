/*
 * A serializable menu entry holding int icon and title values, plus a disabled flag that starts
 * false.
 */
package com.example.wallpaper.wallpaper_manager.model;

import java.io.Serializable;

public class Menu implements Serializable {
    public int icon;
    public int title;
    public boolean disabled;

    public Menu(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }
}
