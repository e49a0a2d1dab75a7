/*
 * Registers ChangerVM with Hilt through two Dagger modules. BindsModule puts ChangerVM into a map
 * of ViewModel keyed by its full class name. KeyModule adds that same name to a set of strings,
 * which is used alongside the map.
 */
package com.example.wallpaper.ui.changer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangerVM_HiltModules {
  private ChangerVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.wallpaper.ui.changer.ChangerVM")
    public abstract ViewModel binds(ChangerVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey in BindsModule, so the set entry and the map
      // entry name the same view model.
      return "com.example.wallpaper.ui.changer.ChangerVM";
    }
  }
}
