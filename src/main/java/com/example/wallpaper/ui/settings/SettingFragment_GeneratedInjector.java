/*
 * Declares the one method that injects dependencies into a SettingFragment.
 */
package com.example.wallpaper.ui.settings;

public interface SettingFragment_GeneratedInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
