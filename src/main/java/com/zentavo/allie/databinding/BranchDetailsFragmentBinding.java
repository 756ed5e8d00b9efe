/*
 * Binds the branch details screen to typed fields: a header card with a back icon and name, area
 * and status texts, a tab list, a frame that holds content, and a swipe-to-refresh wrapper.
 * Inflation always goes through bind, which looks up all eight children in a fixed order and gives
 * up at the first one it cannot find. If every lookup succeeds, the root is cast to
 * ConstraintLayout and all references are stored in final fields, so a binding never holds a null
 * view. A missing child ends the call with a NullPointerException naming that view's resource id.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BranchDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the screen; bind requires the passed view to be a ConstraintLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView branchAreaNameTextView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final TextView branchStatusTextView;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  private BranchDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView branchAreaNameTextView,
      @NonNull TextView branchNameTextView, @NonNull TextView branchStatusTextView,
      @NonNull FrameLayout fragmentContainerLayout, @NonNull MaterialCardView headerCardView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView tabsRecyclerView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.branchAreaNameTextView = branchAreaNameTextView;
    this.branchNameTextView = branchNameTextView;
    this.branchStatusTextView = branchStatusTextView;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.headerCardView = headerCardView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsRecyclerView = tabsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params sized for that
    // parent while staying out of it until the check below.
    View root = inflater.inflate(R.layout.branch_details_fragment, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when this flag is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The eight lookups run top to bottom, and id is updated before each one. If, for example,
    // both branchNameTextView and tabsRecyclerView are absent, the break happens at
    // branchNameTextView, and that is the id reported.
    missingId: {
      id = R.id.backImageView;
      // Assigning to a typed local adds a cast, so a child with this id but of a different view
      // class throws ClassCastException here instead of being skipped.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.branchAreaNameTextView;
      TextView branchAreaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchAreaNameTextView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.branchStatusTextView;
      TextView branchStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchStatusTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLayout;
      FrameLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      MaterialCardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsRecyclerView;
      RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // All eight lookups returned non-null views by this point, so every public field is filled.
      return new BranchDetailsFragmentBinding((ConstraintLayout) rootView, backImageView,
          branchAreaNameTextView, branchNameTextView, branchStatusTextView, fragmentContainerLayout,
          headerCardView, swipeRefreshLayout, tabsRecyclerView);
    }
    // getResourceName yields the package:type/name form of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
