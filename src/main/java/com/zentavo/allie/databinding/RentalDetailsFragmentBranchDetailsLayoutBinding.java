/*
 * Gives typed access to the views of the rental_details_fragment_branch_details_layout layout: a
 * MaterialCardView root holding two text views. Both inflate overloads inflate the card and pass
 * it to bind, which can also wrap a card inflated elsewhere. bind finds the label text view, then
 * the value text view, and returns a binding only when both exist; otherwise it throws naming the
 * first id it could not find.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class RentalDetailsFragmentBranchDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView branchLocationLabelTextView;

  @NonNull
  public final TextView branchLocationTextView;

  private RentalDetailsFragmentBranchDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView branchLocationLabelTextView, @NonNull TextView branchLocationTextView) {
    this.rootView = rootView;
    this.branchLocationLabelTextView = branchLocationLabelTextView;
    this.branchLocationTextView = branchLocationTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalDetailsFragmentBranchDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalDetailsFragmentBranchDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind receives the card rather than
    // the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rental_details_fragment_branch_details_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalDetailsFragmentBranchDetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // The label is looked up before the value, so if both are absent the error names
    // branchLocationLabelTextView.
    missingId: {
      id = R.id.branchLocationLabelTextView;
      TextView branchLocationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchLocationLabelTextView == null) {
        break missingId;
      }

      id = R.id.branchLocationTextView;
      TextView branchLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchLocationTextView == null) {
        break missingId;
      }

      // bind only accepts a root that is a MaterialCardView; any other root type makes this cast
      // throw.
      return new RentalDetailsFragmentBranchDetailsLayoutBinding((MaterialCardView) rootView,
          branchLocationLabelTextView, branchLocationTextView);
    }
    // Reached only by a break, when id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
