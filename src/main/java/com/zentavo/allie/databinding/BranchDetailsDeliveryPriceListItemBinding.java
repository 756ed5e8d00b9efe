/*
 * Binds the branch_details_delivery_price_list_item layout, whose root is a MaterialCardView, to
 * two TextView fields. inflate creates the card, and bind finds both TextViews beneath it. bind
 * throws a NullPointerException with the missing id's resource name if either is absent.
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

public final class BranchDetailsDeliveryPriceListItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so the layout's root element must be a MaterialCardView or the cast
   * in bind fails.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView deliveryPriceTextView;

  @NonNull
  public final TextView kilometersRangeTextView;

  /**
   * Both TextView parameters share a type. bind must pass deliveryPriceTextView first and
   * kilometersRangeTextView second, or the fields would hold each other's views.
   */
  private BranchDetailsDeliveryPriceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView deliveryPriceTextView, @NonNull TextView kilometersRangeTextView) {
    this.rootView = rootView;
    this.deliveryPriceTextView = deliveryPriceTextView;
    this.kilometersRangeTextView = kilometersRangeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsDeliveryPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsDeliveryPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the card itself is returned. When a parent is given, the card's
    // layout parameters are still built from that parent.
    View root = inflater.inflate(R.layout.branch_details_delivery_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsDeliveryPriceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deliveryPriceTextView;
      TextView deliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextView == null) {
        break missingId;
      }

      id = R.id.kilometersRangeTextView;
      TextView kilometersRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kilometersRangeTextView == null) {
        break missingId;
      }

      return new BranchDetailsDeliveryPriceListItemBinding((MaterialCardView) rootView,
          deliveryPriceTextView, kilometersRangeTextView);
    }
    // Reached only through a break. If deliveryPriceTextView is found but kilometersRangeTextView
    // is absent, id is R.id.kilometersRangeTextView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
