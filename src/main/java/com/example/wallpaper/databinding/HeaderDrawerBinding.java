/*
 * Binds the header_drawer layout, whose one required view is a GradientTextView inside a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks up that view, throws
 * with its resource name when it is absent, and otherwise builds the instance through the private
 * constructor.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class HeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView tvAppNameTitle;

  private HeaderDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView tvAppNameTitle) {
    this.rootView = rootView;
    this.tvAppNameTitle = tvAppNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout params while attaching stays with
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDrawerBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    // With a single lookup, a break always leaves id at R.id.tv_app_name_title, so that is the one
    // name the message can carry.
    missingId: {
      id = R.id.tv_app_name_title;
      GradientTextView tvAppNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new HeaderDrawerBinding((ConstraintLayout) rootView, tvAppNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
