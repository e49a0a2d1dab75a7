/*
 * Builds HomeVM instances for Dagger. get takes an ImagesRepository from the stored Provider and
 * passes it to newInstance, which calls the HomeVM constructor. create wraps a provider in a new
 * factory.
 */
package com.example.wallpaper.ui.home;

import com.example.wallpaper.repository.ImagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public HomeVM_Factory(Provider<ImagesRepository> imagesRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public HomeVM get() {
    // Each call to get builds a new HomeVM. Whether the repository is shared between calls depends
    // on the Provider's scope.
    return newInstance(imagesRepositoryProvider.get());
  }

  public static HomeVM_Factory create(Provider<ImagesRepository> imagesRepositoryProvider) {
    return new HomeVM_Factory(imagesRepositoryProvider);
  }

  public static HomeVM newInstance(ImagesRepository imagesRepository) {
    return new HomeVM(imagesRepository);
  }
}
