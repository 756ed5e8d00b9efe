/*
 * Holds typed references to the views of the item_car_card_place_holder layout. Its root is a
 * MaterialCardView whose children include car detail text views, a feature chip group, an image
 * and a ShimmerFrameLayout. inflate builds the tree, adds it to a parent if asked, and hands it to
 * bind. bind looks up all eleven child views in a fixed order and passes them to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing ID. The references are final, so one binding maps to one tree.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCarCardPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carDescriptionTextView;

  @NonNull
  public final MaterialTextView carDistanceTextView;

  @NonNull
  public final ChipGroup carFeaturesChipGroup;

  @NonNull
  public final AppCompatImageView carImageView;

  @NonNull
  public final MaterialTextView carLimitPerDayTextView;

  /**
   * Typed as Chip, so bind's lookup requires the layout element with this ID to be a Chip or a
   * subclass of it.
   */
  @NonNull
  public final Chip carPricePerDayTextView;

  @NonNull
  public final MaterialTextView carRateTextView;

  @NonNull
  public final TextView carTitleTextView;

  @NonNull
  public final MaterialTextView carTransmissionTypeTextView;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View footerView;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library. It is only stored here; nothing in this
   * class starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemCarCardPlaceHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView carDescriptionTextView, @NonNull MaterialTextView carDistanceTextView,
      @NonNull ChipGroup carFeaturesChipGroup, @NonNull AppCompatImageView carImageView,
      @NonNull MaterialTextView carLimitPerDayTextView, @NonNull Chip carPricePerDayTextView,
      @NonNull MaterialTextView carRateTextView, @NonNull TextView carTitleTextView,
      @NonNull MaterialTextView carTransmissionTypeTextView, @NonNull View footerView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.carDescriptionTextView = carDescriptionTextView;
    this.carDistanceTextView = carDistanceTextView;
    this.carFeaturesChipGroup = carFeaturesChipGroup;
    this.carImageView = carImageView;
    this.carLimitPerDayTextView = carLimitPerDayTextView;
    this.carPricePerDayTextView = carPricePerDayTextView;
    this.carRateTextView = carRateTextView;
    this.carTitleTextView = carTitleTextView;
    this.carTransmissionTypeTextView = carTransmissionTypeTextView;
    this.footerView = footerView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so it is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the card itself. parent is still given so the
    // card's layout params are built for it, and addView attaches the card when asked.
    View root = inflater.inflate(R.layout.item_car_card_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarCardPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id on the failing ID.
    // For example, if carRateTextView is absent, the six lookups before it succeed and the message
    // names carRateTextView.
    missingId: {
      id = R.id.carDescriptionTextView;
      TextView carDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (carDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.carDistanceTextView;
      MaterialTextView carDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (carDistanceTextView == null) {
        break missingId;
      }

      id = R.id.carFeaturesChipGroup;
      ChipGroup carFeaturesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesChipGroup == null) {
        break missingId;
      }

      id = R.id.carImageView;
      AppCompatImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.carLimitPerDayTextView;
      MaterialTextView carLimitPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (carLimitPerDayTextView == null) {
        break missingId;
      }

      id = R.id.carPricePerDayTextView;
      Chip carPricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (carPricePerDayTextView == null) {
        break missingId;
      }

      id = R.id.carRateTextView;
      MaterialTextView carRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (carRateTextView == null) {
        break missingId;
      }

      id = R.id.carTitleTextView;
      TextView carTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTextView == null) {
        break missingId;
      }

      id = R.id.carTransmissionTypeTextView;
      MaterialTextView carTransmissionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTransmissionTypeTextView == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Last lookup; reaching the return below means all eleven views were found.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView.
      return new ItemCarCardPlaceHolderBinding((MaterialCardView) rootView, carDescriptionTextView,
          carDistanceTextView, carFeaturesChipGroup, carImageView, carLimitPerDayTextView,
          carPricePerDayTextView, carRateTextView, carTitleTextView, carTransmissionTypeTextView,
          footerView, shimmer);
    }
    // Builds the error text from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
