/*
 * Declares the one method a Dagger component implements to inject a HomeFragment.
 */
package com.example.wallpaper.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
