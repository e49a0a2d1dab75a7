/*
 * Builds PreviewVM instances for Dagger. get resolves an ImagesRepository, an App and a
 * SettingsRepository from the three stored Providers and passes them to newInstance, which calls
 * the PreviewVM constructor. create wraps three providers in a new factory, and newInstance builds
 * a view model from ready values.
 */
package com.example.wallpaper.ui.preview;

import com.example.wallpaper.App;
import com.example.wallpaper.repository.ImagesRepository;
import com.example.wallpaper.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewVM_Factory implements Factory<PreviewVM> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  private final Provider<App> appProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PreviewVM_Factory(Provider<ImagesRepository> imagesRepositoryProvider,
      Provider<App> appProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
    this.appProvider = appProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PreviewVM get() {
    // Resolves the providers in the constructor's order: images repository, then app, then
    // settings repository. Each call to get builds a new PreviewVM.
    return newInstance(imagesRepositoryProvider.get(), appProvider.get(), settingsRepositoryProvider.get());
  }

  public static PreviewVM_Factory create(Provider<ImagesRepository> imagesRepositoryProvider,
      Provider<App> appProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PreviewVM_Factory(imagesRepositoryProvider, appProvider, settingsRepositoryProvider);
  }

  public static PreviewVM newInstance(ImagesRepository imagesRepository, App app,
      SettingsRepository settingsRepository) {
    // The argument order here must match the PreviewVM constructor. Swapping the two repositories
    // would not compile, since their types differ.
    return new PreviewVM(imagesRepository, app, settingsRepository);
  }
}
