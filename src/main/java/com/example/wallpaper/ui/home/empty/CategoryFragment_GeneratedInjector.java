/*
 * Declares the one method a Dagger component implements to inject a CategoryFragment.
 */
package com.example.wallpaper.ui.home.empty;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
