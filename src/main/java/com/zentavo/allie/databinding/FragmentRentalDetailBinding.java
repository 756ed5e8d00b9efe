/*
 * Holds typed references to the rental detail screen's views, so callers read fields instead of
 * searching the view tree themselves. Both inflate methods build the tree from
 * R.layout.fragment_rental_detail and hand its root to bind. bind looks up each required id in
 * turn, wraps included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. A binding object exists only when every lookup succeeded; the first id that
 * cannot be found ends bind with a NullPointerException naming it. All fields are final, set once,
 * and point into the single view tree whose top getRoot returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.zentavo.uikit.widget.DeliveryRentalLocationsAndDatesView;
import com.zentavo.uikit.widget.HandoverInAnotherCityView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRentalDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is the same object given to bind, cast to ConstraintLayout,
   * and it is what getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutPriceTextView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ImageView backImageView;

  /**
   * Not a view but a binding for an included sub-layout, built by bind from the view with id
   * branchDetailsLayout. Its own fields reach that sub-layout's children. Every field here whose
   * type ends in Binding follows the same pattern.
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
  public final ExtensionRequestListItemBinding extensionRequestLayout;

  @NonNull
  public final RentalDetailsFragmentExtraServicesLayoutBinding extraServicesLayout;

  @NonNull
  public final HandoverInAnotherCityView handoverInAnotherCityView;

  @NonNull
  public final MaterialButton issueInvoiceButton;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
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
  public final ImageView phoneIconImageView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final MaterialCardView priceDetailsCardView;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final RentalDetailsFragmentRentalDetailsLayoutBinding rentalDetailsLayout;

  @NonNull
  public final TextView rentalPricePerDayTextView;

  @NonNull
  public final TextView rentalTotalPriceTextView;

  /**
   * Found by id like the other children. The layout's root is the ConstraintLayout kept in
   * rootView, not this refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalPriceLabelTextView;

  @NonNull
  public final TextView unverifiedViaYakeenTextView;

  @NonNull
  public final MaterialCardView userPhoneCardView;

  @NonNull
  public final TextView verifiedViaYakeenTextView;

  @NonNull
  public final ImageView whatsappIconImageView;

  /**
   * Private, so bind is the only way to get an instance. Each argument is stored unchanged, and
   * bind passes only values it has already checked for null, so every field in a returned binding
   * is non-null.
   */
  private FragmentRentalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aboutPriceTextView, @NonNull MaterialButton acceptButton,
      @NonNull ConstraintLayout actionsLayout, @NonNull ImageView backImageView,
      @NonNull RentalDetailsFragmentBranchDetailsLayoutBinding branchDetailsLayout,
      @NonNull RentalDetailsFragmentCarDetailsLayoutBinding carDetailsLayout,
      @NonNull RentalDetailsFragmentCustomerDetailsLayoutBinding customerDetailsLayout,
      @NonNull ConstraintLayout customerInfoLayout, @NonNull TextView customerNameTextView,
      @NonNull TextView customerRateTextView,
      @NonNull DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView,
      @NonNull ExtensionRequestListItemBinding extensionRequestLayout,
      @NonNull RentalDetailsFragmentExtraServicesLayoutBinding extraServicesLayout,
      @NonNull HandoverInAnotherCityView handoverInAnotherCityView,
      @NonNull MaterialButton issueInvoiceButton, @NonNull View lineSeparator,
      @NonNull ImageView membershipIconImageView, @NonNull TextView membershipLabelTextView,
      @NonNull ConstraintLayout membershipLayout, @NonNull TextView membershipTextView,
      @NonNull ImageView phoneIconImageView, @NonNull TextView phoneNumberTextView,
      @NonNull MaterialCardView priceDetailsCardView, @NonNull MaterialButton rateButton,
      @NonNull MaterialButton rejectButton,
      @NonNull RentalDetailsFragmentRentalDetailsLayoutBinding rentalDetailsLayout,
      @NonNull TextView rentalPricePerDayTextView, @NonNull TextView rentalTotalPriceTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalPriceLabelTextView,
      @NonNull TextView unverifiedViaYakeenTextView, @NonNull MaterialCardView userPhoneCardView,
      @NonNull TextView verifiedViaYakeenTextView, @NonNull ImageView whatsappIconImageView) {
    this.rootView = rootView;
    this.aboutPriceTextView = aboutPriceTextView;
    this.acceptButton = acceptButton;
    this.actionsLayout = actionsLayout;
    this.backImageView = backImageView;
    this.branchDetailsLayout = branchDetailsLayout;
    this.carDetailsLayout = carDetailsLayout;
    this.customerDetailsLayout = customerDetailsLayout;
    this.customerInfoLayout = customerInfoLayout;
    this.customerNameTextView = customerNameTextView;
    this.customerRateTextView = customerRateTextView;
    this.deliveryRentalLocationsAndDatesView = deliveryRentalLocationsAndDatesView;
    this.extensionRequestLayout = extensionRequestLayout;
    this.extraServicesLayout = extraServicesLayout;
    this.handoverInAnotherCityView = handoverInAnotherCityView;
    this.issueInvoiceButton = issueInvoiceButton;
    this.lineSeparator = lineSeparator;
    this.membershipIconImageView = membershipIconImageView;
    this.membershipLabelTextView = membershipLabelTextView;
    this.membershipLayout = membershipLayout;
    this.membershipTextView = membershipTextView;
    this.phoneIconImageView = phoneIconImageView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.priceDetailsCardView = priceDetailsCardView;
    this.rateButton = rateButton;
    this.rejectButton = rejectButton;
    this.rentalDetailsLayout = rentalDetailsLayout;
    this.rentalPricePerDayTextView = rentalPricePerDayTextView;
    this.rentalTotalPriceTextView = rentalTotalPriceTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalPriceLabelTextView = totalPriceLabelTextView;
    this.unverifiedViaYakeenTextView = unverifiedViaYakeenTextView;
    this.userPhoneCardView = userPhoneCardView;
    this.verifiedViaYakeenTextView = verifiedViaYakeenTextView;
    this.whatsappIconImageView = whatsappIconImageView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a parent and is
   * attached to nothing. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams suited to
    // parent without adding the view. The actual add happens on the next lines, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.fragment_rental_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing id still throws even though the new root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in the order the fields are declared. The labelled
   * block is left by the return on success, so the code after it runs only when a lookup failed.
   * rootView must be this layout's ConstraintLayout root, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentRentalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so at a break it holds the identifier of the view that
    // was absent. For example, if backImageView is missing, id equals R.id.backImageView, and none
    // of the checks after it run.
    missingId: {
      id = R.id.aboutPriceTextView;
      // findChildViewById returns null when no descendant carries the id. The target type comes
      // from the variable it is assigned to, so a view of another class under this id fails here
      // with ClassCastException rather than returning null.
      MaterialTextView aboutPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceTextView == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.branchDetailsLayout;
      // Included layouts are first fetched as plain View, because only their own binding class
      // knows their inner structure.
      View branchDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchDetailsLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children. If one of those is
      // absent, it throws its own exception naming that inner id, before any later id in this
      // method is tried.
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
      DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRentalLocationsAndDatesView == null) {
        break missingId;
      }

      id = R.id.extensionRequestLayout;
      View extensionRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestLayout == null) {
        break missingId;
      }
      // The included layout here is bound with ExtensionRequestListItemBinding, so its fields are
      // the same ones that binding exposes wherever else that layout is used.
      ExtensionRequestListItemBinding binding_extensionRequestLayout = ExtensionRequestListItemBinding.bind(extensionRequestLayout);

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

      id = R.id.phoneIconImageView;
      ImageView phoneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.priceDetailsCardView;
      MaterialCardView priceDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsCardView == null) {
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
      // This is the last nested binding built. After it come only plain view lookups, whose
      // failure is reported under this layout's own ids.
      RentalDetailsFragmentRentalDetailsLayoutBinding binding_rentalDetailsLayout = RentalDetailsFragmentRentalDetailsLayoutBinding.bind(rentalDetailsLayout);

      id = R.id.rentalPricePerDayTextView;
      TextView rentalPricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPricePerDayTextView == null) {
        break missingId;
      }

      id = R.id.rentalTotalPriceTextView;
      TextView rentalTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalPriceTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceLabelTextView;
      TextView totalPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.unverifiedViaYakeenTextView;
      TextView unverifiedViaYakeenTextView = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedViaYakeenTextView == null) {
        break missingId;
      }

      id = R.id.userPhoneCardView;
      MaterialCardView userPhoneCardView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneCardView == null) {
        break missingId;
      }

      id = R.id.verifiedViaYakeenTextView;
      TextView verifiedViaYakeenTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedViaYakeenTextView == null) {
        break missingId;
      }

      id = R.id.whatsappIconImageView;
      ImageView whatsappIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIconImageView == null) {
        break missingId;
      }

      // The six nested bindings, not their raw container views, go to the constructor. The cast of
      // rootView is unchecked and is the only place a wrong root type shows up.
      return new FragmentRentalDetailBinding((ConstraintLayout) rootView, aboutPriceTextView,
          acceptButton, actionsLayout, backImageView, binding_branchDetailsLayout,
          binding_carDetailsLayout, binding_customerDetailsLayout, customerInfoLayout,
          customerNameTextView, customerRateTextView, deliveryRentalLocationsAndDatesView,
          binding_extensionRequestLayout, binding_extraServicesLayout, handoverInAnotherCityView,
          issueInvoiceButton, lineSeparator, membershipIconImageView, membershipLabelTextView,
          membershipLayout, membershipTextView, phoneIconImageView, phoneNumberTextView,
          priceDetailsCardView, rateButton, rejectButton, binding_rentalDetailsLayout,
          rentalPricePerDayTextView, rentalTotalPriceTextView, swipeRefreshLayout,
          totalPriceLabelTextView, unverifiedViaYakeenTextView, userPhoneCardView,
          verifiedViaYakeenTextView, whatsappIconImageView);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // "com.zentavo.allie:id/acceptButton", which is then used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If both acceptButton and rateButton are absent, the
    // message names acceptButton alone, because the break comes before rateButton is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
