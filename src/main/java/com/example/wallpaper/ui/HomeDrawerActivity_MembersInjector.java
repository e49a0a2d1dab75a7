/*
 * Fills the imagesRepository field of a HomeDrawerActivity that already exists. injectMembers
 * takes a value from the stored Provider and hands it to the static injectImagesRepository, which
 * writes the field.
 */
package com.example.wallpaper.ui;

import com.example.wallpaper.repository.ImagesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDrawerActivity_MembersInjector implements MembersInjector<HomeDrawerActivity> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public HomeDrawerActivity_MembersInjector(Provider<ImagesRepository> imagesRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  public static MembersInjector<HomeDrawerActivity> create(
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new HomeDrawerActivity_MembersInjector(imagesRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeDrawerActivity instance) {
    // Each call asks the Provider again, so whether activities share one repository depends on how
    // that Provider is scoped.
    injectImagesRepository(instance, imagesRepositoryProvider.get());
  }

  public static void injectImagesRepository(HomeDrawerActivity instance,
      ImagesRepository imagesRepository) {
    // Writes the field directly, so it cannot be private. Any value already there is overwritten.
    instance.imagesRepository = imagesRepository;
  }
}
