/*
 * Builds the SettingsRepository from a SettingDao. get pulls the DAO from its provider and passes
 * it to RepositoryModule.INSTANCE.provideSettingRepository, and a null result fails with a
 * NullPointerException instead of reaching the caller.
 */
package com.example.wallpaper.di;

import com.example.wallpaper.repository.SettingsRepository;
import com.example.wallpaper.repository.local.SettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<SettingDao> settingDaoProvider;

  public RepositoryModule_ProvideSettingRepositoryFactory(Provider<SettingDao> settingDaoProvider) {
    this.settingDaoProvider = settingDaoProvider;
  }

  @Override
  public SettingsRepository get() {
    // Nothing is stored between calls, so each get fetches a DAO and asks the module for a
    // repository again.
    return provideSettingRepository(settingDaoProvider.get());
  }

  public static RepositoryModule_ProvideSettingRepositoryFactory create(
      Provider<SettingDao> settingDaoProvider) {
    return new RepositoryModule_ProvideSettingRepositoryFactory(settingDaoProvider);
  }

  public static SettingsRepository provideSettingRepository(SettingDao settingDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingRepository(settingDao));
  }
}
