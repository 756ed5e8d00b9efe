/*
 * Resolves the ten child views of one inflated car_list_item layout into final fields whose root
 * is a MaterialCardView. Both inflate overloads end in bind, which looks each child up by ID in
 * alphabetical order and builds the binding only when all of them exist. Otherwise it throws with
 * the name of the first missing ID. Once built, the object just holds references.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CarListItemBinding implements ViewBinding {
  /**
   * Declared as MaterialCardView because bind casts the root to that class; getRoot returns the
   * card itself.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton activateButton;

  /**
   * An ImageView paired with activateButton and looked up separately; bind does not link the two.
   */
  @NonNull
  public final ImageView activateButtonRectView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carYearTextView;

  /**
   * Forms a second button-and-ImageView pair with deactivateButtonRectView, and both are found
   * independently by ID.
   */
  @NonNull
  public final MaterialButton deactivateButton;

  @NonNull
  public final ImageView deactivateButtonRectView;

  @NonNull
  public final ImageView ownCarLogoImageView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  /**
   * Five of these arguments are ImageViews and two are MaterialButtons, so their order must match
   * the call in bind exactly; a swap still compiles and puts each view in the wrong field.
   */
  private CarListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton activateButton, @NonNull ImageView activateButtonRectView,
      @NonNull ImageView arrowIconImageView, @NonNull ImageView carImageImageView,
      @NonNull TextView carModelTextView, @NonNull TextView carYearTextView,
      @NonNull MaterialButton deactivateButton, @NonNull ImageView deactivateButtonRectView,
      @NonNull ImageView ownCarLogoImageView, @NonNull ConstraintLayout topSectionLayout) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activateButtonRectView = activateButtonRectView;
    this.arrowIconImageView = arrowIconImageView;
    this.carImageImageView = carImageImageView;
    this.carModelTextView = carModelTextView;
    this.carYearTextView = carYearTextView;
    this.deactivateButton = deactivateButton;
    this.deactivateButtonRectView = deactivateButtonRectView;
    this.ownCarLogoImageView = ownCarLogoImageView;
    this.topSectionLayout = topSectionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation build matching layout params, while attachment waits for
    // addView; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the missing view; with
      // ten lookups, the first absent ID alphabetically is the one reported.
      id = R.id.activateButton;
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateButtonRectView;
      ImageView activateButtonRectView = ViewBindings.findChildViewById(rootView, id);
      if (activateButtonRectView == null) {
        break missingId;
      }

      id = R.id.arrowIconImageView;
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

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

      id = R.id.deactivateButton;
      MaterialButton deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.deactivateButtonRectView;
      ImageView deactivateButtonRectView = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButtonRectView == null) {
        break missingId;
      }

      id = R.id.ownCarLogoImageView;
      ImageView ownCarLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarLogoImageView == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, and it throws ClassCastException if the
      // layout's top element is not a MaterialCardView.
      return new CarListItemBinding((MaterialCardView) rootView, activateButton,
          activateButtonRectView, arrowIconImageView, carImageImageView, carModelTextView,
          carYearTextView, deactivateButton, deactivateButtonRectView, ownCarLogoImageView,
          topSectionLayout);
    }
    // For example, if arrowIconImageView is missing, id still holds R.id.arrowIconImageView and
    // the message ends in id/arrowIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
