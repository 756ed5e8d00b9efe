/*
 * Turns the rental detail screen layout into one object whose final fields point at its views, so
 * callers reach them without repeated ID lookups. Callers either use inflate, which builds the
 * view tree and then calls bind, or call bind directly on a view tree they have already inflated.
 * bind finds every required child by its ID. It wraps each of the five included sub-layouts in
 * that layout's own binding class. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first ID it could not find.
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
import com.zentavo.uikit.widget.DeliveryRentalLocationsAndDatesView;
import com.zentavo.uikit.widget.HandoverInAnotherCityView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds no state beyond the view references set once in the constructor. Because the constructor
 * is private, bind is the only way to obtain an instance.
 */
public final class RentalDetailFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the View given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutPriceTextView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ImageView backImageView;

  /**
   * Fields typed as other binding classes stand for included layouts; their inner views are
   * reached through those bindings rather than directly here.
   */
  @NonNull
  public final RentalDetailsFragmentBranchDetailsLayoutBinding branchDetailsLayout;

  @NonNull
  public final RentalDetailsFragmentCarDetailsLayoutBinding carDetailsLayout;

  @NonNull
  public final RentalDetailsFragmentCustomerDetailsLayoutBinding customerDetailsLayout;

  @NonNull
  public final ConstraintLayout customerInfoLayout;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView customerRateTextView;

  @NonNull
  public final DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView;

  @NonNull
  public final RentalDetailsFragmentExtraServicesLayoutBinding extraServicesLayout;

  @NonNull
  public final HandoverInAnotherCityView handoverInAnotherCityView;

  @NonNull
  public final MaterialButton issueInvoiceButton;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final ImageView membershipIconImageView;

  @NonNull
  public final TextView membershipLabelTextView;

  @NonNull
  public final ConstraintLayout membershipLayout;

  @NonNull
  public final TextView membershipTextView;

  @NonNull
  public final TextView pricePerDayTextView;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final RentalDetailsFragmentRentalDetailsLayoutBinding rentalDetailsLayout;

  @NonNull
  public final TextView totalAmountLabelTextView;

  @NonNull
  public final TextView totalAmountTextView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed instance is null.
   */
  private RentalDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aboutPriceTextView, @NonNull MaterialButton acceptButton,
      @NonNull ImageView backImageView, @NonNull RentalDetailsFragmentBranchDetailsLayoutBinding branchDetailsLayout,
      @NonNull RentalDetailsFragmentCarDetailsLayoutBinding carDetailsLayout,
      @NonNull RentalDetailsFragmentCustomerDetailsLayoutBinding customerDetailsLayout,
      @NonNull ConstraintLayout customerInfoLayout, @NonNull TextView customerNameTextView,
      @NonNull TextView customerRateTextView,
      @NonNull DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView,
      @NonNull RentalDetailsFragmentExtraServicesLayoutBinding extraServicesLayout,
      @NonNull HandoverInAnotherCityView handoverInAnotherCityView,
      @NonNull MaterialButton issueInvoiceButton, @NonNull View lineSeparator,
      @NonNull ImageView membershipIconImageView, @NonNull TextView membershipLabelTextView,
      @NonNull ConstraintLayout membershipLayout, @NonNull TextView membershipTextView,
      @NonNull TextView pricePerDayTextView, @NonNull MaterialButton rateButton,
      @NonNull MaterialButton rejectButton,
      @NonNull RentalDetailsFragmentRentalDetailsLayoutBinding rentalDetailsLayout,
      @NonNull TextView totalAmountLabelTextView, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.aboutPriceTextView = aboutPriceTextView;
    this.acceptButton = acceptButton;
    this.backImageView = backImageView;
    this.branchDetailsLayout = branchDetailsLayout;
    this.carDetailsLayout = carDetailsLayout;
    this.customerDetailsLayout = customerDetailsLayout;
    this.customerInfoLayout = customerInfoLayout;
    this.customerNameTextView = customerNameTextView;
    this.customerRateTextView = customerRateTextView;
    this.deliveryRentalLocationsAndDatesView = deliveryRentalLocationsAndDatesView;
    this.extraServicesLayout = extraServicesLayout;
    this.handoverInAnotherCityView = handoverInAnotherCityView;
    this.issueInvoiceButton = issueInvoiceButton;
    this.lineSeparator = lineSeparator;
    this.membershipIconImageView = membershipIconImageView;
    this.membershipLabelTextView = membershipLabelTextView;
    this.membershipLayout = membershipLayout;
    this.membershipTextView = membershipTextView;
    this.pricePerDayTextView = pricePerDayTextView;
    this.rateButton = rateButton;
    this.rejectButton = rejectButton;
    this.rentalDetailsLayout = rentalDetailsLayout;
    this.totalAmountLabelTextView = totalAmountLabelTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  /**
   * Returns the same root that was handed to bind, narrowed to ConstraintLayout, which is the view
   * a host attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from, so the root's
    // layout attributes from the XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually afterwards. LayoutInflater.inflate
    // returns the parent instead of the new view when it attaches, and bind needs the layout's own
    // root. Passing the parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.rental_detail_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here fails with a
      // NullPointerException from the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout. Once every lookup succeeds it is cast to
   * ConstraintLayout, so any other root type fails with a ClassCastException at that point.
   */
  @NonNull
  public static RentalDetailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error at the end, with id still holding the ID that was not found.
    missingId: {
      // id is set before each lookup, not after, so a break always leaves it naming the view that
      // failed rather than the previous one.
      id = R.id.aboutPriceTextView;
      // findChildViewById searches the views beneath rootView for the ID and returns null when
      // none matches; that null is the only signal used to abort.
      MaterialTextView aboutPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceTextView == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.branchDetailsLayout;
      // Included layouts are looked up as plain Views, since their root type belongs to the
      // included file.
      View branchDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchDetailsLayout == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding class, and the returned binding,
      // not the View, is kept for the constructor.
      RentalDetailsFragmentBranchDetailsLayoutBinding binding_branchDetailsLayout = RentalDetailsFragmentBranchDetailsLayoutBinding.bind(branchDetailsLayout);

      id = R.id.carDetailsLayout;
      View carDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsLayout == null) {
        break missingId;
      }
      RentalDetailsFragmentCarDetailsLayoutBinding binding_carDetailsLayout = RentalDetailsFragmentCarDetailsLayoutBinding.bind(carDetailsLayout);

      id = R.id.customerDetailsLayout;
      View customerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsLayout == null) {
        break missingId;
      }
      RentalDetailsFragmentCustomerDetailsLayoutBinding binding_customerDetailsLayout = RentalDetailsFragmentCustomerDetailsLayoutBinding.bind(customerDetailsLayout);

      id = R.id.customerInfoLayout;
      ConstraintLayout customerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayout == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerRateTextView;
      TextView customerRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerRateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryRentalLocationsAndDatesView;
      // The lookup is typed to the custom widget, so a view with this ID of a different class
      // would fail on assignment rather than be stored.
      DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRentalLocationsAndDatesView == null) {
        break missingId;
      }

      id = R.id.extraServicesLayout;
      View extraServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesLayout == null) {
        break missingId;
      }
      RentalDetailsFragmentExtraServicesLayoutBinding binding_extraServicesLayout = RentalDetailsFragmentExtraServicesLayoutBinding.bind(extraServicesLayout);

      id = R.id.handoverInAnotherCityView;
      HandoverInAnotherCityView handoverInAnotherCityView = ViewBindings.findChildViewById(rootView, id);
      if (handoverInAnotherCityView == null) {
        break missingId;
      }

      id = R.id.issueInvoiceButton;
      MaterialButton issueInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (issueInvoiceButton == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.membershipIconImageView;
      ImageView membershipIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipIconImageView == null) {
        break missingId;
      }

      id = R.id.membershipLabelTextView;
      TextView membershipLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipLabelTextView == null) {
        break missingId;
      }

      id = R.id.membershipLayout;
      ConstraintLayout membershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipLayout == null) {
        break missingId;
      }

      id = R.id.membershipTextView;
      TextView membershipTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipTextView == null) {
        break missingId;
      }

      id = R.id.pricePerDayTextView;
      TextView pricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayTextView == null) {
        break missingId;
      }

      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      MaterialButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rentalDetailsLayout;
      View rentalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsLayout == null) {
        break missingId;
      }
      RentalDetailsFragmentRentalDetailsLayoutBinding binding_rentalDetailsLayout = RentalDetailsFragmentRentalDetailsLayoutBinding.bind(rentalDetailsLayout);

      id = R.id.totalAmountLabelTextView;
      TextView totalAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share the TextView or
      // MaterialButton type, so swapping two of them would still compile but point fields at the
      // wrong views.
      return new RentalDetailFragmentBinding((ConstraintLayout) rootView, aboutPriceTextView,
          acceptButton, backImageView, binding_branchDetailsLayout, binding_carDetailsLayout,
          binding_customerDetailsLayout, customerInfoLayout, customerNameTextView,
          customerRateTextView, deliveryRentalLocationsAndDatesView, binding_extraServicesLayout,
          handoverInAnotherCityView, issueInvoiceButton, lineSeparator, membershipIconImageView,
          membershipLabelTextView, membershipLayout, membershipTextView, pricePerDayTextView,
          rateButton, rejectButton, binding_rentalDetailsLayout, totalAmountLabelTextView,
          totalAmountTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // rateButton were the first view absent, the message would end in id/rateButton. Views looked
    // up earlier that did exist are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown only after the first miss, so a layout missing several views reports one
    // of them per run, in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
