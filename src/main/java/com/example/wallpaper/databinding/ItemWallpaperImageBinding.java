/*
 * Binds the item_wallpaper_image layout: three ImageView fields under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind looks up image, img_download and img_like in
 * that order, throws with the resource name of the first one absent, and otherwise builds the
 * instance through the private constructor.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;

public final class ItemWallpaperImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  /**
   * All three views are ImageView, so the argument order in bind alone decides which field gets
   * which view; swapping two would still compile.
   */
  private ItemWallpaperImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLike) {
    this.rootView = rootView;
    this.image = image;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides the root's layout params; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallpaper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If image is found but img_download is absent, id is left at R.id.img_download, and img_like
    // is never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemWallpaperImageBinding((ConstraintLayout) rootView, image, imgDownload,
          imgLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
