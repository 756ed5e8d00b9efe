/*
 * Holds the views of the edit_car_fragment layout under a ConstraintLayout root: a close image, a
 * save button and five FrameLayout containers. Each container is named for one editing section:
 * basic prices, insurance, kilometers, own car plans and rental packages. The containers are kept
 * as plain FrameLayout references rather than nested bindings. bind looks up all seven children in
 * order and builds the instance only when none is missing. Both inflate overloads route through
 * bind.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;

public final class EditCarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Only the container is held; unlike an included layout elsewhere, no binding is built for its
   * contents.
   */
  @NonNull
  public final FrameLayout editBasicPricesFragmentContainer;

  @NonNull
  public final FrameLayout editInsuranceFragmentContainer;

  @NonNull
  public final FrameLayout editKilometersFragmentContainer;

  @NonNull
  public final FrameLayout editOwnCarPlansFragmentContainer;

  @NonNull
  public final FrameLayout editRentalPackagesFragmentContainer;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so construction goes through bind and its null checks on all seven views.
   */
  private EditCarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull FrameLayout editBasicPricesFragmentContainer,
      @NonNull FrameLayout editInsuranceFragmentContainer,
      @NonNull FrameLayout editKilometersFragmentContainer,
      @NonNull FrameLayout editOwnCarPlansFragmentContainer,
      @NonNull FrameLayout editRentalPackagesFragmentContainer,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.editBasicPricesFragmentContainer = editBasicPricesFragmentContainer;
    this.editInsuranceFragmentContainer = editInsuranceFragmentContainer;
    this.editKilometersFragmentContainer = editKilometersFragmentContainer;
    this.editOwnCarPlansFragmentContainer = editOwnCarPlansFragmentContainer;
    this.editRentalPackagesFragmentContainer = editRentalPackagesFragmentContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_car_fragment, parent, false);
    // The root is added by hand only after inflation with attachToParent false. A true flag with a
    // null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCarFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    // The seven lookups run in field order. For example, if editKilometersFragmentContainer is
    // missing, the close image and the basic-prices and insurance containers were found, and later
    // ids are not checked.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.editBasicPricesFragmentContainer;
      FrameLayout editBasicPricesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editBasicPricesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.editInsuranceFragmentContainer;
      FrameLayout editInsuranceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editInsuranceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.editKilometersFragmentContainer;
      FrameLayout editKilometersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editKilometersFragmentContainer == null) {
        break missingId;
      }

      id = R.id.editOwnCarPlansFragmentContainer;
      FrameLayout editOwnCarPlansFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editOwnCarPlansFragmentContainer == null) {
        break missingId;
      }

      id = R.id.editRentalPackagesFragmentContainer;
      FrameLayout editRentalPackagesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editRentalPackagesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EditCarFragmentBinding((ConstraintLayout) rootView, closeImageView,
          editBasicPricesFragmentContainer, editInsuranceFragmentContainer,
          editKilometersFragmentContainer, editOwnCarPlansFragmentContainer,
          editRentalPackagesFragmentContainer, saveButton);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // missing id even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
