/*
 * Binds the card layout rental_statistics_list_item to a typed holder of three TextViews. Both
 * inflate overloads end in bind, which may also receive a view inflated elsewhere. bind finds each
 * child by id in the order moreTextView, rentalStatusTextView, rentalsCountTextView and throws
 * naming the first one absent. Otherwise it casts the root to MaterialCardView and builds the
 * instance.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class RentalStatisticsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView rentalStatusTextView;

  @NonNull
  public final TextView rentalsCountTextView;

  /**
   * Private. The three TextViews share a type, so swapping constructor arguments would compile but
   * mix up the fields.
   */
  private RentalStatisticsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView moreTextView, @NonNull TextView rentalStatusTextView,
      @NonNull TextView rentalsCountTextView) {
    this.rootView = rootView;
    this.moreTextView = moreTextView;
    this.rentalStatusTextView = rentalStatusTextView;
    this.rentalsCountTextView = rentalsCountTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // still returning the card itself for bind. The separate addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rental_statistics_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalStatisticsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: with rentalStatusTextView and rentalsCountTextView both absent, the lookup order
      // means only rentalStatusTextView is named in the exception.
      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.rentalStatusTextView;
      TextView rentalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatusTextView == null) {
        break missingId;
      }

      id = R.id.rentalsCountTextView;
      TextView rentalsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsCountTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the item's root is not a MaterialCardView.
      return new RentalStatisticsListItemBinding((MaterialCardView) rootView, moreTextView,
          rentalStatusTextView, rentalsCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
