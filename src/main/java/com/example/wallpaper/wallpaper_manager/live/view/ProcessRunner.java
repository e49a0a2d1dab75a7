/*
 * A callback a renderer uses to ask its host to start work; BaseGLSurfaceView answers run() by
 * starting its frame timer.
 */
package com.example.wallpaper.wallpaper_manager.live.view;

public interface ProcessRunner {
    void run();
}
