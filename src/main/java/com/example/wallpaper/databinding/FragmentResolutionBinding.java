/*
 * Wraps the inflated R.layout.fragment_resolution tree and gives callers typed final fields for
 * its thirteen child views, among them an allow button, a storage radio button and device name and
 * size text views. Either inflate overload inflates the layout, optionally attaches it, and hands
 * the root to bind. bind finds each child by id and passes them all to the private constructor. It
 * either returns a fully populated binding or throws, and getRoot returns the ConstraintLayout
 * root.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class FragmentResolutionBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAllow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView containerPemissions;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final AppCompatRadioButton radioStorage;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAgreement;

  /**
   * A GradientTextView from an outside library; if the view with id tv_app_name_title is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView tvAppNameTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSize;

  @NonNull
  public final TextView tvPermissionsInfo;

  @NonNull
  public final TextView tvStoragePerm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAllow, @NonNull CardView cardView,
      @NonNull ScrollView containerPemissions, @NonNull ImageView imageView2,
      @NonNull ImageView imgStorage, @NonNull AppCompatRadioButton radioStorage,
      @NonNull TextView textView5, @NonNull TextView tvAgreement,
      @NonNull GradientTextView tvAppNameTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceSize, @NonNull TextView tvPermissionsInfo,
      @NonNull TextView tvStoragePerm) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.cardView = cardView;
    this.containerPemissions = containerPemissions;
    this.imageView2 = imageView2;
    this.imgStorage = imgStorage;
    this.radioStorage = radioStorage;
    this.textView5 = textView5;
    this.tvAgreement = tvAgreement;
    this.tvAppNameTitle = tvAppNameTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSize = tvDeviceSize;
    this.tvPermissionsInfo = tvPermissionsInfo;
    this.tvStoragePerm = tvStoragePerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent layout params and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it; false makes inflate
    // return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_resolution, parent, false);
    // Here parent is dereferenced, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a missing child throws after the root has been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up the thirteen required children in field order and returns a binding only if every one
   * is found. Otherwise it throws NullPointerException naming the first missing id. rootView must
   * itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentResolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Each break leaves this block, skipping the return, with id left at the lookup that failed;
    // if both cardView and tv_storage_perm are missing, the message names cardView.
    missingId: {
      id = R.id.btn_allow;
      AppCompatTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      ScrollView containerPemissions;
      id = R.id.container_pemissions;
      containerPemissions = ViewBindings.findChildViewById(rootView, id);
      if (containerPemissions == null) {
        break missingId;
      }

      ImageView imageView2;
      id = R.id.imageView2;
      imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      ImageView imgStorage;
      id = R.id.img_storage;
      imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      AppCompatRadioButton radioStorage;
      id = R.id.radio_storage;
      radioStorage = ViewBindings.findChildViewById(rootView, id);
      if (radioStorage == null) {
        break missingId;
      }

      TextView textView5;
      id = R.id.textView5;
      textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      TextView tvAgreement;
      id = R.id.tv_Agreement;
      tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      GradientTextView tvAppNameTitle;
      id = R.id.tv_app_name_title;
      tvAppNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameTitle == null) {
        break missingId;
      }

      TextView tvDeviceName;
      id = R.id.tv_device_name;
      tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      TextView tvDeviceSize;
      id = R.id.tv_device_size;
      tvDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSize == null) {
        break missingId;
      }

      TextView tvPermissionsInfo;
      id = R.id.tv_permissions_info;
      tvPermissionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsInfo == null) {
        break missingId;
      }

      TextView tvStoragePerm;
      id = R.id.tv_storage_perm;
      tvStoragePerm = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePerm == null) {
        break missingId;
      }

      // All lookups succeeded by this point, so every argument is non-null.
      return new FragmentResolutionBinding((ConstraintLayout) rootView, btnAllow, cardView,
          containerPemissions, imageView2, imgStorage, radioStorage, textView5, tvAgreement,
          tvAppNameTitle, tvDeviceName, tvDeviceSize, tvPermissionsInfo, tvStoragePerm);
    }
    // Turns the numeric id into a readable package:type/entry name for the message, for example
    // com.example.wallpaper:id/btn_allow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
