/*
 * Holds the views of the basket screen's layout: a rental RecyclerView, its SwipeRefreshLayout and
 * a nested binding for the no-result view. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each required child by id in a fixed order, and the first one that
 * is absent makes it throw an exception that names that id.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.zentavo.uikit.databinding.ViewRentalsNoResultBinding;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rentalListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout rentalListSwipeRefreshLayout;

  @NonNull
  public final ViewRentalsNoResultBinding viewNoResult;

  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rentalListRecyclerView,
      @NonNull SwipeRefreshLayout rentalListSwipeRefreshLayout,
      @NonNull ViewRentalsNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.rentalListRecyclerView = rentalListRecyclerView;
    this.rentalListSwipeRefreshLayout = rentalListSwipeRefreshLayout;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, and attaching is done by hand below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The message below then names that view, for example the recycler view's id when that is the
    // one absent.
    missingId: {
      id = R.id.rental_list_recycler_view;
      RecyclerView rentalListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalListRecyclerView == null) {
        break missingId;
      }

      id = R.id.rental_list_swipe_refresh_layout;
      SwipeRefreshLayout rentalListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewNoResult;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // The no-result child is wrapped in its own binding, which does its own required-view
      // checks.
      ViewRentalsNoResultBinding binding_viewNoResult = ViewRentalsNoResultBinding.bind(viewNoResult);

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentBasketBinding((ConstraintLayout) rootView, rentalListRecyclerView,
          rentalListSwipeRefreshLayout, binding_viewNoResult);
    }
    // Converts the numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
