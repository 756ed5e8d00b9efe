/*
 * Binds one row of the working-days list, a day name, a text for that day's shifts and a separator
 * line, to typed fields. Inflation passes the tree to bind, which looks up the three children in
 * order, casts the root to ConstraintLayout and throws a NullPointerException naming the first
 * child that is absent.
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

public final class BranchDetailsWorkingDayListItemBinding implements ViewBinding {
  /**
   * Row root; a layout root of another type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNameTextView;

  @NonNull
  public final TextView dayShiftsTexTView;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View lineSeparatorView;

  private BranchDetailsWorkingDayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayNameTextView, @NonNull TextView dayShiftsTexTView,
      @NonNull View lineSeparatorView) {
    this.rootView = rootView;
    this.dayNameTextView = dayNameTextView;
    this.dayShiftsTexTView = dayShiftsTexTView;
    this.lineSeparatorView = lineSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsWorkingDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsWorkingDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row stays detached unless the flag below asks
    // otherwise.
    View root = inflater.inflate(R.layout.branch_details_working_day_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsWorkingDayListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run day name, shifts, then separator. A missing shifts view with the other two
    // present breaks at the second check, and its id is the one reported.
    missingId: {
      id = R.id.dayNameTextView;
      TextView dayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTextView == null) {
        break missingId;
      }

      id = R.id.dayShiftsTexTView;
      TextView dayShiftsTexTView = ViewBindings.findChildViewById(rootView, id);
      if (dayShiftsTexTView == null) {
        break missingId;
      }

      id = R.id.lineSeparatorView;
      // Because the local is a plain View, this lookup can only fail by returning null, never by a
      // type mismatch.
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field is non-null.
      return new BranchDetailsWorkingDayListItemBinding((ConstraintLayout) rootView, dayNameTextView,
          dayShiftsTexTView, lineSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
