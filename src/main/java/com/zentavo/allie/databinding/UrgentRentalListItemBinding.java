/*
 * Holds typed references to the views of the urgent_rental_list_item layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and passes them all, with the root, to the private constructor. The
 * first id that cannot be found stops the lookups and raises a NullPointerException naming that
 * id, so a binding is never built with a null field. The root must be a MaterialCardView, which
 * getRoot returns.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances can only come from bind, because the constructor is private; each holds 36 child views
 * plus the root, fixed for its lifetime.
 */
public final class UrgentRentalListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typing it as MaterialCardView gives callers the card
   * API without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public view field is final and is set once in the constructor from a lookup that bind
   * has already checked against null, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final TextView bookingNumberLabelTextView;

  @NonNull
  public final ConstraintLayout bookingNumberLayout;

  @NonNull
  public final TextView bookingNumberTextView;

  @NonNull
  public final TextView branchLabelTextView;

  @NonNull
  public final ConstraintLayout branchLayout;

  @NonNull
  public final TextView branchTextView;

  @NonNull
  public final TextView carTypeLabelTextView;

  @NonNull
  public final ConstraintLayout carTypeLayout;

  @NonNull
  public final TextView carTypeTextView;

  @NonNull
  public final TextView dropOffDatetimeLabelTextView;

  @NonNull
  public final ConstraintLayout dropOffDatetimeLayout;

  @NonNull
  public final TextView dropOffDatetimeTextView;

  @NonNull
  public final TextView durationLabelTextView;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView extensionDurationLabelTextView;

  @NonNull
  public final ConstraintLayout extensionDurationLayout;

  @NonNull
  public final TextView extensionDurationTextView;

  @NonNull
  public final TextView extensionRequestNumberTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView newReturnTimeLabelTextView;

  @NonNull
  public final ConstraintLayout newReturnTimeLayout;

  @NonNull
  public final TextView newReturnTimeTextView;

  @NonNull
  public final TextView paymentStatusMessageTextView;

  @NonNull
  public final TextView pickupDatetimeLabelTextView;

  @NonNull
  public final ConstraintLayout pickupDatetimeLayout;

  @NonNull
  public final TextView pickupDatetimeTextView;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView rentToOwnIconImageView;

  /**
   * Unlike the other container fields, which are ConstraintLayout, this one is a LinearLayout, so
   * layout params for views added to it must be LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout rentalDetailsLayout;

  @NonNull
  public final ImageView rentalPackagesIconImageView;

  @NonNull
  public final TextView rentalStatusTextView;

  @NonNull
  public final TextView sarPlusVatLabelTextView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the parameter list exactly: many neighbouring parameters share the type TextView, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private UrgentRentalListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bookingNumberLabelTextView, @NonNull ConstraintLayout bookingNumberLayout,
      @NonNull TextView bookingNumberTextView, @NonNull TextView branchLabelTextView,
      @NonNull ConstraintLayout branchLayout, @NonNull TextView branchTextView,
      @NonNull TextView carTypeLabelTextView, @NonNull ConstraintLayout carTypeLayout,
      @NonNull TextView carTypeTextView, @NonNull TextView dropOffDatetimeLabelTextView,
      @NonNull ConstraintLayout dropOffDatetimeLayout, @NonNull TextView dropOffDatetimeTextView,
      @NonNull TextView durationLabelTextView, @NonNull ConstraintLayout durationLayout,
      @NonNull TextView durationTextView, @NonNull TextView extensionDurationLabelTextView,
      @NonNull ConstraintLayout extensionDurationLayout,
      @NonNull TextView extensionDurationTextView,
      @NonNull TextView extensionRequestNumberTextView, @NonNull View lineSeparator,
      @NonNull TextView newReturnTimeLabelTextView, @NonNull ConstraintLayout newReturnTimeLayout,
      @NonNull TextView newReturnTimeTextView, @NonNull TextView paymentStatusMessageTextView,
      @NonNull TextView pickupDatetimeLabelTextView, @NonNull ConstraintLayout pickupDatetimeLayout,
      @NonNull TextView pickupDatetimeTextView, @NonNull ConstraintLayout placeholderLayout,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView priceTextView,
      @NonNull ImageView rentToOwnIconImageView, @NonNull LinearLayout rentalDetailsLayout,
      @NonNull ImageView rentalPackagesIconImageView, @NonNull TextView rentalStatusTextView,
      @NonNull TextView sarPlusVatLabelTextView, @NonNull ConstraintLayout topSectionLayout) {
    // These are plain assignments with no checks of their own; the non-null guarantee comes
    // entirely from bind.
    this.rootView = rootView;
    this.bookingNumberLabelTextView = bookingNumberLabelTextView;
    this.bookingNumberLayout = bookingNumberLayout;
    this.bookingNumberTextView = bookingNumberTextView;
    this.branchLabelTextView = branchLabelTextView;
    this.branchLayout = branchLayout;
    this.branchTextView = branchTextView;
    this.carTypeLabelTextView = carTypeLabelTextView;
    this.carTypeLayout = carTypeLayout;
    this.carTypeTextView = carTypeTextView;
    this.dropOffDatetimeLabelTextView = dropOffDatetimeLabelTextView;
    this.dropOffDatetimeLayout = dropOffDatetimeLayout;
    this.dropOffDatetimeTextView = dropOffDatetimeTextView;
    this.durationLabelTextView = durationLabelTextView;
    this.durationLayout = durationLayout;
    this.durationTextView = durationTextView;
    this.extensionDurationLabelTextView = extensionDurationLabelTextView;
    this.extensionDurationLayout = extensionDurationLayout;
    this.extensionDurationTextView = extensionDurationTextView;
    this.extensionRequestNumberTextView = extensionRequestNumberTextView;
    this.lineSeparator = lineSeparator;
    this.newReturnTimeLabelTextView = newReturnTimeLabelTextView;
    this.newReturnTimeLayout = newReturnTimeLayout;
    this.newReturnTimeTextView = newReturnTimeTextView;
    this.paymentStatusMessageTextView = paymentStatusMessageTextView;
    this.pickupDatetimeLabelTextView = pickupDatetimeLabelTextView;
    this.pickupDatetimeLayout = pickupDatetimeLayout;
    this.pickupDatetimeTextView = pickupDatetimeTextView;
    this.placeholderLayout = placeholderLayout;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.rentToOwnIconImageView = rentToOwnIconImageView;
    this.rentalDetailsLayout = rentalDetailsLayout;
    this.rentalPackagesIconImageView = rentalPackagesIconImageView;
    this.rentalStatusTextView = rentalStatusTextView;
    this.sarPlusVatLabelTextView = sarPlusVatLabelTextView;
    this.topSectionLayout = topSectionLayout;
  }

  /**
   * Returns the same MaterialCardView that was passed to bind. The covariant return type narrows
   * the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static UrgentRentalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrgentRentalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies the layout params for it. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.urgent_rental_list_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required child is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Does no inflation itself; it accepts any view whose subtree contains every required id.
   */
  @NonNull
  public static UrgentRentalListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labelled block with break, which skips the return and falls
    // through to the throw. id always holds the id looked up last, so on exit it is the missing
    // one.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself. Lookups run
      // in field order, so if several ids are absent, only the first in this order is reported.
      id = R.id.bookingNumberLabelTextView;
      // The generic result is cast to the declared type at assignment. A view that has this id but
      // is of another class throws ClassCastException instead of taking the break.
      TextView bookingNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLabelTextView == null) {
        break missingId;
      }

      // The search covers the whole subtree, so a view inside a container is found whether or not
      // its container was found first; the order here only decides which missing id is reported.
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

      id = R.id.branchLabelTextView;
      TextView branchLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchLabelTextView == null) {
        break missingId;
      }

      id = R.id.branchLayout;
      ConstraintLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.branchTextView;
      TextView branchTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchTextView == null) {
        break missingId;
      }

      id = R.id.carTypeLabelTextView;
      TextView carTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.carTypeLayout;
      ConstraintLayout carTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLayout == null) {
        break missingId;
      }

      id = R.id.carTypeTextView;
      TextView carTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTextView == null) {
        break missingId;
      }

      id = R.id.dropOffDatetimeLabelTextView;
      TextView dropOffDatetimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDatetimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.dropOffDatetimeLayout;
      ConstraintLayout dropOffDatetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDatetimeLayout == null) {
        break missingId;
      }

      id = R.id.dropOffDatetimeTextView;
      TextView dropOffDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDatetimeTextView == null) {
        break missingId;
      }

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

      id = R.id.extensionDurationLabelTextView;
      TextView extensionDurationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationLabelTextView == null) {
        break missingId;
      }

      id = R.id.extensionDurationLayout;
      ConstraintLayout extensionDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationLayout == null) {
        break missingId;
      }

      id = R.id.extensionDurationTextView;
      TextView extensionDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationTextView == null) {
        break missingId;
      }

      id = R.id.extensionRequestNumberTextView;
      TextView extensionRequestNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestNumberTextView == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // Any view class passes this check, since the variable is typed as View.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.newReturnTimeLabelTextView;
      TextView newReturnTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newReturnTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.newReturnTimeLayout;
      ConstraintLayout newReturnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newReturnTimeLayout == null) {
        break missingId;
      }

      id = R.id.newReturnTimeTextView;
      TextView newReturnTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newReturnTimeTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusMessageTextView;
      TextView paymentStatusMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusMessageTextView == null) {
        break missingId;
      }

      id = R.id.pickupDatetimeLabelTextView;
      TextView pickupDatetimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatetimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.pickupDatetimeLayout;
      ConstraintLayout pickupDatetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatetimeLayout == null) {
        break missingId;
      }

      id = R.id.pickupDatetimeTextView;
      TextView pickupDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rentToOwnIconImageView;
      ImageView rentToOwnIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentToOwnIconImageView == null) {
        break missingId;
      }

      id = R.id.rentalDetailsLayout;
      // A view with this id that is not a LinearLayout fails with ClassCastException at this
      // assignment.
      LinearLayout rentalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rentalPackagesIconImageView;
      ImageView rentalPackagesIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesIconImageView == null) {
        break missingId;
      }

      id = R.id.rentalStatusTextView;
      TextView rentalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatusTextView == null) {
        break missingId;
      }

      id = R.id.sarPlusVatLabelTextView;
      TextView sarPlusVatLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sarPlusVatLabelTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 36 lookups found a view.
      id = R.id.topSectionLayout;
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // MaterialCardView throws ClassCastException here rather than the missing-id exception.
      return new UrgentRentalListItemBinding((MaterialCardView) rootView,
          bookingNumberLabelTextView, bookingNumberLayout, bookingNumberTextView,
          branchLabelTextView, branchLayout, branchTextView, carTypeLabelTextView, carTypeLayout,
          carTypeTextView, dropOffDatetimeLabelTextView, dropOffDatetimeLayout,
          dropOffDatetimeTextView, durationLabelTextView, durationLayout, durationTextView,
          extensionDurationLabelTextView, extensionDurationLayout, extensionDurationTextView,
          extensionRequestNumberTextView, lineSeparator, newReturnTimeLabelTextView,
          newReturnTimeLayout, newReturnTimeTextView, paymentStatusMessageTextView,
          pickupDatetimeLabelTextView, pickupDatetimeLayout, pickupDatetimeTextView,
          placeholderLayout, priceLayout, priceTextView, rentToOwnIconImageView, rentalDetailsLayout,
          rentalPackagesIconImageView, rentalStatusTextView, sarPlusVatLabelTextView,
          topSectionLayout);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, for example
    // "com.zentavo.allie:id/priceTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind. The message is the
    // fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
