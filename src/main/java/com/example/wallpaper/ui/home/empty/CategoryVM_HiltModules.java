/*
 * Registers CategoryVM with Hilt through two Dagger modules. BindsModule maps CategoryVM's full
 * class name to it as a ViewModel, and KeyModule adds that same name to a set of strings.
 */
package com.example.wallpaper.ui.home.empty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryVM_HiltModules {
  private CategoryVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.wallpaper.ui.home.empty.CategoryVM")
    public abstract ViewModel binds(CategoryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey in BindsModule, including the empty package
      // segment, so the set entry and the map entry name the same view model.
      return "com.example.wallpaper.ui.home.empty.CategoryVM";
    }
  }
}
