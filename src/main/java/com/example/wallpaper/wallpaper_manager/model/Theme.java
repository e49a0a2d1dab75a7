package com.example.wallpaper.wallpaper_manager.model;

import java.io.Serializable;

/**
 * A built-in parallax theme: its id (the key in Config.THEMES) and whether it is premium.
 */
public class Theme implements Serializable {
    public String id;
    public boolean premium;

    public Theme(String id, boolean premium) {
        this.id = id;
        this.premium = premium;
    }
}
