/*
 * Gathers the views of the cars_list_fragment layout under a ConstraintLayout root: an arrow
 * image, a branch name card and its text, a label, a RecyclerView, a SwipeRefreshLayout and two
 * included sub-layouts. Both inflate overloads pass the new view tree to bind. bind resolves each
 * id in turn and throws with the first one not found. The error and loading sub-layouts are not
 * stored as raw views; bind wraps each in its own binding class, so callers reach their inner
 * views through carsErrorLayout and carsLoadingLayout.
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
import com.google.android.material.card.MaterialCardView;

public final class CarsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final MaterialCardView branchNameCardView;

  @NonNull
  public final TextView branchNameTextView;

  /**
   * Holds a nested binding for an included layout, so its inner views are reached through this
   * object rather than by a separate lookup on the root.
   */
  @NonNull
  public final ItemLoadStateViewBinding carsErrorLayout;

  @NonNull
  public final TextView carsLabelTextView;

  @NonNull
  public final VerticalLoadingPlaceholderViewBinding carsLoadingLayout;

  @NonNull
  public final RecyclerView carsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private CarsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIconImageView, @NonNull MaterialCardView branchNameCardView,
      @NonNull TextView branchNameTextView, @NonNull ItemLoadStateViewBinding carsErrorLayout,
      @NonNull TextView carsLabelTextView,
      @NonNull VerticalLoadingPlaceholderViewBinding carsLoadingLayout,
      @NonNull RecyclerView carsRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.arrowIconImageView = arrowIconImageView;
    this.branchNameCardView = branchNameCardView;
    this.branchNameTextView = branchNameTextView;
    this.carsErrorLayout = carsErrorLayout;
    this.carsLabelTextView = carsLabelTextView;
    this.carsLoadingLayout = carsLoadingLayout;
    this.carsRecyclerView = carsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cars_list_fragment, parent, false);
    // attachToParent with a null parent ends in a NullPointerException from addView, so the flag
    // is only usable when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.arrowIconImageView;
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.branchNameCardView;
      MaterialCardView branchNameCardView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameCardView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.carsErrorLayout;
      // Looked up as a plain View first, so that absence is reported with this id before the
      // nested bind runs.
      View carsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (carsErrorLayout == null) {
        break missingId;
      }
      // Exceptions thrown by this nested bind are not caught here and pass straight to the caller.
      ItemLoadStateViewBinding binding_carsErrorLayout = ItemLoadStateViewBinding.bind(carsErrorLayout);

      id = R.id.carsLabelTextView;
      TextView carsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carsLabelTextView == null) {
        break missingId;
      }

      id = R.id.carsLoadingLayout;
      View carsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (carsLoadingLayout == null) {
        break missingId;
      }
      // Follows the same pattern for the loading placeholder: a null check on the found view, then
      // a nested binding built from it.
      VerticalLoadingPlaceholderViewBinding binding_carsLoadingLayout = VerticalLoadingPlaceholderViewBinding.bind(carsLoadingLayout);

      id = R.id.carsRecyclerView;
      RecyclerView carsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast then assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CarsListFragmentBinding((ConstraintLayout) rootView, arrowIconImageView,
          branchNameCardView, branchNameTextView, binding_carsErrorLayout, carsLabelTextView,
          binding_carsLoadingLayout, carsRecyclerView, swipeRefreshLayout);
    }
    // Reached only through break, with id still holding the failed lookup. For example, it holds
    // R.id.carsRecyclerView if every view checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
