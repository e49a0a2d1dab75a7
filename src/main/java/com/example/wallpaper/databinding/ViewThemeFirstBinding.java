/*
 * Binds the view_theme_first layout. inflate builds the view tree and passes it to bind, which
 * finds a CardView, three ImageViews and three TextViews by ID and stores them in public final
 * fields beside the ConstraintLayout root. getRoot returns the top view of that tree. bind throws
 * if any ID is missing or the root is not a ConstraintLayout.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;

public final class ViewThemeFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFirstBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvClock;

  private ViewThemeFirstBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardFirstBtn,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView textView11, @NonNull TextView textView8, @NonNull TextView tvClock) {
    this.rootView = rootView;
    this.cardFirstBtn = cardFirstBtn;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.tvClock = tvClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThemeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If the inflater did the attaching it would return the parent instead of the layout root.
   * Attaching through addView instead means bind always receives the layout root. attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ViewThemeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_theme_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThemeFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_first_btn;
      CardView cardFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      return new ViewThemeFirstBinding((ConstraintLayout) rootView, cardFirstBtn, imageView3,
          imageView4, imageView5, textView11, textView8, tvClock);
    }
    // This is reached only through a break, so id always holds a looked-up ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
