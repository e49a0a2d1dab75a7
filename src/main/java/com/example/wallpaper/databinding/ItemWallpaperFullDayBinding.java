/*
 * Binds the item_wallpaper_full_day layout: a SquareCardView, a LinearLayout, an ImageView and
 * four FullDayImageView fields under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind looks up the seven views in the order written, throws with the resource name of
 * the first absent ID, and otherwise passes them to the private constructor, after which the
 * fields are final and never null.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.example.wallpaper.utils.views.FullDayImageView;
import com.example.wallpaper.utils.views.SquareCardView;

public final class ItemWallpaperFullDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareCardView cardLike;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FullDayImageView imgDay;

  @NonNull
  public final FullDayImageView imgEvening;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final FullDayImageView imgMorning;

  @NonNull
  public final FullDayImageView imgNight;

  /**
   * Four parameters share the FullDayImageView type, so the argument order in bind must match this
   * list exactly; a swap compiles but attaches one image field to another image's view.
   */
  private ItemWallpaperFullDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareCardView cardLike, @NonNull LinearLayout container,
      @NonNull FullDayImageView imgDay, @NonNull FullDayImageView imgEvening,
      @NonNull ImageView imgLike, @NonNull FullDayImageView imgMorning,
      @NonNull FullDayImageView imgNight) {
    this.rootView = rootView;
    this.cardLike = cardLike;
    this.container = container;
    this.imgDay = imgDay;
    this.imgEvening = imgEvening;
    this.imgLike = imgLike;
    this.imgMorning = imgMorning;
    this.imgNight = imgNight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperFullDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperFullDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params here; attaching waits for addView, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_full_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperFullDayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If card_like and container are found but img_day is absent, the break leaves id at
    // R.id.img_day, and the four remaining lookups are skipped.
    missingId: {
      id = R.id.card_like;
      SquareCardView cardLike = ViewBindings.findChildViewById(rootView, id);
      if (cardLike == null) {
        break missingId;
      }

      id = R.id.container;
      // This container is a view found by ID below the root, not the root itself, and the
      // assignment cast requires it to be a LinearLayout.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_day;
      // The assignment casts to FullDayImageView; a view of another class under this ID throws
      // ClassCastException instead of the missing-view exception.
      FullDayImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.img_evening;
      FullDayImageView imgEvening = ViewBindings.findChildViewById(rootView, id);
      if (imgEvening == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_morning;
      FullDayImageView imgMorning = ViewBindings.findChildViewById(rootView, id);
      if (imgMorning == null) {
        break missingId;
      }

      id = R.id.img_night;
      FullDayImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ItemWallpaperFullDayBinding((ConstraintLayout) rootView, cardLike, container,
          imgDay, imgEvening, imgLike, imgMorning, imgNight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
