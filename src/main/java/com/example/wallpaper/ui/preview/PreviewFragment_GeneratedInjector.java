/*
 * Declares the one method a Dagger component implements to inject a PreviewFragment.
 */
package com.example.wallpaper.ui.preview;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
