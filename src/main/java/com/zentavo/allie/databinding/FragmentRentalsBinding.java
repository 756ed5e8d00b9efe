/*
 * Ties the fragment_rentals layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload creates the view tree and hands its root to bind. bind finds
 * each child by id, wraps the three included layouts (empty, error and loading) in their own
 * binding classes, and only then calls the private constructor. A binding exists only once every
 * required view was found; the first missing id stops the search and ends in an exception naming
 * it. getRoot returns the outer ConstraintLayout.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRentalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UrgentRentalsEmptyLayoutBinding rentalsEmptyLayout;

  @NonNull
  public final ItemLoadStateViewBinding rentalsErrorLayout;

  @NonNull
  public final RecyclerView rentalsFiltersRecyclerView;

  @NonNull
  public final TextView rentalsLabelTextView;

  @NonNull
  public final VerticalLoadingPlaceholderViewBinding rentalsLoadingLayout;

  @NonNull
  public final RecyclerView rentalsRecyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only way to build an instance; the final fields are set once here and
   * never change.
   */
  private FragmentRentalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UrgentRentalsEmptyLayoutBinding rentalsEmptyLayout,
      @NonNull ItemLoadStateViewBinding rentalsErrorLayout,
      @NonNull RecyclerView rentalsFiltersRecyclerView, @NonNull TextView rentalsLabelTextView,
      @NonNull VerticalLoadingPlaceholderViewBinding rentalsLoadingLayout,
      @NonNull RecyclerView rentalsRecyclerView, @NonNull TextInputEditText searchEditText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rentalsEmptyLayout = rentalsEmptyLayout;
    this.rentalsErrorLayout = rentalsErrorLayout;
    this.rentalsFiltersRecyclerView = rentalsFiltersRecyclerView;
    this.rentalsLabelTextView = rentalsLabelTextView;
    this.rentalsLoadingLayout = rentalsLoadingLayout;
    this.rentalsRecyclerView = rentalsRecyclerView;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rentals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is named in the exception.
    int id;
    missingId: {
      id = R.id.rentalsEmptyLayout;
      View rentalsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalsEmptyLayout == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding's bind, so its inner views are reached
      // through this nested object instead of through fields of this class.
      UrgentRentalsEmptyLayoutBinding binding_rentalsEmptyLayout = UrgentRentalsEmptyLayoutBinding.bind(rentalsEmptyLayout);

      id = R.id.rentalsErrorLayout;
      View rentalsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalsErrorLayout == null) {
        break missingId;
      }
      ItemLoadStateViewBinding binding_rentalsErrorLayout = ItemLoadStateViewBinding.bind(rentalsErrorLayout);

      id = R.id.rentalsFiltersRecyclerView;
      // The generic result is assigned straight to RecyclerView, so a view with this id but of
      // another class raises ClassCastException rather than the missing-view message.
      RecyclerView rentalsFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.rentalsLabelTextView;
      TextView rentalsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalsLoadingLayout;
      View rentalsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalsLoadingLayout == null) {
        break missingId;
      }
      VerticalLoadingPlaceholderViewBinding binding_rentalsLoadingLayout = VerticalLoadingPlaceholderViewBinding.bind(rentalsLoadingLayout);

      id = R.id.rentalsRecyclerView;
      RecyclerView rentalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root fails
      // here, after every lookup has already succeeded.
      return new FragmentRentalsBinding((ConstraintLayout) rootView, binding_rentalsEmptyLayout,
          binding_rentalsErrorLayout, rentalsFiltersRecyclerView, rentalsLabelTextView,
          binding_rentalsLoadingLayout, rentalsRecyclerView, searchEditText, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the lookup that failed: if only the search field
    // is absent, id is R.id.searchEditText and the message ends with a name in the form
    // package:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
