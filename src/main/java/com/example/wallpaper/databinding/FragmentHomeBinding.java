/*
 * Gives typed access to the fragment_home layout: four filter chips and a list. bind looks the
 * five views up by id and builds the binding only when all are present; inflate routes through it,
 * so an inflated layout missing any of them throws instead of returning a partial binding.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.wallpaper.R;
import com.google.android.material.chip.Chip;

/**
 * Typed references to the views of the fragment_home layout: the category chips and the list.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipMain;

  @NonNull
  public final Chip chipParallax;

  @NonNull
  public final Chip chipThemes;

  @NonNull
  public final Chip chipVideo;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Reached only from bind, once all five lookups succeeded.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipMain, @NonNull Chip chipParallax, @NonNull Chip chipThemes, @NonNull Chip chipVideo, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.chipMain = chipMain;
    this.chipParallax = chipParallax;
    this.chipThemes = chipThemes;
    this.chipVideo = chipVideo;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the return value is the inflated root
    // even when parent is given; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names the view that was missing.
    int id;
    missingId: {
      // Lookups run chip_main, chip_parallax, chip_themes, chip_video, rv_category; with
      // chip_themes and rv_category both missing, only chip_themes is reported.
      id = R.id.chip_main;
      Chip chipMain = ViewBindings.findChildViewById(rootView, id);
      if (chipMain == null) {
        break missingId;
      }

      id = R.id.chip_parallax;
      Chip chipParallax = ViewBindings.findChildViewById(rootView, id);
      if (chipParallax == null) {
        break missingId;
      }

      id = R.id.chip_themes;
      Chip chipThemes = ViewBindings.findChildViewById(rootView, id);
      if (chipThemes == null) {
        break missingId;
      }

      id = R.id.chip_video;
      Chip chipVideo = ViewBindings.findChildViewById(rootView, id);
      if (chipVideo == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, chipMain, chipParallax, chipThemes, chipVideo, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the entry name, for example ending in id/chip_video when that chip is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
