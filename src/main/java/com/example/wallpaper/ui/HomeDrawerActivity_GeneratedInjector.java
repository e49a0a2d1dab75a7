/*
 * Declares the one method a Dagger component implements to inject a HomeDrawerActivity.
 */
package com.example.wallpaper.ui;

public interface HomeDrawerActivity_GeneratedInjector {
  void injectHomeDrawerActivity(HomeDrawerActivity homeDrawerActivity);
}
