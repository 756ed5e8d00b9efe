/*
 * Gives typed access to the own_car_plan_list_item layout, a MaterialCardView root with three
 * TextViews beneath it. Callers either inflate the layout here or pass an already inflated root to
 * bind; both paths end in bind, which finds the three views in order and builds the binding only
 * when every one is present.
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

public final class OwnCarPlanListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView monthlyInstallmentTextView;

  @NonNull
  public final TextView noOfMonthsTextView;

  @NonNull
  public final TextView sarPerMonthLabelTextView;

  private OwnCarPlanListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView monthlyInstallmentTextView, @NonNull TextView noOfMonthsTextView,
      @NonNull TextView sarPerMonthLabelTextView) {
    this.rootView = rootView;
    this.monthlyInstallmentTextView = monthlyInstallmentTextView;
    this.noOfMonthsTextView = noOfMonthsTextView;
    this.sarPerMonthLabelTextView = sarPerMonthLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnCarPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnCarPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.own_car_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnCarPlanListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the view it searched for; for example, a
    // layout lacking noOfMonthsTextView reaches the throw with id equal to R.id.noOfMonthsTextView
    // after the first lookup succeeded.
    missingId: {
      id = R.id.monthlyInstallmentTextView;
      TextView monthlyInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.noOfMonthsTextView;
      TextView noOfMonthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfMonthsTextView == null) {
        break missingId;
      }

      id = R.id.sarPerMonthLabelTextView;
      TextView sarPerMonthLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sarPerMonthLabelTextView == null) {
        break missingId;
      }

      return new OwnCarPlanListItemBinding((MaterialCardView) rootView, monthlyInstallmentTextView,
          noOfMonthsTextView, sarPerMonthLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the package:type/entry
    // form, such as com.zentavo.allie:id/noOfMonthsTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
