/*
 * Wraps one airport row layout: a ConstraintLayout root with a name TextView and a selection
 * ImageView. inflate hands the new root to bind, which looks up the two children in order. bind
 * throws a NullPointerException naming whichever id is missing first, so it never builds a holder
 * with an empty field.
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

public final class FilterAirportListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportNameTextView;

  /**
   * Uses R.id.selectionImageView, the same id as in FilterCityListItemBinding. Ids are resolved
   * per root, so the two rows' image views do not clash as long as each binding is made on its own
   * row.
   */
  @NonNull
  public final ImageView selectionImageView;

  private FilterAirportListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airportNameTextView, @NonNull ImageView selectionImageView) {
    this.rootView = rootView;
    this.airportNameTextView = airportNameTextView;
    this.selectionImageView = selectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAirportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAirportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the row's XML layout params are resolved against parent without adding
    // the row to it.
    View root = inflater.inflate(R.layout.filter_airport_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAirportListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.airportNameTextView;
      TextView airportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (airportNameTextView == null) {
        break missingId;
      }

      id = R.id.selectionImageView;
      ImageView selectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionImageView == null) {
        break missingId;
      }

      // Both children were found. The root must also be a ConstraintLayout, or this cast throws.
      return new FilterAirportListItemBinding((ConstraintLayout) rootView, airportNameTextView,
          selectionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
