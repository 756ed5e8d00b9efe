/*
 * Binds a layout of delivery and rental location views and exposes each required child as a typed
 * final field. inflate puts the layout into the given parent and passes that parent to bind, so
 * the parent itself becomes the root. bind looks up all twelve children under that root. It either
 * builds the binding or throws a NullPointerException naming the first missing id. Once built, the
 * fields and root never change, so a holder can keep one instance for as long as the views live.
 */
package com.zentavo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.uikit.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewDeliveryRentalLocationsAndDatesBinding implements ViewBinding {
  /**
   * Root passed to bind; after inflate this is the caller's parent ViewGroup, not a newly created
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final TextView deliveryLocationTextView;

  @NonNull
  public final TextView deliveryLocationTitleTextView;

  @NonNull
  public final TextView deliveryPickupLocationTextView;

  @NonNull
  public final View pickupLocationDivider;

  @NonNull
  public final TextView priceReturnToSameLocationTextView;

  @NonNull
  public final MaterialCheckBox returnToTheBranchCheckBox;

  @NonNull
  public final MaterialCheckBox returnToTheSameLocationCheckBox;

  @NonNull
  public final ImageView shareDeliveryLocationImageView;

  @NonNull
  public final TextView userDistanceTextView;

  /**
   * Private, so instances come only from bind after every child has been found non-null; it only
   * stores the references.
   */
  private ViewDeliveryRentalLocationsAndDatesBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull LinearLayout deliveryContainer,
      @NonNull TextView deliveryFeesTextView, @NonNull TextView deliveryLocationTextView,
      @NonNull TextView deliveryLocationTitleTextView,
      @NonNull TextView deliveryPickupLocationTextView, @NonNull View pickupLocationDivider,
      @NonNull TextView priceReturnToSameLocationTextView,
      @NonNull MaterialCheckBox returnToTheBranchCheckBox,
      @NonNull MaterialCheckBox returnToTheSameLocationCheckBox,
      @NonNull ImageView shareDeliveryLocationImageView, @NonNull TextView userDistanceTextView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.deliveryContainer = deliveryContainer;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.deliveryLocationTextView = deliveryLocationTextView;
    this.deliveryLocationTitleTextView = deliveryLocationTitleTextView;
    this.deliveryPickupLocationTextView = deliveryPickupLocationTextView;
    this.pickupLocationDivider = pickupLocationDivider;
    this.priceReturnToSameLocationTextView = priceReturnToSameLocationTextView;
    this.returnToTheBranchCheckBox = returnToTheBranchCheckBox;
    this.returnToTheSameLocationCheckBox = returnToTheSameLocationCheckBox;
    this.shareDeliveryLocationImageView = shareDeliveryLocationImageView;
    this.userDistanceTextView = userDistanceTextView;
  }

  /**
   * Returns whatever view bind received, with no lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the two-argument LayoutInflater.inflate attaches the inflated
   * views to it, and the lookups then run against that parent.
   */
  @NonNull
  public static ViewDeliveryRentalLocationsAndDatesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check fails fast with
    // the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, this call returns that root,
    // which is already the parent.
    inflater.inflate(R.layout.view_delivery_rental_locations_and_dates, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds the twelve ids; it neither inflates nor changes any
   * view.
   */
  @NonNull
  public static ViewDeliveryRentalLocationsAndDatesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // The labeled block lets every failed lookup share the one error path below while id still
    // holds the id that failed.
    missingId: {
      id = R.id.containerConstraintLayout;
      // findChildViewById is generic, so this assignment casts the result; a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      // The order of these checks decides the message: if deliveryContainer and
      // userDistanceTextView were both absent, the error names deliveryContainer because its check
      // runs first.
      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryFeesTextView;
      TextView deliveryFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeesTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLocationTextView;
      TextView deliveryLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLocationTitleTextView;
      TextView deliveryLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPickupLocationTextView;
      TextView deliveryPickupLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPickupLocationTextView == null) {
        break missingId;
      }

      id = R.id.pickupLocationDivider;
      // Typed as plain View, so a view of any class with this id is accepted.
      View pickupLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDivider == null) {
        break missingId;
      }

      id = R.id.priceReturnToSameLocationTextView;
      TextView priceReturnToSameLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceReturnToSameLocationTextView == null) {
        break missingId;
      }

      id = R.id.returnToTheBranchCheckBox;
      MaterialCheckBox returnToTheBranchCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (returnToTheBranchCheckBox == null) {
        break missingId;
      }

      id = R.id.returnToTheSameLocationCheckBox;
      MaterialCheckBox returnToTheSameLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (returnToTheSameLocationCheckBox == null) {
        break missingId;
      }

      id = R.id.shareDeliveryLocationImageView;
      ImageView shareDeliveryLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareDeliveryLocationImageView == null) {
        break missingId;
      }

      id = R.id.userDistanceTextView;
      TextView userDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (userDistanceTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ViewDeliveryRentalLocationsAndDatesBinding(rootView, containerConstraintLayout,
          deliveryContainer, deliveryFeesTextView, deliveryLocationTextView,
          deliveryLocationTitleTextView, deliveryPickupLocationTextView, pickupLocationDivider,
          priceReturnToSameLocationTextView, returnToTheBranchCheckBox,
          returnToTheSameLocationCheckBox, shareDeliveryLocationImageView, userDistanceTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the absent id
    // rather than showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
