/*
 * Binds the views of the fragment_splash layout: two TextView fields, an ImageView, a ProgressBar
 * and a GradientTextView under a ConstraintLayout root. inflate builds the tree from the layout
 * and passes it to bind. bind looks up the five views by ID, throws if any is absent, and
 * otherwise hands them to the private constructor; from then on the fields are final and never
 * null.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final GradientTextView textView2;

  /**
   * Only bind calls this. btnStart and textView share the TextView type, so swapping them in that
   * call would compile yet bind each field to the other view.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextView textView,
      @NonNull GradientTextView textView2) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching waits for the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If progressBar is absent, for example, the break leaves id at R.id.progressBar, the
    // exception names that resource, and textView and textView2 are never looked up.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      // The assignment casts to GradientTextView, so a plain TextView under this ID throws
      // ClassCastException rather than the missing-view exception.
      GradientTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnStart, imageView,
          progressBar, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
