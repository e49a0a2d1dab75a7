/*
 * Wraps the preview screen's inflated layout so callers reach its twenty-four named child views
 * through typed final fields rather than id lookups. Either inflate overload inflates
 * R.layout.fragment_preview, optionally attaches it, and passes the root to bind, which finds
 * every child by id and hands them all to the private constructor. bind is the only place
 * instances are made, and it either returns a binding with every field set or throws, so callers
 * never get a partial binding. getRoot returns the CoordinatorLayout the whole tree hangs from.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.example.wallpaper.utils.views.SquareCardView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to CoordinatorLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor and keeps pointing at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final SquareCardView alertContainer;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final MaterialCardView btnApply;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnBottomSheetApply;

  @NonNull
  public final SquareCardView cardDownload;

  @NonNull
  public final SquareCardView cardLike;

  @NonNull
  public final LinearLayout containerApplyScreen;

  @NonNull
  public final LinearLayout containerBottomSheetContent;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final LinearLayout containerDownload;

  @NonNull
  public final ConstraintLayout containerOriginal;

  @NonNull
  public final ConstraintLayout containerResized;

  @NonNull
  public final ImageView icDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton radioOriginal;

  @NonNull
  public final AppCompatRadioButton radioResized;

  @NonNull
  public final Switch swLock;

  @NonNull
  public final Switch swMain;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only route to an instance; it only stores arguments and relies on bind
   * having already checked that none is null.
   */
  private FragmentPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SquareCardView alertContainer, @NonNull TextView alertText,
      @NonNull FrameLayout bottomSheet, @NonNull MaterialCardView btnApply,
      @NonNull ImageButton btnBack, @NonNull TextView btnBottomSheetApply,
      @NonNull SquareCardView cardDownload, @NonNull SquareCardView cardLike,
      @NonNull LinearLayout containerApplyScreen,
      @NonNull LinearLayout containerBottomSheetContent,
      @NonNull ConstraintLayout containerButtons, @NonNull LinearLayout containerDownload,
      @NonNull ConstraintLayout containerOriginal, @NonNull ConstraintLayout containerResized,
      @NonNull ImageView icDownload, @NonNull ImageView imgLike, @NonNull ImageView imgPreview,
      @NonNull ProgressBar progressBar, @NonNull AppCompatRadioButton radioOriginal,
      @NonNull AppCompatRadioButton radioResized, @NonNull Switch swLock, @NonNull Switch swMain,
      @NonNull TextView textView7, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertText = alertText;
    this.bottomSheet = bottomSheet;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnBottomSheetApply = btnBottomSheetApply;
    this.cardDownload = cardDownload;
    this.cardLike = cardLike;
    this.containerApplyScreen = containerApplyScreen;
    this.containerBottomSheetContent = containerBottomSheetContent;
    this.containerButtons = containerButtons;
    this.containerDownload = containerDownload;
    this.containerOriginal = containerOriginal;
    this.containerResized = containerResized;
    this.icDownload = icDownload;
    this.imgLike = imgLike;
    this.imgPreview = imgPreview;
    this.progressBar = progressBar;
    this.radioOriginal = radioOriginal;
    this.radioResized = radioResized;
    this.swLock = swLock;
    this.swMain = swMain;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast, and returns
   * the stored root without a new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes get no parent layout params and nothing is
   * attached; the caller adds the view somewhere later.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps inflate returning the new root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding only if all of them are
   * found. The first lookup that returns null stops the search and leads to a NullPointerException
   * naming that id. rootView itself must be a CoordinatorLayout, or the final cast fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labelled block gives every failure one exit: each break skips the return below and falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported; if both btn_back and sw_lock are absent, id stops at R.id.btn_back.
      id = R.id.alertContainer;
      SquareCardView alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialCardView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_apply;
      TextView btnBottomSheetApply = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetApply == null) {
        break missingId;
      }

      id = R.id.card_download;
      SquareCardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.card_like;
      SquareCardView cardLike = ViewBindings.findChildViewById(rootView, id);
      if (cardLike == null) {
        break missingId;
      }

      LinearLayout containerApplyScreen;
      id = R.id.container_apply_screen;
      containerApplyScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyScreen == null) {
        break missingId;
      }

      LinearLayout containerBottomSheetContent;
      id = R.id.containerBottomSheetContent;
      containerBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheetContent == null) {
        break missingId;
      }

      ConstraintLayout containerButtons;
      id = R.id.container_buttons;
      containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      LinearLayout containerDownload;
      id = R.id.container_download;
      containerDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerDownload == null) {
        break missingId;
      }

      ConstraintLayout containerOriginal;
      id = R.id.container_original;
      containerOriginal = ViewBindings.findChildViewById(rootView, id);
      if (containerOriginal == null) {
        break missingId;
      }

      ConstraintLayout containerResized;
      id = R.id.container_resized;
      containerResized = ViewBindings.findChildViewById(rootView, id);
      if (containerResized == null) {
        break missingId;
      }

      ImageView icDownload;
      id = R.id.ic_download;
      icDownload = ViewBindings.findChildViewById(rootView, id);
      if (icDownload == null) {
        break missingId;
      }

      ImageView imgLike;
      id = R.id.img_like;
      imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      ImageView imgPreview;
      id = R.id.img_preview;
      imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      ProgressBar progressBar;
      id = R.id.progressBar;
      progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      AppCompatRadioButton radioOriginal;
      id = R.id.radio_original;
      radioOriginal = ViewBindings.findChildViewById(rootView, id);
      if (radioOriginal == null) {
        break missingId;
      }

      AppCompatRadioButton radioResized;
      id = R.id.radio_resized;
      radioResized = ViewBindings.findChildViewById(rootView, id);
      if (radioResized == null) {
        break missingId;
      }

      Switch swLock;
      id = R.id.sw_lock;
      swLock = ViewBindings.findChildViewById(rootView, id);
      if (swLock == null) {
        break missingId;
      }

      Switch swMain;
      id = R.id.sw_main;
      swMain = ViewBindings.findChildViewById(rootView, id);
      if (swMain == null) {
        break missingId;
      }

      TextView textView7;
      id = R.id.textView7;
      textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      TextView textView9;
      id = R.id.textView9;
      textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new FragmentPreviewBinding((CoordinatorLayout) rootView, alertContainer, alertText,
          bottomSheet, btnApply, btnBack, btnBottomSheetApply, cardDownload, cardLike,
          containerApplyScreen, containerBottomSheetContent, containerButtons, containerDownload,
          containerOriginal, containerResized, icDownload, imgLike, imgPreview, progressBar,
          radioOriginal, radioResized, swLock, swMain, textView7, textView9);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // com.example.wallpaper:id/btn_back, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
