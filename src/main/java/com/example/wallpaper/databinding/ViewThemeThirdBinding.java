/*
 * Gives typed access to the views of the view_theme_third layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from that layout, optionally add it
 * to a parent, and pass the root to bind. bind looks up every required child by id in a fixed
 * order and either returns a binding holding them all or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once in the private constructor, so one
 * binding always refers to one inflated tree.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;

/**
 * Instances come only from bind, which calls the private constructor after all 24 child lookups
 * succeed, so no public view field is null on a binding that bind returned.
 */
public final class ViewThemeThirdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCardWid;

  @NonNull
  public final CardView fourchCardWid;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgThirdBatarry;

  @NonNull
  public final ImageView imgThirdSignal;

  @NonNull
  public final ImageView imgThirdWifi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final CardView secondCardWid;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final CardView thirdCardWid;

  /**
   * Only stores references and does no lookups or checks of its own, relying on bind to have
   * rejected any missing view first.
   */
  private ViewThemeThirdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView firstCardWid,
      @NonNull CardView fourchCardWid, @NonNull Guideline guideline4,
      @NonNull ImageView imageView25, @NonNull ImageView imageView31,
      @NonNull ImageView imageView41, @NonNull ImageView imageView7,
      @NonNull ImageView imgThirdBatarry, @NonNull ImageView imgThirdSignal,
      @NonNull ImageView imgThirdWifi, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout24, @NonNull LinearLayout linearLayout31,
      @NonNull LinearLayout linearLayout41, @NonNull CardView secondCardWid,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull CardView thirdCardWid) {
    this.rootView = rootView;
    this.firstCardWid = firstCardWid;
    this.fourchCardWid = fourchCardWid;
    this.guideline4 = guideline4;
    this.imageView25 = imageView25;
    this.imageView31 = imageView31;
    this.imageView41 = imageView41;
    this.imageView7 = imageView7;
    this.imgThirdBatarry = imgThirdBatarry;
    this.imgThirdSignal = imgThirdSignal;
    this.imgThirdWifi = imgThirdWifi;
    this.linearLayout = linearLayout;
    this.linearLayout24 = linearLayout24;
    this.linearLayout31 = linearLayout31;
    this.linearLayout41 = linearLayout41;
    this.secondCardWid = secondCardWid;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.thirdCardWid = thirdCardWid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's XML layout attributes are not turned into LayoutParams, and
   * the returned root is not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewThemeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThemeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout parameters for that root, and any
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.view_theme_third, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * The rootView must be the layout's root ConstraintLayout, not a descendant of it; a view from a
   * different layout fails at the first id it lacks.
   */
  @NonNull
  public static ViewThemeThirdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is exactly the id that was not
    // found, which the error message then reports.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception; on success the method returns from inside the block.
    missingId: {
      id = R.id.first_card_wid;
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported: if both guideline4 and textView13 were absent, the message would name guideline4
      // because it is checked earlier.
      CardView firstCardWid = ViewBindings.findChildViewById(rootView, id);
      if (firstCardWid == null) {
        break missingId;
      }

      id = R.id.fourch_card_wid;
      CardView fourchCardWid = ViewBindings.findChildViewById(rootView, id);
      if (fourchCardWid == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_third_batarry;
      ImageView imgThirdBatarry = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdBatarry == null) {
        break missingId;
      }

      id = R.id.img_third_signal;
      ImageView imgThirdSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdSignal == null) {
        break missingId;
      }

      id = R.id.img_third_wifi;
      ImageView imgThirdWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdWifi == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.linearLayout41;
      LinearLayout linearLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout41 == null) {
        break missingId;
      }

      id = R.id.second_card_wid;
      CardView secondCardWid = ViewBindings.findChildViewById(rootView, id);
      if (secondCardWid == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.third_card_wid;
      CardView thirdCardWid = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardWid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new ViewThemeThirdBinding((ConstraintLayout) rootView, firstCardWid, fourchCardWid,
          guideline4, imageView25, imageView31, imageView41, imageView7, imgThirdBatarry,
          imgThirdSignal, imgThirdWifi, linearLayout, linearLayout24, linearLayout31, linearLayout41,
          secondCardWid, textView13, textView14, textView25, textView26, textView31, textView32,
          textView41, textView42, thirdCardWid);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view this binding requires was absent from the
    // inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
