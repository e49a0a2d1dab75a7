/*
 * Declares the single call that injects dependencies into a VideoLiveWallpaperService.
 */
package com.example.wallpaper.wallpaper_manager.live.service;

public interface VideoLiveWallpaperService_GeneratedInjector {
  void injectVideoLiveWallpaperService(VideoLiveWallpaperService videoLiveWallpaperService);
}
