/*
 * Builds ChangerVM instances for Dagger. get resolves an App and a SettingDao from the two stored
 * Providers and passes them to newInstance, which calls the ChangerVM constructor. The static
 * create wraps a pair of providers in a factory, and newInstance builds a view model from ready
 * values.
 */
package com.example.wallpaper.ui.changer;

import com.example.wallpaper.App;
import com.example.wallpaper.repository.local.SettingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangerVM_Factory implements Factory<ChangerVM> {
  private final Provider<App> appProvider;

  private final Provider<SettingDao> settingDaoProvider;

  public ChangerVM_Factory(Provider<App> appProvider,
      Provider<SettingDao> settingDaoProvider) {
    this.appProvider = appProvider;
    this.settingDaoProvider = settingDaoProvider;
  }

  @Override
  public ChangerVM get() {
    // Resolves the app first and then the settingDao, matching the constructor's parameter order.
    // Each call to get returns a new ChangerVM.
    return newInstance(appProvider.get(), settingDaoProvider.get());
  }

  public static ChangerVM_Factory create(Provider<App> appProvider,
      Provider<SettingDao> settingDaoProvider) {
    return new ChangerVM_Factory(appProvider, settingDaoProvider);
  }

  public static ChangerVM newInstance(App app, SettingDao settingDao) {
    return new ChangerVM(app, settingDao);
  }
}
