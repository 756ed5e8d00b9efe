/*
 * Gives typed, ready-made references to every view of the customer-details card layout, so callers
 * read fields instead of looking up views by ID. Control runs from either inflate overload through
 * bind, which looks up each child ID in a fixed order and then hands all results to the private
 * constructor. The first lookup that returns null stops the sequence, and bind throws an exception
 * naming that ID, so a binding either holds every view or is never created. All fields are final
 * and set once, so one instance stays tied to the single view tree it was bound to.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every instance comes from bind, which checks each view before calling the constructor, so none
 * of the public fields can hold null. Callers can skip null checks on any field for as long as
 * they hold the instance.
 */
public final class RentalDetailsFragmentCustomerDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to a
   * card, so it is the view a caller adds to or removes from a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Most rows follow a triple of label TextView, ConstraintLayout container and value TextView
   * sharing a prefix. Toggling the container's visibility affects the whole row, while the value
   * TextView is the one whose text changes per record.
   */
  @NonNull
  public final TextView ageLabelTextView;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView cityLabelTextView;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView companyNameLabelTextView;

  @NonNull
  public final ConstraintLayout companyNameLayout;

  @NonNull
  public final TextView companyNameTextView;

  /**
   * The only LinearLayout among the fields. It is looked up by its own ID like every other child,
   * so its position in the tree does not affect how it is found.
   */
  @NonNull
  public final LinearLayout customerDetailsMainLayout;

  @NonNull
  public final TextView dateOfBirthLabelTextView;

  @NonNull
  public final ConstraintLayout dateOfBirthLayout;

  @NonNull
  public final TextView dateOfBirthTextView;

  @NonNull
  public final TextView driverLicenseLabelTextView;

  @NonNull
  public final ConstraintLayout driverLicenseLayout;

  @NonNull
  public final TextView driverLicenseTextView;

  /**
   * The driver-photos row has a label and a container but no value TextView, unlike the text rows
   * around it. Its content is held by the image fields rather than by text.
   */
  @NonNull
  public final TextView driverPhotosLabelTextView;

  @NonNull
  public final ConstraintLayout driverPhotosLayout;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  /**
   * One of the image containers, next to visitorImagesLayout. The ShapeableImageView fields are
   * found by ID anywhere under the root, so their field names do not tell which container holds
   * each one.
   */
  @NonNull
  public final ConstraintLayout frontBackImagesLayout;

  @NonNull
  public final TextView genderLabelTextView;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView idVersionLabelTextView;

  @NonNull
  public final ConstraintLayout idVersionLayout;

  @NonNull
  public final TextView idVersionTextView;

  /**
   * The licence, passport and visitor image fields are all ShapeableImageView. Any code that loads
   * images into them can treat them the same way through that common type.
   */
  @NonNull
  public final ShapeableImageView licenceBackImageView;

  @NonNull
  public final ShapeableImageView licenceFrontImageView;

  @NonNull
  public final TextView licenseExpiryDateLabelTextView;

  @NonNull
  public final ConstraintLayout licenseExpiryDateLayout;

  @NonNull
  public final TextView licenseExpiryDateTextView;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID. Only View methods can
   * be used on it without a cast.
   */
  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final TextView nationalIdExpiryDateLabelTextView;

  @NonNull
  public final ConstraintLayout nationalIdExpiryDateLayout;

  @NonNull
  public final TextView nationalIdExpiryDateTextView;

  @NonNull
  public final TextView nationalIdLabelTextView;

  @NonNull
  public final ConstraintLayout nationalIdLayout;

  @NonNull
  public final TextView nationalIdTextView;

  @NonNull
  public final TextView nationalityLabelTextView;

  @NonNull
  public final ConstraintLayout nationalityLayout;

  @NonNull
  public final TextView nationalityTextView;

  /**
   * The passport row has a single front image field and no back image field.
   */
  @NonNull
  public final ShapeableImageView passportFrontImageView;

  @NonNull
  public final TextView rentalTypeLabelTextView;

  @NonNull
  public final ConstraintLayout rentalTypeLayout;

  @NonNull
  public final TextView rentalTypeTextView;

  @NonNull
  public final TextView statusLabelTextView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  /**
   * Container for the two visitor licence image views declared just below it.
   */
  @NonNull
  public final ConstraintLayout visitorImagesLayout;

  @NonNull
  public final ShapeableImageView visitorLicenceBackImageView;

  @NonNull
  public final ShapeableImageView visitorLicenceFrontImageView;

  /**
   * Private, so bind is the only path that builds an instance. Every argument has already passed
   * bind's null check by the time it arrives here.
   */
  private RentalDetailsFragmentCustomerDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView ageLabelTextView, @NonNull ConstraintLayout ageLayout,
      @NonNull TextView ageTextView, @NonNull TextView cityLabelTextView,
      @NonNull ConstraintLayout cityLayout, @NonNull TextView cityTextView,
      @NonNull TextView companyNameLabelTextView, @NonNull ConstraintLayout companyNameLayout,
      @NonNull TextView companyNameTextView, @NonNull LinearLayout customerDetailsMainLayout,
      @NonNull TextView dateOfBirthLabelTextView, @NonNull ConstraintLayout dateOfBirthLayout,
      @NonNull TextView dateOfBirthTextView, @NonNull TextView driverLicenseLabelTextView,
      @NonNull ConstraintLayout driverLicenseLayout, @NonNull TextView driverLicenseTextView,
      @NonNull TextView driverPhotosLabelTextView, @NonNull ConstraintLayout driverPhotosLayout,
      @NonNull TextView emailLabelTextView, @NonNull ConstraintLayout emailLayout,
      @NonNull TextView emailTextView, @NonNull ConstraintLayout frontBackImagesLayout,
      @NonNull TextView genderLabelTextView, @NonNull ConstraintLayout genderLayout,
      @NonNull TextView genderTextView, @NonNull TextView idVersionLabelTextView,
      @NonNull ConstraintLayout idVersionLayout, @NonNull TextView idVersionTextView,
      @NonNull ShapeableImageView licenceBackImageView,
      @NonNull ShapeableImageView licenceFrontImageView,
      @NonNull TextView licenseExpiryDateLabelTextView,
      @NonNull ConstraintLayout licenseExpiryDateLayout,
      @NonNull TextView licenseExpiryDateTextView, @NonNull View lineSeparatorView,
      @NonNull TextView nationalIdExpiryDateLabelTextView,
      @NonNull ConstraintLayout nationalIdExpiryDateLayout,
      @NonNull TextView nationalIdExpiryDateTextView, @NonNull TextView nationalIdLabelTextView,
      @NonNull ConstraintLayout nationalIdLayout, @NonNull TextView nationalIdTextView,
      @NonNull TextView nationalityLabelTextView, @NonNull ConstraintLayout nationalityLayout,
      @NonNull TextView nationalityTextView, @NonNull ShapeableImageView passportFrontImageView,
      @NonNull TextView rentalTypeLabelTextView, @NonNull ConstraintLayout rentalTypeLayout,
      @NonNull TextView rentalTypeTextView, @NonNull TextView statusLabelTextView,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusTextView,
      @NonNull ConstraintLayout visitorImagesLayout,
      @NonNull ShapeableImageView visitorLicenceBackImageView,
      @NonNull ShapeableImageView visitorLicenceFrontImageView) {
    // Parameters are stored in the same order they are declared. Many neighbouring parameters
    // share the type TextView, so a swapped argument at the call in bind would still compile and
    // silently put a view in the wrong field. For example, exchanging ageLabelTextView and
    // ageTextView there would make text meant for the value show in the label.
    this.rootView = rootView;
    this.ageLabelTextView = ageLabelTextView;
    this.ageLayout = ageLayout;
    this.ageTextView = ageTextView;
    this.cityLabelTextView = cityLabelTextView;
    this.cityLayout = cityLayout;
    this.cityTextView = cityTextView;
    this.companyNameLabelTextView = companyNameLabelTextView;
    this.companyNameLayout = companyNameLayout;
    this.companyNameTextView = companyNameTextView;
    this.customerDetailsMainLayout = customerDetailsMainLayout;
    this.dateOfBirthLabelTextView = dateOfBirthLabelTextView;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.dateOfBirthTextView = dateOfBirthTextView;
    this.driverLicenseLabelTextView = driverLicenseLabelTextView;
    this.driverLicenseLayout = driverLicenseLayout;
    this.driverLicenseTextView = driverLicenseTextView;
    this.driverPhotosLabelTextView = driverPhotosLabelTextView;
    this.driverPhotosLayout = driverPhotosLayout;
    this.emailLabelTextView = emailLabelTextView;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.frontBackImagesLayout = frontBackImagesLayout;
    this.genderLabelTextView = genderLabelTextView;
    this.genderLayout = genderLayout;
    this.genderTextView = genderTextView;
    this.idVersionLabelTextView = idVersionLabelTextView;
    this.idVersionLayout = idVersionLayout;
    this.idVersionTextView = idVersionTextView;
    this.licenceBackImageView = licenceBackImageView;
    this.licenceFrontImageView = licenceFrontImageView;
    this.licenseExpiryDateLabelTextView = licenseExpiryDateLabelTextView;
    this.licenseExpiryDateLayout = licenseExpiryDateLayout;
    this.licenseExpiryDateTextView = licenseExpiryDateTextView;
    this.lineSeparatorView = lineSeparatorView;
    this.nationalIdExpiryDateLabelTextView = nationalIdExpiryDateLabelTextView;
    this.nationalIdExpiryDateLayout = nationalIdExpiryDateLayout;
    this.nationalIdExpiryDateTextView = nationalIdExpiryDateTextView;
    this.nationalIdLabelTextView = nationalIdLabelTextView;
    this.nationalIdLayout = nationalIdLayout;
    this.nationalIdTextView = nationalIdTextView;
    this.nationalityLabelTextView = nationalityLabelTextView;
    this.nationalityLayout = nationalityLayout;
    this.nationalityTextView = nationalityTextView;
    this.passportFrontImageView = passportFrontImageView;
    this.rentalTypeLabelTextView = rentalTypeLabelTextView;
    this.rentalTypeLayout = rentalTypeLayout;
    this.rentalTypeTextView = rentalTypeTextView;
    this.statusLabelTextView = statusLabelTextView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.visitorImagesLayout = visitorImagesLayout;
    this.visitorLicenceBackImageView = visitorLicenceBackImageView;
    this.visitorLicenceFrontImageView = visitorLicenceFrontImageView;
  }

  /**
   * Fulfils the ViewBinding contract and narrows the return type to MaterialCardView, so callers
   * get card methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. With a null parent the inflater has no parent to build
   * layout params for, so the root's layout attributes from the XML are not turned into layout
   * params until a parent later supplies its own.
   */
  @NonNull
  public static RentalDetailsFragmentCustomerDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below runs on
   * it directly. When it is false, parent may be null and is only used while inflating.
   */
  @NonNull
  public static RentalDetailsFragmentCustomerDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater create matching layout params for the root. LayoutInflater would
    // return the parent instead of the inflated view if asked to attach, and bind needs the card
    // itself.
    View root = inflater.inflate(R.layout.rental_details_fragment_customer_details_layout, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the card while still
      // placing it in the parent, giving the same visible result as asking the inflater to attach.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing the exception is thrown
    // while the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected IDs, not only one produced by inflate
   * here, so a caller can bind an already inflated or included layout. The root must also be a
   * MaterialCardView, or the cast in the return statement fails.
   */
  @NonNull
  public static RentalDetailsFragmentCustomerDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The labeled block is the only way to reach the exception below: each failed lookup breaks
    // out of it, skipping the return statement. Leaving the block normally never happens because
    // it ends in that return.
    missingId: {
      id = R.id.ageLabelTextView;
      // The lookup is generic, so the found view is cast to the declared type on assignment. A
      // view of the wrong class under this ID raises ClassCastException here instead of leading to
      // the missing-view exception.
      TextView ageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageLabelTextView == null) {
        break missingId;
      }

      // Lookups run in the same order as the field list. When several IDs are missing, only the
      // first one in this sequence is reported: with both ageLayout and statusLayout absent, the
      // message names ageLayout, and statusLayout shows up only once ageLayout is present.
      id = R.id.ageLayout;
      ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.ageTextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.cityLabelTextView;
      TextView cityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelTextView == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      ConstraintLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.companyNameLabelTextView;
      TextView companyNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.companyNameLayout;
      ConstraintLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.customerDetailsMainLayout;
      LinearLayout customerDetailsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsMainLayout == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabelTextView;
      TextView dateOfBirthLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLayout;
      ConstraintLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTextView;
      TextView dateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTextView == null) {
        break missingId;
      }

      id = R.id.driverLicenseLabelTextView;
      TextView driverLicenseLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLabelTextView == null) {
        break missingId;
      }

      id = R.id.driverLicenseLayout;
      ConstraintLayout driverLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseTextView;
      TextView driverLicenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseTextView == null) {
        break missingId;
      }

      id = R.id.driverPhotosLabelTextView;
      TextView driverPhotosLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverPhotosLabelTextView == null) {
        break missingId;
      }

      id = R.id.driverPhotosLayout;
      ConstraintLayout driverPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverPhotosLayout == null) {
        break missingId;
      }

      id = R.id.emailLabelTextView;
      TextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTextView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.frontBackImagesLayout;
      ConstraintLayout frontBackImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontBackImagesLayout == null) {
        break missingId;
      }

      id = R.id.genderLabelTextView;
      TextView genderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelTextView == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.idVersionLabelTextView;
      TextView idVersionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (idVersionLabelTextView == null) {
        break missingId;
      }

      id = R.id.idVersionLayout;
      ConstraintLayout idVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (idVersionLayout == null) {
        break missingId;
      }

      id = R.id.idVersionTextView;
      TextView idVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (idVersionTextView == null) {
        break missingId;
      }

      id = R.id.licenceBackImageView;
      ShapeableImageView licenceBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (licenceBackImageView == null) {
        break missingId;
      }

      id = R.id.licenceFrontImageView;
      ShapeableImageView licenceFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (licenceFrontImageView == null) {
        break missingId;
      }

      id = R.id.licenseExpiryDateLabelTextView;
      TextView licenseExpiryDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseExpiryDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.licenseExpiryDateLayout;
      ConstraintLayout licenseExpiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseExpiryDateLayout == null) {
        break missingId;
      }

      id = R.id.licenseExpiryDateTextView;
      TextView licenseExpiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseExpiryDateTextView == null) {
        break missingId;
      }

      // Because the variable is typed View, any view class carrying this ID passes. This is the
      // only lookup here that cannot fail on the class of the view it finds.
      id = R.id.lineSeparatorView;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      id = R.id.nationalIdExpiryDateLabelTextView;
      TextView nationalIdExpiryDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdExpiryDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.nationalIdExpiryDateLayout;
      ConstraintLayout nationalIdExpiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdExpiryDateLayout == null) {
        break missingId;
      }

      id = R.id.nationalIdExpiryDateTextView;
      TextView nationalIdExpiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdExpiryDateTextView == null) {
        break missingId;
      }

      id = R.id.nationalIdLabelTextView;
      TextView nationalIdLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdLabelTextView == null) {
        break missingId;
      }

      id = R.id.nationalIdLayout;
      ConstraintLayout nationalIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdLayout == null) {
        break missingId;
      }

      id = R.id.nationalIdTextView;
      TextView nationalIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdTextView == null) {
        break missingId;
      }

      id = R.id.nationalityLabelTextView;
      TextView nationalityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLabelTextView == null) {
        break missingId;
      }

      id = R.id.nationalityLayout;
      ConstraintLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLayout == null) {
        break missingId;
      }

      id = R.id.nationalityTextView;
      TextView nationalityTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTextView == null) {
        break missingId;
      }

      id = R.id.passportFrontImageView;
      ShapeableImageView passportFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (passportFrontImageView == null) {
        break missingId;
      }

      id = R.id.rentalTypeLabelTextView;
      TextView rentalTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalTypeLayout;
      ConstraintLayout rentalTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeLayout == null) {
        break missingId;
      }

      id = R.id.rentalTypeTextView;
      TextView rentalTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeTextView == null) {
        break missingId;
      }

      id = R.id.statusLabelTextView;
      TextView statusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.visitorImagesLayout;
      ConstraintLayout visitorImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorImagesLayout == null) {
        break missingId;
      }

      id = R.id.visitorLicenceBackImageView;
      ShapeableImageView visitorLicenceBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitorLicenceBackImageView == null) {
        break missingId;
      }

      id = R.id.visitorLicenceFrontImageView;
      ShapeableImageView visitorLicenceFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitorLicenceFrontImageView == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view. The cast of rootView to
      // MaterialCardView happens last, so a root of another class fails only after all the child
      // views have been found. Arguments must stay in the constructor's parameter order.
      return new RentalDetailsFragmentCustomerDetailsLayoutBinding((MaterialCardView) rootView,
          ageLabelTextView, ageLayout, ageTextView, cityLabelTextView, cityLayout, cityTextView,
          companyNameLabelTextView, companyNameLayout, companyNameTextView,
          customerDetailsMainLayout, dateOfBirthLabelTextView, dateOfBirthLayout,
          dateOfBirthTextView, driverLicenseLabelTextView, driverLicenseLayout,
          driverLicenseTextView, driverPhotosLabelTextView, driverPhotosLayout, emailLabelTextView,
          emailLayout, emailTextView, frontBackImagesLayout, genderLabelTextView, genderLayout,
          genderTextView, idVersionLabelTextView, idVersionLayout, idVersionTextView,
          licenceBackImageView, licenceFrontImageView, licenseExpiryDateLabelTextView,
          licenseExpiryDateLayout, licenseExpiryDateTextView, lineSeparatorView,
          nationalIdExpiryDateLabelTextView, nationalIdExpiryDateLayout,
          nationalIdExpiryDateTextView, nationalIdLabelTextView, nationalIdLayout,
          nationalIdTextView, nationalityLabelTextView, nationalityLayout, nationalityTextView,
          passportFrontImageView, rentalTypeLabelTextView, rentalTypeLayout, rentalTypeTextView,
          statusLabelTextView, statusLayout, statusTextView, visitorImagesLayout,
          visitorLicenceBackImageView, visitorLicenceFrontImageView);
    }
    // Here id still holds the ID that triggered the break, since each step assigns id before its
    // lookup. getResourceName turns it into a readable name of the form package:id/entry, for
    // example ending in id/lineSeparatorView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message joins a fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
