/*
 * Binds the card layout rental_details_fragment_rental_details_layout to a typed holder exposing
 * 27 child views. They form nine name prefixes, each with a LabelTextView, a Layout
 * ConstraintLayout and a plain TextView. Both inflate overloads funnel into bind, which may also
 * receive a view inflated elsewhere. bind looks up every child by id in a fixed alphabetical
 * order, stops at the first one absent and throws with its resource name. Only when all 27 exist
 * does it cast the root to MaterialCardView and build the instance, so no partly filled binding is
 * ever created.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding through getRoot; callers reach the card's children through the public
 * fields instead of doing their own id lookups.
 */
public final class RentalDetailsFragmentRentalDetailsLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class, and getRoot returns it as
   * that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bookingNumberLabelTextView;

  @NonNull
  public final ConstraintLayout bookingNumberLayout;

  @NonNull
  public final TextView bookingNumberTextView;

  @NonNull
  public final TextView dropOffDateAndTimeLabelTextView;

  @NonNull
  public final ConstraintLayout dropOffDateAndTimeLayout;

  @NonNull
  public final TextView dropOffDateAndTimeTextView;

  @NonNull
  public final TextView durationLabelTextView;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView paidAmountLabelTextView;

  @NonNull
  public final ConstraintLayout paidAmountLayout;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final TextView paymentMethodLabelTextView;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodTextView;

  @NonNull
  public final TextView paymentStatusLabelTextView;

  @NonNull
  public final ConstraintLayout paymentStatusLayout;

  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final TextView pickupDateAndTimeLabelTextView;

  @NonNull
  public final ConstraintLayout pickupDateAndTimeLayout;

  @NonNull
  public final TextView pickupDateAndTimeTextView;

  @NonNull
  public final TextView statusLabelTextView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView totalPriceLabelTextView;

  @NonNull
  public final ConstraintLayout totalPriceLayout;

  @NonNull
  public final TextView totalPriceTextView;

  /**
   * Private, so instances come only from bind. Parameters are positional, and every one after the
   * root is a TextView or a ConstraintLayout, so the order here and at the call in bind must
   * match.
   */
  private RentalDetailsFragmentRentalDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bookingNumberLabelTextView,
      @NonNull ConstraintLayout bookingNumberLayout, @NonNull TextView bookingNumberTextView,
      @NonNull TextView dropOffDateAndTimeLabelTextView,
      @NonNull ConstraintLayout dropOffDateAndTimeLayout,
      @NonNull TextView dropOffDateAndTimeTextView, @NonNull TextView durationLabelTextView,
      @NonNull ConstraintLayout durationLayout, @NonNull TextView durationTextView,
      @NonNull TextView paidAmountLabelTextView, @NonNull ConstraintLayout paidAmountLayout,
      @NonNull TextView paidAmountTextView, @NonNull TextView paymentMethodLabelTextView,
      @NonNull ConstraintLayout paymentMethodLayout, @NonNull TextView paymentMethodTextView,
      @NonNull TextView paymentStatusLabelTextView, @NonNull ConstraintLayout paymentStatusLayout,
      @NonNull TextView paymentStatusTextView, @NonNull TextView pickupDateAndTimeLabelTextView,
      @NonNull ConstraintLayout pickupDateAndTimeLayout,
      @NonNull TextView pickupDateAndTimeTextView, @NonNull TextView statusLabelTextView,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusTextView,
      @NonNull TextView totalPriceLabelTextView, @NonNull ConstraintLayout totalPriceLayout,
      @NonNull TextView totalPriceTextView) {
    // Plain field copies with no checks; the constructor relies on bind having found every
    // argument.
    this.rootView = rootView;
    this.bookingNumberLabelTextView = bookingNumberLabelTextView;
    this.bookingNumberLayout = bookingNumberLayout;
    this.bookingNumberTextView = bookingNumberTextView;
    this.dropOffDateAndTimeLabelTextView = dropOffDateAndTimeLabelTextView;
    this.dropOffDateAndTimeLayout = dropOffDateAndTimeLayout;
    this.dropOffDateAndTimeTextView = dropOffDateAndTimeTextView;
    this.durationLabelTextView = durationLabelTextView;
    this.durationLayout = durationLayout;
    this.durationTextView = durationTextView;
    this.paidAmountLabelTextView = paidAmountLabelTextView;
    this.paidAmountLayout = paidAmountLayout;
    this.paidAmountTextView = paidAmountTextView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodTextView = paymentMethodTextView;
    this.paymentStatusLabelTextView = paymentStatusLabelTextView;
    this.paymentStatusLayout = paymentStatusLayout;
    this.paymentStatusTextView = paymentStatusTextView;
    this.pickupDateAndTimeLabelTextView = pickupDateAndTimeLabelTextView;
    this.pickupDateAndTimeLayout = pickupDateAndTimeLayout;
    this.pickupDateAndTimeTextView = pickupDateAndTimeTextView;
    this.statusLabelTextView = statusLabelTextView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.totalPriceLabelTextView = totalPriceLabelTextView;
    this.totalPriceLayout = totalPriceLayout;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card that bind received; the holder never replaces it.
    return rootView;
  }

  @NonNull
  public static RentalDetailsFragmentRentalDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalDetailsFragmentRentalDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the card itself instead of parent,
    // and bind needs the card. Parent is still given so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.rental_details_fragment_rental_details_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalDetailsFragmentRentalDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Because id is written just before each lookup, its value after any break is exactly the id
    // of the view that was missing.
    missingId: {
      id = R.id.bookingNumberLabelTextView;
      TextView bookingNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLabelTextView == null) {
        break missingId;
      }

      // findChildViewById returns a generic type. If the view under this id is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than reaching the null
      // check.
      id = R.id.bookingNumberLayout;
      ConstraintLayout bookingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLayout == null) {
        break missingId;
      }

      id = R.id.bookingNumberTextView;
      TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextView == null) {
        break missingId;
      }

      // Checks run in alphabetical order of field name, and only the first absence is reported.
      // Later ids are never looked up on that call.
      id = R.id.dropOffDateAndTimeLabelTextView;
      TextView dropOffDateAndTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateAndTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.dropOffDateAndTimeLayout;
      ConstraintLayout dropOffDateAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.dropOffDateAndTimeTextView;
      TextView dropOffDateAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateAndTimeTextView == null) {
        break missingId;
      }

      // Each prefix is checked as LabelTextView, then Layout, then TextView, which is simply their
      // alphabetical order.
      id = R.id.durationLabelTextView;
      TextView durationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationLabelTextView == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      ConstraintLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountLabelTextView;
      TextView paidAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountLayout;
      ConstraintLayout paidAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLayout == null) {
        break missingId;
      }

      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTextView;
      TextView paymentMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        // Example: if paymentMethodLayout and totalPriceLayout are both absent, this break fires
        // first and the message names only paymentMethodLayout. The second missing id surfaces
        // only after the first is restored.
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusLabelTextView;
      TextView paymentStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusLayout;
      ConstraintLayout paymentStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLayout == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextView;
      TextView paymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      // pickupDateAndTime is checked after paymentStatus, while dropOffDateAndTime came second,
      // because the order follows spelling.
      id = R.id.pickupDateAndTimeLabelTextView;
      TextView pickupDateAndTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateAndTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.pickupDateAndTimeLayout;
      ConstraintLayout pickupDateAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.pickupDateAndTimeTextView;
      TextView pickupDateAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.statusLabelTextView;
      TextView statusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // R.id.statusTextView is also looked up by RentalsFilterListItemBinding. Each bind searches
      // only beneath its own root, so the shared id does not mix the two layouts.
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Type mismatches surface the same way for TextView ids: a non-TextView under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.totalPriceLabelTextView;
      TextView totalPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      ConstraintLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      // This is the last of the 27 checks; passing it means every constructor argument below is
      // non-null.
      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Reaching here means no break fired, but a root that is not a MaterialCardView still throws
      // ClassCastException at this cast. Swapping two arguments of the same type would compile and
      // silently cross-wire the fields.
      return new RentalDetailsFragmentRentalDetailsLayoutBinding((MaterialCardView) rootView,
          bookingNumberLabelTextView, bookingNumberLayout, bookingNumberTextView,
          dropOffDateAndTimeLabelTextView, dropOffDateAndTimeLayout, dropOffDateAndTimeTextView,
          durationLabelTextView, durationLayout, durationTextView, paidAmountLabelTextView,
          paidAmountLayout, paidAmountTextView, paymentMethodLabelTextView, paymentMethodLayout,
          paymentMethodTextView, paymentStatusLabelTextView, paymentStatusLayout,
          paymentStatusTextView, pickupDateAndTimeLabelTextView, pickupDateAndTimeLayout,
          pickupDateAndTimeTextView, statusLabelTextView, statusLayout, statusTextView,
          totalPriceLabelTextView, totalPriceLayout, totalPriceTextView);
    }
    // getResourceName renders the id as package:type/entry, so the exception message shows the
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
