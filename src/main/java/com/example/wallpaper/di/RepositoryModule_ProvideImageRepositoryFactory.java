/*
 * Builds the ImagesRepository from a WallpaperDao and a WallpaperApi. get pulls one value from
 * each provider and hands both to RepositoryModule.INSTANCE.provideImageRepository, and a null
 * result becomes a NullPointerException. The factory holds only the two providers, so every get
 * call asks both again and keeps nothing it builds.
 */
package com.example.wallpaper.di;

import com.example.wallpaper.repository.ImagesRepository;
import com.example.wallpaper.repository.local.WallpaperDao;
import com.example.wallpaper.repository.remote.WallpaperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideImageRepositoryFactory implements Factory<ImagesRepository> {
  private final Provider<WallpaperDao> wallpaperDaoProvider;

  private final Provider<WallpaperApi> wallpaperApiProvider;

  public RepositoryModule_ProvideImageRepositoryFactory(Provider<WallpaperDao> wallpaperDaoProvider,
      Provider<WallpaperApi> wallpaperApiProvider) {
    this.wallpaperDaoProvider = wallpaperDaoProvider;
    this.wallpaperApiProvider = wallpaperApiProvider;
  }

  @Override
  public ImagesRepository get() {
    // Java evaluates the arguments left to right, so the DAO provider is asked before the API
    // provider; if the first throws, the second is never called.
    return provideImageRepository(wallpaperDaoProvider.get(), wallpaperApiProvider.get());
  }

  public static RepositoryModule_ProvideImageRepositoryFactory create(
      Provider<WallpaperDao> wallpaperDaoProvider, Provider<WallpaperApi> wallpaperApiProvider) {
    return new RepositoryModule_ProvideImageRepositoryFactory(wallpaperDaoProvider, wallpaperApiProvider);
  }

  public static ImagesRepository provideImageRepository(WallpaperDao wallpaperDao,
      WallpaperApi wallpaperApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideImageRepository(wallpaperDao, wallpaperApi));
  }
}
