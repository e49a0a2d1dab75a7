/*
 * Declares the one method a Dagger component implements to inject a ChangerFragment.
 */
package com.example.wallpaper.ui.changer;

public interface ChangerFragment_GeneratedInjector {
  void injectChangerFragment(ChangerFragment changerFragment);
}
