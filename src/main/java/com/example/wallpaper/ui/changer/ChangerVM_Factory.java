package com.example.wallpaper.ui.changer;

import com.example.wallpaper.App;
import com.example.wallpaper.repository.local.SettingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChangerVM from the App and a SettingDao; newInstance must keep the same argument order as
 * ChangerVM's constructor.
 */
public final class ChangerVM_Factory implements Factory<ChangerVM> {
  private final Provider<App> appProvider;

  private final Provider<SettingDao> settingsRepositoryProvider;

  public ChangerVM_Factory(Provider<App> appProvider,
      Provider<SettingDao> settingsRepositoryProvider) {
    this.appProvider = appProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangerVM get() {
    // Both providers are resolved on each get(), so every call yields a new ChangerVM.
    return newInstance(appProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChangerVM_Factory create(Provider<App> appProvider,
      Provider<SettingDao> settingsRepositoryProvider) {
    return new ChangerVM_Factory(appProvider, settingsRepositoryProvider);
  }

  public static ChangerVM newInstance(App app, SettingDao settingsRepository) {
    return new ChangerVM(app, settingsRepository);
  }
}
