/*
 * Dagger members injector for LiveWallpaperService. It keeps one Provider for each dependency, and
 * injectMembers asks each provider for a value and assigns it straight into the service's field.
 * The static inject methods each set one field and need no injector instance.
 */
package com.example.wallpaper.wallpaper_manager.live.service;

import com.example.wallpaper.repository.ImagesRepository;
import com.example.wallpaper.repository.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveWallpaperService_MembersInjector implements MembersInjector<LiveWallpaperService> {
  // Supplies settingsRepository on each injectMembers call.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public LiveWallpaperService_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<LiveWallpaperService> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new LiveWallpaperService_MembersInjector(settingsRepositoryProvider, imagesRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveWallpaperService instance) {
    // Each call asks each provider for a value, settingsRepository first and then imagesRepository.
    // Whether instances are shared depends on the providers.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectImagesRepository(instance, imagesRepositoryProvider.get());
  }

  // Assigns the field directly with no null check, so the service field must be visible from this
  // package.
  public static void injectSettingsRepository(LiveWallpaperService instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  // Sets only imagesRepository and can be called without the settings injection.
  public static void injectImagesRepository(LiveWallpaperService instance,
      ImagesRepository imagesRepository) {
    instance.imagesRepository = imagesRepository;
  }
}
