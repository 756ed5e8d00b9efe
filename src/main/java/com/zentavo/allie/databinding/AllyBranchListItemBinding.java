/*
 * Wraps the ally_branch_list_item layout and exposes its ConstraintLayout root, a TextView and an
 * ImageView as final fields. The inflate overloads create the view tree, and bind resolves both
 * views by id. bind throws when either is absent, so no binding exists with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class AllyBranchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final ImageView selectionImageView;

  private AllyBranchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchNameTextView, @NonNull ImageView selectionImageView) {
    this.rootView = rootView;
    this.branchNameTextView = branchNameTextView;
    this.selectionImageView = selectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllyBranchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllyBranchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ally_branch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllyBranchListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If both views were missing, only branchNameTextView would be
    // reported, because the first failure breaks out.
    missingId: {
      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.selectionImageView;
      ImageView selectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionImageView == null) {
        break missingId;
      }

      return new AllyBranchListItemBinding((ConstraintLayout) rootView, branchNameTextView,
          selectionImageView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/selectionImageView when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
