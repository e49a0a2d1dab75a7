/*
 * Declares the one method a Dagger component implements to inject a StartActivity.
 */
package com.example.wallpaper.ui;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
