/*
 * Holds the child views of one inflated branches_list_fragment layout in final fields, so callers
 * reach them without repeated ID lookups. Both inflate overloads end in bind, which finds every
 * child by ID in a fixed order and then passes them all to the private constructor. Nothing
 * changes after construction. A missing child, or a root that is not a ConstraintLayout, makes
 * bind throw rather than return a partly filled binding.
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

public final class BranchesListFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the nested error view rather than a View; that view's own children are
   * reached through this binding's fields.
   */
  @NonNull
  public final ItemLoadStateViewBinding branchesErrorLayout;

  @NonNull
  public final TextView branchesLabelTextView;

  /**
   * Built the same way as the error layout: bind wraps the child found under branchesLoadingLayout
   * in its own binding.
   */
  @NonNull
  public final VerticalLoadingPlaceholderViewBinding branchesLoadingLayout;

  @NonNull
  public final RecyclerView branchesRecyclerView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RecyclerView filterTagsRecyclerView;

  @NonNull
  public final TextView noResultsFoundTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are positional and several share a type, so their order must match the call in bind
   * exactly; swapping the two RecyclerViews would still compile and attach the wrong list to each
   * field.
   */
  private BranchesListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLoadStateViewBinding branchesErrorLayout,
      @NonNull TextView branchesLabelTextView,
      @NonNull VerticalLoadingPlaceholderViewBinding branchesLoadingLayout,
      @NonNull RecyclerView branchesRecyclerView, @NonNull ImageView filterImageView,
      @NonNull RecyclerView filterTagsRecyclerView, @NonNull TextView noResultsFoundTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.branchesErrorLayout = branchesErrorLayout;
    this.branchesLabelTextView = branchesLabelTextView;
    this.branchesLoadingLayout = branchesLoadingLayout;
    this.branchesRecyclerView = branchesRecyclerView;
    this.filterImageView = filterImageView;
    this.filterTagsRecyclerView = filterTagsRecyclerView;
    this.noResultsFoundTextView = noResultsFoundTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params that fit it, while attachment
    // waits for the next step, where addView runs only when asked. Passing attachToParent as true
    // with a null parent reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.branches_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchesListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so that after an early break it still names the view that
      // was not found.
      id = R.id.branchesErrorLayout;
      View branchesErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchesErrorLayout == null) {
        break missingId;
      }
      // Wrapped at once, so the nested binding is built before any later child is checked.
      ItemLoadStateViewBinding binding_branchesErrorLayout = ItemLoadStateViewBinding.bind(branchesErrorLayout);

      id = R.id.branchesLabelTextView;
      TextView branchesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchesLabelTextView == null) {
        break missingId;
      }

      id = R.id.branchesLoadingLayout;
      View branchesLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchesLoadingLayout == null) {
        break missingId;
      }
      VerticalLoadingPlaceholderViewBinding binding_branchesLoadingLayout = VerticalLoadingPlaceholderViewBinding.bind(branchesLoadingLayout);

      id = R.id.branchesRecyclerView;
      RecyclerView branchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterTagsRecyclerView;
      RecyclerView filterTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noResultsFoundTextView;
      TextView noResultsFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new BranchesListFragmentBinding((ConstraintLayout) rootView, binding_branchesErrorLayout,
          branchesLabelTextView, binding_branchesLoadingLayout, branchesRecyclerView,
          filterImageView, filterTagsRecyclerView, noResultsFoundTextView, swipeRefreshLayout);
    }
    // Reached only through a break. For example, if filterImageView is absent, id still holds
    // R.id.filterImageView, and getResourceName gives the package:type/entry form, so the message
    // ends in id/filterImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
