/*
 * Supplies the ChangerVM key string to Dagger as a Factory. get and the static provide both return
 * KeyModule.provide() after a null check, and create hands out one shared instance.
 */
package com.example.wallpaper.ui.changer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(ChangerVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared instance only when create is first called. It relies on class
   * initialization being thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChangerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
