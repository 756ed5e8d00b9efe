/*
 * Binds the ally_branch_area_list_item layout to a ConstraintLayout root plus three views inside
 * it: a MaterialCardView, a TextView and a nested RecyclerView. Callers either inflate the layout
 * here, optionally attaching it to a parent, or pass an existing root to bind. Both routes end in
 * the same id lookups, which fail fast with a NullPointerException naming the missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class AllyBranchAreaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView areaNameCardView;

  @NonNull
  public final TextView areaNameTextView;

  @NonNull
  public final RecyclerView branchesRecyclerView;

  /**
   * Receives views that bind has already found. The fields are never reassigned, so a binding
   * stays tied to the one view tree it was built from.
   */
  private AllyBranchAreaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView areaNameCardView, @NonNull TextView areaNameTextView,
      @NonNull RecyclerView branchesRecyclerView) {
    this.rootView = rootView;
    this.areaNameCardView = areaNameCardView;
    this.areaNameTextView = areaNameTextView;
    this.branchesRecyclerView = branchesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllyBranchAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllyBranchAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the layout's own root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.ally_branch_area_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllyBranchAreaListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block skips the constructor and lands on the throw below, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.areaNameCardView;
      MaterialCardView areaNameCardView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCardView == null) {
        break missingId;
      }

      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.branchesRecyclerView;
      RecyclerView branchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchesRecyclerView == null) {
        break missingId;
      }

      return new AllyBranchAreaListItemBinding((ConstraintLayout) rootView, areaNameCardView,
          areaNameTextView, branchesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
