/*
 * Binds the item_wallpaper_theme layout. inflate builds the view tree and passes it to bind, which
 * finds three Guidelines, three ImageViews and an ImageLayout by ID and stores them in public
 * final fields. The root ConstraintLayout is kept twice: in the private rootView returned by
 * getRoot and in the public root field. bind throws if any looked-up ID is absent or the root is
 * not a ConstraintLayout.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.example.wallpaper.utils.views.ImageLayout;

public final class ItemWallpaperThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageLayout previewLayout;

  /**
   * This is the same instance as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemWallpaperThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgLike,
      @NonNull ImageLayout previewLayout, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.img1 = img1;
    this.img2 = img2;
    this.imgLike = imgLike;
    this.previewLayout = previewLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is attached afterwards when
   * attachToParent is true. A null parent is therefore allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemWallpaperThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ImageLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      // root is not looked up by ID, so it can never be the missing view. It only needs the root
      // to cast to ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemWallpaperThemeBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, img1, img2, imgLike, previewLayout, root);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name such as one ending in id/preview_layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
