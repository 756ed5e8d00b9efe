/*
 * Gives typed access to the views of the rental_details_fragment_car_details_layout layout: a
 * MaterialCardView root holding an image, a price ConstraintLayout and four text views. Both
 * inflate overloads inflate the card and hand it to bind, which can also wrap a card inflated
 * elsewhere. bind looks up the six children in a fixed order and stops at the first one missing,
 * throwing with its resource name. Only when all six are found does it call the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class RentalDetailsFragmentCarDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carYearTextView;

  @NonNull
  public final ConstraintLayout pricePerDayLayout;

  @NonNull
  public final TextView pricePerDayTextView;

  @NonNull
  public final TextView sarPerDayLabelTextView;

  private RentalDetailsFragmentCarDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView carImageImageView, @NonNull TextView carModelTextView,
      @NonNull TextView carYearTextView, @NonNull ConstraintLayout pricePerDayLayout,
      @NonNull TextView pricePerDayTextView, @NonNull TextView sarPerDayLabelTextView) {
    this.rootView = rootView;
    this.carImageImageView = carImageImageView;
    this.carModelTextView = carModelTextView;
    this.carYearTextView = carYearTextView;
    this.pricePerDayLayout = pricePerDayLayout;
    this.pricePerDayTextView = pricePerDayTextView;
    this.sarPerDayLabelTextView = sarPerDayLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalDetailsFragmentCarDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so the card takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalDetailsFragmentCarDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind receives the card itself rather than the parent;
    // attachToParent is honoured below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.rental_details_fragment_car_details_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalDetailsFragmentCarDetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // Lookups run in field order; the first null result breaks out with id naming that child, and
    // the later children are never searched.
    missingId: {
      id = R.id.carImageImageView;
      ImageView carImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageImageView == null) {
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

      id = R.id.pricePerDayLayout;
      // The generic lookup casts on assignment, so a child with this id that is not a
      // ConstraintLayout throws ClassCastException here rather than breaking out.
      ConstraintLayout pricePerDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayLayout == null) {
        break missingId;
      }

      id = R.id.pricePerDayTextView;
      TextView pricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayTextView == null) {
        break missingId;
      }

      id = R.id.sarPerDayLabelTextView;
      TextView sarPerDayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sarPerDayLabelTextView == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; any other root type makes this cast throw.
      return new RentalDetailsFragmentCarDetailsLayoutBinding((MaterialCardView) rootView,
          carImageImageView, carModelTextView, carYearTextView, pricePerDayLayout,
          pricePerDayTextView, sarPerDayLabelTextView);
    }
    // For example, if the image, model and year views are found but pricePerDayLayout is not, id
    // is R.id.pricePerDayLayout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
