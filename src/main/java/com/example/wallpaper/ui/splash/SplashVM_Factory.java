/*
 * Builds SplashVM instances for Dagger from two stored providers, one for SettingsRepository and
 * one for ImagesRepository. The static create wraps those providers in a new factory, and
 * newInstance builds a view model from repositories already in hand.
 */
package com.example.wallpaper.ui.splash;

import com.example.wallpaper.repository.ImagesRepository;
import com.example.wallpaper.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_Factory implements Factory<SplashVM> {
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<ImagesRepository> imagesRepositoryProvider;

    public SplashVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
                            Provider<ImagesRepository> imagesRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.imagesRepositoryProvider = imagesRepositoryProvider;
    }

    @Override
    public SplashVM get() {
        // Both providers are asked on each get, settings first and images second, so every
        // SplashVM receives whatever those providers yield at that moment.
        return newInstance(settingsRepositoryProvider.get(), imagesRepositoryProvider.get());
    }

    public static SplashVM_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
                                          Provider<ImagesRepository> imagesRepositoryProvider) {
        return new SplashVM_Factory(settingsRepositoryProvider, imagesRepositoryProvider);
    }

    public static SplashVM newInstance(SettingsRepository settingsRepository,
                                       ImagesRepository imagesRepository) {
        return new SplashVM(settingsRepository, imagesRepository);
    }
}
