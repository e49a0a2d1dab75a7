/*
 * Builds SettingVM instances for Dagger: get asks the stored provider for a SettingsRepository on
 * each call and hands it to newInstance, so each view model gets whatever that provider yields at
 * that moment. The static create and newInstance let generated code build the factory or the view
 * model directly.
 */
package com.example.wallpaper.ui.settings;

import com.example.wallpaper.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingVM_Factory implements Factory<SettingVM> {
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    public SettingVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SettingVM get() {
        return newInstance(settingsRepositoryProvider.get());
    }

    public static SettingVM_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {
        return new SettingVM_Factory(settingsRepositoryProvider);
    }

    public static SettingVM newInstance(SettingsRepository settingsRepository) {
        return new SettingVM(settingsRepository);
    }
}
