/*
 * Inflates or wraps the list_item_selected layout, rooted in a ConstraintLayout, and exposes an
 * ImageView and a TextView from it. bind looks up image_view_tick first, then titleTextView, and
 * throws a NullPointerException naming the first ID it does not find. Both inflate overloads end
 * in bind.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class ListItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final TextView titleTextView;

  private ListItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewTick, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageViewTick = imageViewTick;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent set the layout parameters without adding the
    // view. When attachToParent is true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This ID is checked first. For example, if the layout has titleTextView but not
      // image_view_tick, the error names image_view_tick and titleTextView is never looked up.
      id = R.id.image_view_tick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ListItemSelectedBinding((ConstraintLayout) rootView, imageViewTick, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
