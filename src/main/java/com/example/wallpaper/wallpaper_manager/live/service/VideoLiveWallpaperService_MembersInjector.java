/*
 * Dagger members injector for VideoLiveWallpaperService with one dependency: injectMembers fetches
 * an ImagesRepository from its provider and assigns it to the service's field.
 */
package com.example.wallpaper.wallpaper_manager.live.service;

import com.example.wallpaper.repository.ImagesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoLiveWallpaperService_MembersInjector implements MembersInjector<VideoLiveWallpaperService> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public VideoLiveWallpaperService_MembersInjector(
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  public static MembersInjector<VideoLiveWallpaperService> create(
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new VideoLiveWallpaperService_MembersInjector(imagesRepositoryProvider);
  }

  // Fetches from the provider again on every call.
  @Override
  public void injectMembers(VideoLiveWallpaperService instance) {
    injectImagesRepository(instance, imagesRepositoryProvider.get());
  }

  // Assigns the field directly and can be used on its own, without the injector instance.
  public static void injectImagesRepository(VideoLiveWallpaperService instance,
      ImagesRepository imagesRepository) {
    instance.imagesRepository = imagesRepository;
  }
}
