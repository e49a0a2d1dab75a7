/*
 * Declares the single call that injects dependencies into a LiveWallpaperService.
 */
package com.example.wallpaper.wallpaper_manager.live.service;

public interface LiveWallpaperService_GeneratedInjector {
  void injectLiveWallpaperService(LiveWallpaperService liveWallpaperService);
}
