/*
 * Binds the branch_details_basic_info_fragment layout: a ConstraintLayout root and five TextViews,
 * each reached through a public final field. inflate builds the view tree, optionally attaches it
 * to a parent, then defers to bind. bind resolves the five ids in order and either constructs the
 * binding or throws a NullPointerException that names the first absent id.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class BranchDetailsBasicInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchNameArTextView;

  @NonNull
  public final TextView branchNameEnTextView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final TextView paymentMethodTextView;

  /**
   * All five parameters are TextView, so the compiler cannot catch a reordering. The order here
   * must match the argument order in bind.
   */
  private BranchDetailsBasicInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchNameArTextView, @NonNull TextView branchNameEnTextView,
      @NonNull TextView companyNameTextView, @NonNull TextView mobileNumberTextView,
      @NonNull TextView paymentMethodTextView) {
    this.rootView = rootView;
    this.branchNameArTextView = branchNameArTextView;
    this.branchNameEnTextView = branchNameEnTextView;
    this.companyNameTextView = companyNameTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.paymentMethodTextView = paymentMethodTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout parameters come from it, even though the view is
    // not attached at this point.
    View root = inflater.inflate(R.layout.branch_details_basic_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsBasicInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. If both companyNameTextView and paymentMethodTextView are
    // absent, the exception names companyNameTextView.
    missingId: {
      id = R.id.branchNameArTextView;
      TextView branchNameArTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameArTextView == null) {
        break missingId;
      }

      id = R.id.branchNameEnTextView;
      TextView branchNameEnTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEnTextView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      TextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after all lookups have passed.
      return new BranchDetailsBasicInfoFragmentBinding((ConstraintLayout) rootView,
          branchNameArTextView, branchNameEnTextView, companyNameTextView, mobileNumberTextView,
          paymentMethodTextView);
    }
    // This line runs only after a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
