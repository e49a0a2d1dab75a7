/*
 * Obtains the SettingDao from an AppDatabase. get pulls the database from its provider and passes
 * it to RepositoryModule.INSTANCE.provideSettingDao, and checkNotNullFromProvides turns a null
 * result into a NullPointerException.
 */
package com.example.wallpaper.di;

import com.example.wallpaper.repository.local.AppDatabase;
import com.example.wallpaper.repository.local.SettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettingDaoFactory implements Factory<SettingDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvideSettingDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingDao get() {
    // The provider is this factory's only state, so each call asks it for the database again
    // before requesting the DAO.
    return provideSettingDao(databaseProvider.get());
  }

  public static RepositoryModule_ProvideSettingDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvideSettingDaoFactory(databaseProvider);
  }

  public static SettingDao provideSettingDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingDao(database));
  }
}
