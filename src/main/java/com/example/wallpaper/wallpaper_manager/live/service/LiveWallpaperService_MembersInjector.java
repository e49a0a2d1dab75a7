package com.example.wallpaper.wallpaper_manager.live.service;

import com.example.wallpaper.repository.ImagesRepository;
import com.example.wallpaper.repository.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the repository fields of an existing LiveWallpaperService, so
 * those fields cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveWallpaperService_MembersInjector implements MembersInjector<LiveWallpaperService> {
  private final Provider<SettingsRepository> myRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public LiveWallpaperService_MembersInjector(
      Provider<SettingsRepository> myRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  public static MembersInjector<LiveWallpaperService> create(
      Provider<SettingsRepository> myRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new LiveWallpaperService_MembersInjector(myRepositoryProvider, imagesRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveWallpaperService instance) {
    // Each call asks each provider for a value, myRepository first and then imagesRepository.
    // Whether instances are shared depends on the providers.
    injectMyRepository(instance, myRepositoryProvider.get());
    injectImagesRepository(instance, imagesRepositoryProvider.get());
  }

  // Static, so a field can be set without an injector instance. The value is assigned directly
  // with no null check.
  public static void injectMyRepository(LiveWallpaperService instance, SettingsRepository myRepository) {
    instance.myRepository = myRepository;
  }

  public static void injectImagesRepository(LiveWallpaperService instance,
      ImagesRepository imagesRepository) {
    instance.imagesRepository = imagesRepository;
  }
}
