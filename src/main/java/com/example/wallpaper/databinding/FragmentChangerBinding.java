/*
 * Gives typed access to the views of the fragment_changer layout. inflate builds the layout and
 * hands its root to bind, which looks up fifteen child views by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. The constructor is private,
 * so bind is the only way an instance comes to exist.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.wallpaper.R;

/**
 * Typed references to the views of the fragment_changer layout. All fields are set once, in bind, and are never null.
 */
public final class FragmentChangerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast rather than looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CardView cardBlocking;

  @NonNull
  public final CardView cardBoth;

  @NonNull
  public final CardView cardHome;

  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final ImageView imgBothBlock;

  @NonNull
  public final ImageView imgBothHome;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTimeInfo;

  private FragmentChangerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout alertContainer, @NonNull TextView alertText, @NonNull TextView btnApply, @NonNull CardView cardBlocking, @NonNull CardView cardBoth, @NonNull CardView cardHome, @NonNull ImageView imgBlock, @NonNull ImageView imgBothBlock, @NonNull ImageView imgBothHome, @NonNull ImageView imgHome, @NonNull SeekBar seekBarTime, @NonNull TextView tvBlock, @NonNull TextView tvBoth, @NonNull TextView tvHome, @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertText = alertText;
    this.btnApply = btnApply;
    this.cardBlocking = cardBlocking;
    this.cardBoth = cardBoth;
    this.cardHome = cardHome;
    this.imgBlock = imgBlock;
    this.imgBothBlock = imgBothBlock;
    this.imgBothHome = imgBothHome;
    this.imgHome = imgHome;
    this.seekBarTime = seekBarTime;
    this.tvBlock = tvBlock;
    this.tvBoth = tvBoth;
    this.tvHome = tvHome;
    this.tvTimeInfo = tvTimeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not turned into layout params.
   */
  @NonNull
  public static FragmentChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is done by hand so
    // the returned root is always the inflated view and never parent.
    View root = inflater.inflate(R.layout.fragment_changer, parent, false);
    // attachToParent true needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the throw below; getting through every lookup
    // ends in the return inside it.
    missingId: {
      id = R.id.alertContainer;
      FrameLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      // Ids are checked in declaration order, so with both alert_text and btn_apply missing only
      // alert_text is reported.
      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.card_blocking;
      CardView cardBlocking = ViewBindings.findChildViewById(rootView, id);
      if (cardBlocking == null) {
        break missingId;
      }

      id = R.id.card_both;
      CardView cardBoth = ViewBindings.findChildViewById(rootView, id);
      if (cardBoth == null) {
        break missingId;
      }

      id = R.id.card_home;
      CardView cardHome = ViewBindings.findChildViewById(rootView, id);
      if (cardHome == null) {
        break missingId;
      }

      id = R.id.img_block;
      ImageView imgBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgBlock == null) {
        break missingId;
      }

      id = R.id.img_both_block;
      ImageView imgBothBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgBothBlock == null) {
        break missingId;
      }

      id = R.id.img_both_home;
      ImageView imgBothHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBothHome == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.seekBar_time;
      SeekBar seekBarTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_both;
      TextView tvBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBoth == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentChangerBinding((ConstraintLayout) rootView, alertContainer, alertText, btnApply, cardBlocking, cardBoth, cardHome, imgBlock, imgBothBlock, imgBothHome, imgHome, seekBarTime, tvBlock, tvBoth, tvHome, tvTimeInfo);
    }
    // For example, with alert_text absent, id is still R.id.alert_text here and getResourceName
    // gives a name of the form package:id/alert_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
