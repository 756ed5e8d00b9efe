/*
 * Inflates or wraps the item_rental_card layout, whose root must be a MaterialCardView, and holds
 * twelve child views: ten TextViews, a plain View named lineSeparator and a ConstraintLayout named
 * topSectionLayout. Callers can go through either inflate overload, which inflates detached and
 * then calls bind, or call bind directly on an existing view. bind resolves the twelve IDs one
 * after another and stops at the first missing one, throwing a NullPointerException that names it.
 * A binding therefore exists only when all twelve views were found.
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

public final class ItemRentalCardBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view that was passed to bind, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bookingNumberTextView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carYearTextView;

  @NonNull
  public final TextView durationTextView;

  /**
   * This field is typed as View rather than a subclass, so a view of any type with this ID in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final TextView paymentStatusMessageTextView;

  @NonNull
  public final TextView pickupDateAndDropOffDateTextView;

  @NonNull
  public final TextView rentalStatusTextView;

  @NonNull
  public final TextView rentalSubStatusTextView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes no argument until
   * its lookup has succeeded.
   */
  private ItemRentalCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bookingNumberTextView, @NonNull TextView branchNameTextView,
      @NonNull TextView carModelTextView, @NonNull TextView carYearTextView,
      @NonNull TextView durationTextView, @NonNull View lineSeparator,
      @NonNull TextView paidAmountTextView, @NonNull TextView paymentStatusMessageTextView,
      @NonNull TextView pickupDateAndDropOffDateTextView, @NonNull TextView rentalStatusTextView,
      @NonNull TextView rentalSubStatusTextView, @NonNull ConstraintLayout topSectionLayout) {
    this.rootView = rootView;
    this.bookingNumberTextView = bookingNumberTextView;
    this.branchNameTextView = branchNameTextView;
    this.carModelTextView = carModelTextView;
    this.carYearTextView = carYearTextView;
    this.durationTextView = durationTextView;
    this.lineSeparator = lineSeparator;
    this.paidAmountTextView = paidAmountTextView;
    this.paymentStatusMessageTextView = paymentStatusMessageTextView;
    this.pickupDateAndDropOffDateTextView = pickupDateAndDropOffDateTextView;
    this.rentalStatusTextView = rentalStatusTextView;
    this.rentalSubStatusTextView = rentalSubStatusTextView;
    this.topSectionLayout = topSectionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so parent only supplies layout parameters. Attachment
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalCardBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the failing resource.
    missingId: {
      id = R.id.bookingNumberTextView;
      TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.carModelTextView;
      TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carYearTextView;
      TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (carYearTextView == null) {
        break missingId;
      }

      // Lookups run in this order. For example, a layout that lacks durationTextView but contains
      // the first four views fails here: the error names durationTextView and the remaining seven
      // IDs are never checked.
      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusMessageTextView;
      TextView paymentStatusMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusMessageTextView == null) {
        break missingId;
      }

      id = R.id.pickupDateAndDropOffDateTextView;
      TextView pickupDateAndDropOffDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateAndDropOffDateTextView == null) {
        break missingId;
      }

      id = R.id.rentalStatusTextView;
      TextView rentalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatusTextView == null) {
        break missingId;
      }

      id = R.id.rentalSubStatusTextView;
      TextView rentalSubStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalSubStatusTextView == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      // The generic result of findChildViewById takes the declared type. A view with this ID that
      // is not a ConstraintLayout therefore fails with ClassCastException here, not with the
      // missing-view error.
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      return new ItemRentalCardBinding((MaterialCardView) rootView, bookingNumberTextView,
          branchNameTextView, carModelTextView, carYearTextView, durationTextView, lineSeparator,
          paidAmountTextView, paymentStatusMessageTextView, pickupDateAndDropOffDateTextView,
          rentalStatusTextView, rentalSubStatusTextView, topSectionLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
