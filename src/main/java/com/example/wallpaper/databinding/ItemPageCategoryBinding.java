/*
 * Binds the item_page_category layout: a RelativeLayout root and a RecyclerView found by ID inside
 * it. inflate creates the tree and calls bind. bind throws with the resource name if the
 * RecyclerView is absent, and otherwise builds the instance through the private constructor.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;

public final class ItemPageCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView list;

  private ItemPageCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_page_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageCategoryBinding bind(@NonNull View rootView) {
    // The root itself is the container; a missing required child is reported by its ID.
    int id;
    missingId: {
      // container and rootView end up as the same object, so changes through either field affect
      // one view. A root that is not a RelativeLayout fails this cast with ClassCastException
      // before any lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.list;
      // The search covers views below the root, not the root itself, so the list must sit beneath
      // the container; a view of another class under this ID fails the cast on assignment.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ItemPageCategoryBinding((RelativeLayout) rootView, container, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
