/*
 * Builds CategoryVM instances for Dagger. get takes an ImagesRepository from the stored Provider
 * and passes it to newInstance, which calls the CategoryVM constructor. create wraps a provider in
 * a new factory.
 */
package com.example.wallpaper.ui.home.empty;

import com.example.wallpaper.repository.ImagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryVM_Factory implements Factory<CategoryVM> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public CategoryVM_Factory(Provider<ImagesRepository> imagesRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public CategoryVM get() {
    // Each call to get builds a new CategoryVM. Whether the repository is shared between calls
    // depends on the Provider's scope.
    return newInstance(imagesRepositoryProvider.get());
  }

  public static CategoryVM_Factory create(Provider<ImagesRepository> imagesRepositoryProvider) {
    return new CategoryVM_Factory(imagesRepositoryProvider);
  }

  public static CategoryVM newInstance(ImagesRepository imagesRepository) {
    return new CategoryVM(imagesRepository);
  }
}
