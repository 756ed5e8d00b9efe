/*
 * Binds a list item layout whose root is a MaterialCardView holding an active switch and a
 * month-count text view. inflate creates the view and passes it to bind, which checks both
 * children before the private constructor runs, so both fields are non-null on any instance.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class EditOwnCarPlanListItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot hands back the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SwitchCompat isActiveSwitch;

  @NonNull
  public final TextView noOfMonthsTextView;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private EditOwnCarPlanListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchCompat isActiveSwitch, @NonNull TextView noOfMonthsTextView) {
    this.rootView = rootView;
    this.isActiveSwitch = isActiveSwitch;
    this.noOfMonthsTextView = noOfMonthsTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOwnCarPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOwnCarPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params, and addView
    // below attaches only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_own_car_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOwnCarPlanListItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // isActiveSwitch is checked first, so if both children are absent the exception names it.
      id = R.id.isActiveSwitch;
      SwitchCompat isActiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isActiveSwitch == null) {
        break missingId;
      }

      id = R.id.noOfMonthsTextView;
      TextView noOfMonthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfMonthsTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new EditOwnCarPlanListItemBinding((MaterialCardView) rootView, isActiveSwitch,
          noOfMonthsTextView);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
