/*
 * Declares the one method that injects dependencies into a SplashFragment.
 */
package com.example.wallpaper.ui.splash;

public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
