/*
 * Binds the item_wallpaper_video layout, whose root is a FrameLayout. inflate builds the view tree
 * and passes it to bind, which finds four Guidelines, a ProgressBar, two ImageViews and an
 * ExoPlayer StyledPlayerView by ID and stores them in public final fields. bind only looks views
 * up and stores them, without configuring any of them, and it throws if any of the eight IDs is
 * absent.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ItemWallpaperVideoBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other item bindings here, this root is a FrameLayout,
   * so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottom;

  @NonNull
  public final ProgressBar downloadingPB;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Guideline top;

  @NonNull
  public final StyledPlayerView video;

  private ItemWallpaperVideoBinding(@NonNull FrameLayout rootView, @NonNull Guideline bottom,
      @NonNull ProgressBar downloadingPB, @NonNull Guideline end, @NonNull ImageView imgDownload,
      @NonNull ImageView imgLike, @NonNull Guideline start, @NonNull Guideline top,
      @NonNull StyledPlayerView video) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.downloadingPB = downloadingPB;
    this.end = end;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.start = start;
    this.top = top;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null. With false, the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemWallpaperVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.downloadingPB;
      ProgressBar downloadingPB = ViewBindings.findChildViewById(rootView, id);
      if (downloadingPB == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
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

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.video;
      StyledPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. A root other than a FrameLayout
      // still fails here with a ClassCastException.
      return new ItemWallpaperVideoBinding((FrameLayout) rootView, bottom, downloadingPB, end,
          imgDownload, imgLike, start, top, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
