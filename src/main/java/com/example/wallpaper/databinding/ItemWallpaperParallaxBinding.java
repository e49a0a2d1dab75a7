/*
 * Binds the item_wallpaper_parallax layout. inflate builds the view tree and passes it to bind,
 * which looks up four required child views by ID and stores them in public final fields beside the
 * ConstraintLayout root. bind also accepts a tree inflated elsewhere, but it throws unless the
 * root is a ConstraintLayout and every ID is found.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.example.wallpaper.wallpaper_manager.widget.ThemePreviewView;

public final class ItemWallpaperParallaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemePreviewView image;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final ProgressBar progress;

  private ItemWallpaperParallaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemePreviewView image, @NonNull ImageView imagePreview,
      @NonNull AppCompatImageView imgLike, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.imagePreview = imagePreview;
    this.imgLike = imgLike;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets it supply layout params without attaching the
   * root. The root is added only when attachToParent is true, and in that case parent must not be
   * null.
   */
  @NonNull
  public static ItemWallpaperParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id first, so a null result breaks out past the constructor with
   * id naming the first missing view. For example, a tree that has image but no imagePreview
   * throws naming imagePreview, and img_like and progress are never looked up.
   */
  @NonNull
  public static ItemWallpaperParallaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ThemePreviewView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemWallpaperParallaxBinding((ConstraintLayout) rootView, image, imagePreview,
          imgLike, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
