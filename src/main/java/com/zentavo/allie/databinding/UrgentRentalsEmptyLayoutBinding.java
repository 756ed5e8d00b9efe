/*
 * Binds the urgent_rentals_empty_layout layout, exposing its ConstraintLayout root, one ImageView
 * and one TextView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id, stops at the first one missing with a NullPointerException naming it,
 * and otherwise casts the root and builds the binding.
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

public final class UrgentRentalsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carIconImageView;

  @NonNull
  public final TextView noBookingsFoundLabelTextView;

  private UrgentRentalsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carIconImageView, @NonNull TextView noBookingsFoundLabelTextView) {
    this.rootView = rootView;
    this.carIconImageView = carIconImageView;
    this.noBookingsFoundLabelTextView = noBookingsFoundLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrgentRentalsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrgentRentalsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.urgent_rentals_empty_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrgentRentalsEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // carIconImageView is checked first, so if both children are absent the message names that id.
    missingId: {
      id = R.id.carIconImageView;
      ImageView carIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (carIconImageView == null) {
        break missingId;
      }

      id = R.id.noBookingsFoundLabelTextView;
      TextView noBookingsFoundLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (noBookingsFoundLabelTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after both
      // children have been found.
      return new UrgentRentalsEmptyLayoutBinding((ConstraintLayout) rootView, carIconImageView,
          noBookingsFoundLabelTextView);
    }
    // id still holds the failed lookup; for example, if the image was found but the text was not,
    // the name ends in noBookingsFoundLabelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
