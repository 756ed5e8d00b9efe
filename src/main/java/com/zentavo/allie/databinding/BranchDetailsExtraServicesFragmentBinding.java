/*
 * Binds the extra-services screen layout, a list for the services and a text view for the
 * no-results state, to typed fields. Inflating hands the new tree to bind, which requires both
 * children and casts the root to ConstraintLayout. The result holds only references, so every
 * later change to these views goes through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class BranchDetailsExtraServicesFragmentBinding implements ViewBinding {
  /**
   * Root of the screen; bind casts to this type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView extraServicesRecyclerView;

  @NonNull
  public final TextView noResultsFoundTextView;

  private BranchDetailsExtraServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView extraServicesRecyclerView,
      @NonNull TextView noResultsFoundTextView) {
    this.rootView = rootView;
    this.extraServicesRecyclerView = extraServicesRecyclerView;
    this.noResultsFoundTextView = noResultsFoundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsExtraServicesFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsExtraServicesFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_details_extra_services_fragment, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsExtraServicesFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The list is checked before the text view. If both are missing, the error names
    // extraServicesRecyclerView, because id still holds that value when the block is left.
    missingId: {
      id = R.id.extraServicesRecyclerView;
      RecyclerView extraServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.noResultsFoundTextView;
      TextView noResultsFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field of the new object is ever null.
      return new BranchDetailsExtraServicesFragmentBinding((ConstraintLayout) rootView,
          extraServicesRecyclerView, noResultsFoundTextView);
    }
    // id here is the value from the failed lookup, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
