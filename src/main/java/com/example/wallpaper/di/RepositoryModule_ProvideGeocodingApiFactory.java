package com.example.wallpaper.di;

import com.example.wallpaper.repository.remote.WallpaperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite the method name, the result is a WallpaperApi built from the supplied Retrofit instance,
 * resolved on every get().
 */
public final class RepositoryModule_ProvideGeocodingApiFactory implements Factory<WallpaperApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideGeocodingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WallpaperApi get() {
    return provideGeocodingApi(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideGeocodingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideGeocodingApiFactory(retrofitProvider);
  }

  public static WallpaperApi provideGeocodingApi(Retrofit retrofit) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGeocodingApi(retrofit));
  }
}
