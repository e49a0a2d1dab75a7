/*
 * Bridges Dagger's provider graph to RepositoryModule: the factory holds only a Retrofit provider,
 * and each get() asks it for a Retrofit and passes that through the static provideWallpaperApi,
 * which calls the module singleton and rejects a null result.
 */
package com.example.wallpaper.di;

import com.example.wallpaper.repository.remote.WallpaperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The result is a WallpaperApi built from the supplied Retrofit instance, resolved on every
 * get().
 */
public final class RepositoryModule_ProvideWallpaperApiFactory implements Factory<WallpaperApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideWallpaperApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WallpaperApi get() {
    // The factory keeps no result, so every call goes back to the provider and the module.
    return provideWallpaperApi(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideWallpaperApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideWallpaperApiFactory(retrofitProvider);
  }

  public static WallpaperApi provideWallpaperApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWallpaperApi(retrofit));
  }
}
