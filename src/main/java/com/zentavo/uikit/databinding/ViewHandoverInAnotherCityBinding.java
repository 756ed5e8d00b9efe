/*
 * Binds a layout of delivery location, fees and drop-off city views inside a container, exposing
 * seven required children as typed final fields. inflate adds the layout's views into the given
 * parent and binds that parent, so the root is the caller's own ViewGroup. bind searches under the
 * root for each id in declaration order. It throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds a holder whose fields never change.
 */
package com.zentavo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.uikit.R;

public final class ViewHandoverInAnotherCityBinding implements ViewBinding {
  /**
   * Root given to bind; after inflate this is the parent, not a separate inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryDropOffCityTextView;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final TextView deliveryLocationTextView;

  @NonNull
  public final TextView deliveryLocationTitleTextView;

  @NonNull
  public final View pickupLocationDivider;

  /**
   * Private, so callers go through bind, which makes sure every argument is non-null.
   */
  private ViewHandoverInAnotherCityBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull LinearLayout deliveryContainer,
      @NonNull TextView deliveryDropOffCityTextView, @NonNull TextView deliveryFeesTextView,
      @NonNull TextView deliveryLocationTextView, @NonNull TextView deliveryLocationTitleTextView,
      @NonNull View pickupLocationDivider) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.deliveryContainer = deliveryContainer;
    this.deliveryDropOffCityTextView = deliveryDropOffCityTextView;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.deliveryLocationTextView = deliveryLocationTextView;
    this.deliveryLocationTitleTextView = deliveryLocationTitleTextView;
    this.pickupLocationDivider = pickupLocationDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent and returns it, so its result is dropped and
   * parent is bound directly.
   */
  @NonNull
  public static ViewHandoverInAnotherCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only an annotation; a null parent fails here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_handover_in_another_city, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHandoverInAnotherCityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // All seven lookups share the single error path after this block.
    missingId: {
      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      // This id has no counterpart in ViewDeliveryRentalLocationsAndDatesBinding; a layout without
      // it fails here even if the remaining ids are present.
      id = R.id.deliveryDropOffCityTextView;
      TextView deliveryDropOffCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDropOffCityTextView == null) {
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

      id = R.id.pickupLocationDivider;
      // Declared as plain View, so a view of any class with this id passes the implicit cast.
      View pickupLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDivider == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new ViewHandoverInAnotherCityBinding(rootView, containerConstraintLayout,
          deliveryContainer, deliveryDropOffCityTextView, deliveryFeesTextView,
          deliveryLocationTextView, deliveryLocationTitleTextView, pickupLocationDivider);
    }
    // getResourceName yields package:type/entry, giving the missing id's name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
