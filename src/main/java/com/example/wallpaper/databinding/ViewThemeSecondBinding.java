/*
 * Binds the view_theme_second layout. inflate builds the view tree and passes it to bind, which
 * finds two CardViews and four ImageViews by ID and stores them in public final fields beside the
 * ConstraintLayout root. All six are required: bind stops at the first one missing and throws a
 * NullPointerException naming it, so no partly filled binding is returned.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;

public final class ViewThemeSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgSecondBatarry;

  @NonNull
  public final ImageView imgSecondSignal;

  @NonNull
  public final ImageView imgSecondWifi;

  @NonNull
  public final CardView secondCard;

  private ViewThemeSecondBinding(@NonNull ConstraintLayout rootView, @NonNull CardView firstCard,
      @NonNull ImageView imageView6, @NonNull ImageView imgSecondBatarry,
      @NonNull ImageView imgSecondSignal, @NonNull ImageView imgSecondWifi,
      @NonNull CardView secondCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.imageView6 = imageView6;
    this.imgSecondBatarry = imgSecondBatarry;
    this.imgSecondSignal = imgSecondSignal;
    this.imgSecondWifi = imgSecondWifi;
    this.secondCard = secondCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThemeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent receives the root through addView after inflation and must
   * not be null.
   */
  @NonNull
  public static ViewThemeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_theme_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThemeSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_second_batarry;
      ImageView imgSecondBatarry = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondBatarry == null) {
        break missingId;
      }

      id = R.id.img_second_signal;
      ImageView imgSecondSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondSignal == null) {
        break missingId;
      }

      id = R.id.img_second_wifi;
      ImageView imgSecondWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondWifi == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // after all six lookups have succeeded.
      return new ViewThemeSecondBinding((ConstraintLayout) rootView, firstCard, imageView6,
          imgSecondBatarry, imgSecondSignal, imgSecondWifi, secondCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
