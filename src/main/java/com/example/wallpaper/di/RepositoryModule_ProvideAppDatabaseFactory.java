/*
 * Supplies the AppDatabase. get pulls a Context from its provider and hands it to
 * RepositoryModule.INSTANCE.provideAppDatabase, and checkNotNullFromProvides rejects a null result
 * with a NullPointerException.
 */
package com.example.wallpaper.di;

import android.content.Context;

import com.example.wallpaper.repository.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> applicationContextProvider;

  public RepositoryModule_ProvideAppDatabaseFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppDatabase get() {
    // The class keeps no instance, so every call fetches the Context again and reaches
    // provideAppDatabase again; any reuse of one database must be arranged outside this factory.
    return provideAppDatabase(applicationContextProvider.get());
  }

  public static RepositoryModule_ProvideAppDatabaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new RepositoryModule_ProvideAppDatabaseFactory(applicationContextProvider);
  }

  public static AppDatabase provideAppDatabase(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppDatabase(applicationContext));
  }
}
