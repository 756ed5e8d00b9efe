/*
 * Inflates or binds the branch_details_delivery_details_fragment layout and exposes its
 * ConstraintLayout root, five TextViews and a RecyclerView as final fields. The inflate overloads
 * only create the view tree and optionally attach it. bind does the work: it looks up the six ids
 * in field order and stops at the first one that is absent. On success the private constructor
 * stores the views once. On failure a NullPointerException carries the resource name of the
 * missing id, so a layout that drops or renames a view fails at bind time rather than on first use
 * of the field.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class BranchDetailsDeliveryDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carDeliveryStatusTextView;

  @NonNull
  public final TextView carHandoverStatusTextView;

  @NonNull
  public final TextView deliveryFeesLabelTextView;

  /**
   * The only child that is not a TextView. bind requires it to be present like the others, but
   * nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView deliveryPricesRecyclerView;

  @NonNull
  public final TextView fixedDeliveryFeesTextView;

  @NonNull
  public final TextView paymentMethodTextView;

  /**
   * Five of the six parameters are TextViews, so bind must pass them in exactly this order. A swap
   * would compile and misassign fields.
   */
  private BranchDetailsDeliveryDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carDeliveryStatusTextView, @NonNull TextView carHandoverStatusTextView,
      @NonNull TextView deliveryFeesLabelTextView,
      @NonNull RecyclerView deliveryPricesRecyclerView,
      @NonNull TextView fixedDeliveryFeesTextView, @NonNull TextView paymentMethodTextView) {
    this.rootView = rootView;
    this.carDeliveryStatusTextView = carDeliveryStatusTextView;
    this.carHandoverStatusTextView = carHandoverStatusTextView;
    this.deliveryFeesLabelTextView = deliveryFeesLabelTextView;
    this.deliveryPricesRecyclerView = deliveryPricesRecyclerView;
    this.fixedDeliveryFeesTextView = fixedDeliveryFeesTextView;
    this.paymentMethodTextView = paymentMethodTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsDeliveryDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsDeliveryDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; bind needs that root,
    // not parent.
    View root = inflater.inflate(R.layout.branch_details_delivery_details_fragment, parent, false);
    // parent is annotated @Nullable, but it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsDeliveryDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if deliveryPricesRecyclerView is missing, the first three lookups succeed, then id
    // is set to R.id.deliveryPricesRecyclerView. The null check breaks out, and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.carDeliveryStatusTextView;
      TextView carDeliveryStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (carDeliveryStatusTextView == null) {
        break missingId;
      }

      id = R.id.carHandoverStatusTextView;
      TextView carHandoverStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (carHandoverStatusTextView == null) {
        break missingId;
      }

      id = R.id.deliveryFeesLabelTextView;
      TextView deliveryFeesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeesLabelTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPricesRecyclerView;
      RecyclerView deliveryPricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.fixedDeliveryFeesTextView;
      TextView fixedDeliveryFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (fixedDeliveryFeesTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      return new BranchDetailsDeliveryDetailsFragmentBinding((ConstraintLayout) rootView,
          carDeliveryStatusTextView, carHandoverStatusTextView, deliveryFeesLabelTextView,
          deliveryPricesRecyclerView, fixedDeliveryFeesTextView, paymentMethodTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
