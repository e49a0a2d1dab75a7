/*
 * Supplies the CategoryVM key string to Dagger as a Factory. get and the static provide both
 * return KeyModule.provide() after a null check, and create returns one shared instance.
 */
package com.example.wallpaper.ui.home.empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(CategoryVM_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when create first touches this holder, relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final CategoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
