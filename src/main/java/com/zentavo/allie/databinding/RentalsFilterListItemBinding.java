/*
 * Binds the card layout rentals_filter_list_item to a typed holder of two TextViews, countTextView
 * and statusTextView. The inflate overloads route into bind, which looks both up by id and throws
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

public final class RentalsFilterListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so only bind builds instances, and only after both lookups succeed.
   */
  private RentalsFilterListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView countTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalsFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent to derive the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalsFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value as the card itself. Attaching below with a null
    // parent would throw NullPointerException in addView.
    View root = inflater.inflate(R.layout.rentals_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalsFilterListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // Reached only once countTextView was found. If statusTextView is missing, id still holds
      // this value when the break fires.
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new RentalsFilterListItemBinding((MaterialCardView) rootView, countTextView,
          statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
