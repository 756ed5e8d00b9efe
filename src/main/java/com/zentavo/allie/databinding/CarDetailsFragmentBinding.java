/*
 * Gathers the child views of one inflated car_details_fragment layout into final fields, so a
 * caller can fill in the header, the five card sections, the swipe-to-refresh container and the
 * action views without repeated lookups. Both inflate overloads end in bind. bind resolves all
 * thirty-three children by ID, stopping at the first one it cannot find, and only then calls the
 * private constructor. The resulting object only stores references and has no state or required
 * call order after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CarDetailsFragmentBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that class once every child is
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final TextView carMediaLabelTextView;

  @NonNull
  public final TextView carModelTextView;

  /**
   * The first of five card, layout and RecyclerView triples: car prices, insurance prices,
   * kilometers, own-car media and own-car plans. bind finds each member by its own ID, starting
   * from the root, so nothing here checks that a list really sits inside its card.
   */
  @NonNull
  public final MaterialCardView carPricesCardView;

  @NonNull
  public final ConstraintLayout carPricesLayout;

  @NonNull
  public final RecyclerView carPricesRecyclerView;

  @NonNull
  public final TextView carStatusTextView;

  @NonNull
  public final TextView carYearTextView;

  /**
   * A ConstraintLayout child separate from the root; both are ConstraintLayouts, so use this field
   * for the header and getRoot for the whole screen.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView insuranceLabelTextView;

  @NonNull
  public final MaterialCardView insurancePricesCardView;

  @NonNull
  public final ConstraintLayout insurancePricesLayout;

  @NonNull
  public final RecyclerView insurancePricesRecyclerView;

  @NonNull
  public final MaterialCardView kilometersCardView;

  @NonNull
  public final TextView kilometersLabelTextView;

  @NonNull
  public final ConstraintLayout kilometersLayout;

  @NonNull
  public final RecyclerView kilometersRecyclerView;

  @NonNull
  public final TextView ownCarKmTextView;

  @NonNull
  public final ImageView ownCarLogoImageView;

  @NonNull
  public final MaterialCardView ownCarMediaCardView;

  @NonNull
  public final ConstraintLayout ownCarMediaLayout;

  @NonNull
  public final RecyclerView ownCarMediaRecyclerView;

  @NonNull
  public final MaterialCardView ownCarPlansCardView;

  @NonNull
  public final ConstraintLayout ownCarPlansLayout;

  @NonNull
  public final RecyclerView ownCarPlansRecyclerView;

  @NonNull
  public final TextView plansLabelTextView;

  @NonNull
  public final TextView pricesLabelTextView;

  /**
   * Looked up as a child of the root, so the root itself is not the refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as MaterialButton, so a plain Button under this ID fails at the cast in bind instead
   * of being accepted.
   */
  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final TextView viewMorePlansTextView;

  @NonNull
  public final TextView viewMorePricesTextView;

  /**
   * Thirty-four positional arguments, many sharing TextView, ConstraintLayout or RecyclerView
   * types. The order must match the call in bind one for one, because a swap between two
   * same-typed views compiles and puts each view in the wrong field.
   */
  private CarDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView branchNameTextView,
      @NonNull ImageView carImageImageView, @NonNull TextView carMediaLabelTextView,
      @NonNull TextView carModelTextView, @NonNull MaterialCardView carPricesCardView,
      @NonNull ConstraintLayout carPricesLayout, @NonNull RecyclerView carPricesRecyclerView,
      @NonNull TextView carStatusTextView, @NonNull TextView carYearTextView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView insuranceLabelTextView,
      @NonNull MaterialCardView insurancePricesCardView,
      @NonNull ConstraintLayout insurancePricesLayout,
      @NonNull RecyclerView insurancePricesRecyclerView,
      @NonNull MaterialCardView kilometersCardView, @NonNull TextView kilometersLabelTextView,
      @NonNull ConstraintLayout kilometersLayout, @NonNull RecyclerView kilometersRecyclerView,
      @NonNull TextView ownCarKmTextView, @NonNull ImageView ownCarLogoImageView,
      @NonNull MaterialCardView ownCarMediaCardView,
      @NonNull ConstraintLayout ownCarMediaLayout,
      @NonNull RecyclerView ownCarMediaRecyclerView,
      @NonNull MaterialCardView ownCarPlansCardView,
      @NonNull ConstraintLayout ownCarPlansLayout,
      @NonNull RecyclerView ownCarPlansRecyclerView, @NonNull TextView plansLabelTextView,
      @NonNull TextView pricesLabelTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialButton updateButton, @NonNull TextView viewMorePlansTextView,
      @NonNull TextView viewMorePricesTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.branchNameTextView = branchNameTextView;
    this.carImageImageView = carImageImageView;
    this.carMediaLabelTextView = carMediaLabelTextView;
    this.carModelTextView = carModelTextView;
    this.carPricesCardView = carPricesCardView;
    this.carPricesLayout = carPricesLayout;
    this.carPricesRecyclerView = carPricesRecyclerView;
    this.carStatusTextView = carStatusTextView;
    this.carYearTextView = carYearTextView;
    this.headerLayout = headerLayout;
    this.insuranceLabelTextView = insuranceLabelTextView;
    this.insurancePricesCardView = insurancePricesCardView;
    this.insurancePricesLayout = insurancePricesLayout;
    this.insurancePricesRecyclerView = insurancePricesRecyclerView;
    this.kilometersCardView = kilometersCardView;
    this.kilometersLabelTextView = kilometersLabelTextView;
    this.kilometersLayout = kilometersLayout;
    this.kilometersRecyclerView = kilometersRecyclerView;
    this.ownCarKmTextView = ownCarKmTextView;
    this.ownCarLogoImageView = ownCarLogoImageView;
    this.ownCarMediaCardView = ownCarMediaCardView;
    this.ownCarMediaLayout = ownCarMediaLayout;
    this.ownCarMediaRecyclerView = ownCarMediaRecyclerView;
    this.ownCarPlansCardView = ownCarPlansCardView;
    this.ownCarPlansLayout = ownCarPlansLayout;
    this.ownCarPlansRecyclerView = ownCarPlansRecyclerView;
    this.plansLabelTextView = plansLabelTextView;
    this.pricesLabelTextView = pricesLabelTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.updateButton = updateButton;
    this.viewMorePlansTextView = viewMorePlansTextView;
    this.viewMorePricesTextView = viewMorePricesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object given to bind, which is the view the caller adds to or returns into the
    // view hierarchy.
    return rootView;
  }

  @NonNull
  public static CarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params that suit it, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.car_details_fragment, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; passing true with null throws a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in alphabetical order of ID name. When several views are missing, the error
    // names the first in that order: if both kilometersLayout and updateButton are absent, only
    // kilometersLayout is reported.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.carImageImageView;
      ImageView carImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageImageView == null) {
        break missingId;
      }

      id = R.id.carMediaLabelTextView;
      TextView carMediaLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carMediaLabelTextView == null) {
        break missingId;
      }

      id = R.id.carModelTextView;
      TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carPricesCardView;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      MaterialCardView carPricesCardView = ViewBindings.findChildViewById(rootView, id);
      if (carPricesCardView == null) {
        break missingId;
      }

      id = R.id.carPricesLayout;
      // Searched from the root rather than from carPricesCardView, so it must have an ID that is
      // unique in the whole layout.
      ConstraintLayout carPricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (carPricesLayout == null) {
        break missingId;
      }

      id = R.id.carPricesRecyclerView;
      RecyclerView carPricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carPricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.carStatusTextView;
      TextView carStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (carStatusTextView == null) {
        break missingId;
      }

      id = R.id.carYearTextView;
      TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (carYearTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Searched from the root like every other child, so this header must keep an ID that does
      // not clash with another view in the layout.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.insuranceLabelTextView;
      TextView insuranceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabelTextView == null) {
        break missingId;
      }

      id = R.id.insurancePricesCardView;
      MaterialCardView insurancePricesCardView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePricesCardView == null) {
        break missingId;
      }

      id = R.id.insurancePricesLayout;
      ConstraintLayout insurancePricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (insurancePricesLayout == null) {
        break missingId;
      }

      id = R.id.insurancePricesRecyclerView;
      RecyclerView insurancePricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.kilometersCardView;
      MaterialCardView kilometersCardView = ViewBindings.findChildViewById(rootView, id);
      if (kilometersCardView == null) {
        break missingId;
      }

      id = R.id.kilometersLabelTextView;
      TextView kilometersLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (kilometersLabelTextView == null) {
        break missingId;
      }

      id = R.id.kilometersLayout;
      ConstraintLayout kilometersLayout = ViewBindings.findChildViewById(rootView, id);
      if (kilometersLayout == null) {
        break missingId;
      }

      id = R.id.kilometersRecyclerView;
      RecyclerView kilometersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kilometersRecyclerView == null) {
        break missingId;
      }

      id = R.id.ownCarKmTextView;
      TextView ownCarKmTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarKmTextView == null) {
        break missingId;
      }

      id = R.id.ownCarLogoImageView;
      ImageView ownCarLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarLogoImageView == null) {
        break missingId;
      }

      id = R.id.ownCarMediaCardView;
      MaterialCardView ownCarMediaCardView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarMediaCardView == null) {
        break missingId;
      }

      id = R.id.ownCarMediaLayout;
      ConstraintLayout ownCarMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownCarMediaLayout == null) {
        break missingId;
      }

      id = R.id.ownCarMediaRecyclerView;
      RecyclerView ownCarMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarMediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.ownCarPlansCardView;
      MaterialCardView ownCarPlansCardView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarPlansCardView == null) {
        break missingId;
      }

      id = R.id.ownCarPlansLayout;
      ConstraintLayout ownCarPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownCarPlansLayout == null) {
        break missingId;
      }

      id = R.id.ownCarPlansRecyclerView;
      RecyclerView ownCarPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarPlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.plansLabelTextView;
      TextView plansLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (plansLabelTextView == null) {
        break missingId;
      }

      id = R.id.pricesLabelTextView;
      TextView pricesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricesLabelTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Like every lookup here, this is by ID alone, so moving the view elsewhere in the layout
      // tree does not affect bind.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // Cast to MaterialButton at this assignment, so replacing it in the layout with another
      // widget class breaks bind.
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.viewMorePlansTextView;
      TextView viewMorePlansTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMorePlansTextView == null) {
        break missingId;
      }

      id = R.id.viewMorePricesTextView;
      TextView viewMorePricesTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMorePricesTextView == null) {
        break missingId;
      }

      // Reached only when all thirty-three children exist; the root cast can still fail if the
      // layout's top element is not a ConstraintLayout.
      return new CarDetailsFragmentBinding((ConstraintLayout) rootView, backImageView,
          branchNameTextView, carImageImageView, carMediaLabelTextView, carModelTextView,
          carPricesCardView, carPricesLayout, carPricesRecyclerView, carStatusTextView,
          carYearTextView, headerLayout, insuranceLabelTextView, insurancePricesCardView,
          insurancePricesLayout, insurancePricesRecyclerView, kilometersCardView,
          kilometersLabelTextView, kilometersLayout, kilometersRecyclerView, ownCarKmTextView,
          ownCarLogoImageView, ownCarMediaCardView, ownCarMediaLayout, ownCarMediaRecyclerView,
          ownCarPlansCardView, ownCarPlansLayout, ownCarPlansRecyclerView, plansLabelTextView,
          pricesLabelTextView, swipeRefreshLayout, updateButton, viewMorePlansTextView,
          viewMorePricesTextView);
    }
    // Reached only through a break. For example, a missing updateButton leaves id at
    // R.id.updateButton, and the package:type/entry name from getResourceName makes the message
    // end in id/updateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
