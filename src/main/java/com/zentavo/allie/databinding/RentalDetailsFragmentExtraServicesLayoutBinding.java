/*
 * Binds the card layout rental_details_fragment_extra_services_layout to a typed holder with one
 * TextView and one RecyclerView. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind looks up each child by id and throws with the resource name of the
 * first one that is absent. Otherwise it casts the root to MaterialCardView and builds the
 * instance.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class RentalDetailsFragmentExtraServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView extraServicesLabelTextView;

  @NonNull
  public final RecyclerView extraServicesRecyclerView;

  /**
   * Private, so every instance comes from bind, which calls it only after both children were
   * found.
   */
  private RentalDetailsFragmentExtraServicesLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView extraServicesLabelTextView,
      @NonNull RecyclerView extraServicesRecyclerView) {
    this.rootView = rootView;
    this.extraServicesLabelTextView = extraServicesLabelTextView;
    this.extraServicesRecyclerView = extraServicesRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalDetailsFragmentExtraServicesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalDetailsFragmentExtraServicesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the card itself rather than the
    // parent, and bind needs the card. Parent is still passed so its layout params apply to the
    // root. The attach happens below, where attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rental_details_fragment_extra_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalDetailsFragmentExtraServicesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.extraServicesLabelTextView;
      TextView extraServicesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesLabelTextView == null) {
        break missingId;
      }

      id = R.id.extraServicesRecyclerView;
      RecyclerView extraServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new RentalDetailsFragmentExtraServicesLayoutBinding((MaterialCardView) rootView,
          extraServicesLabelTextView, extraServicesRecyclerView);
    }
    // getResourceName turns the failing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
