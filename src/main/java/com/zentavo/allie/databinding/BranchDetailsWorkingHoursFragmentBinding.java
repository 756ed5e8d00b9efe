/*
 * Binds the working-hours screen to typed fields: three placeholder text views, the
 * ConstraintLayout that contains labels, and the list of working days. Inflation hands the tree to
 * bind, which needs all five children present with the declared types. The root must be a
 * ConstraintLayout. The first child that cannot be found ends the call with a NullPointerException
 * naming its resource id.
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

public final class BranchDetailsWorkingHoursFragmentBinding implements ViewBinding {
  /**
   * Root of the screen, distinct from labelsLayout, which is a nested ConstraintLayout found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dashPlaceholder;

  @NonNull
  public final TextView fromPlaceholder;

  /**
   * A nested layout found by id, so it must appear under the root, not be the root itself.
   */
  @NonNull
  public final ConstraintLayout labelsLayout;

  @NonNull
  public final TextView toPlaceholder;

  @NonNull
  public final RecyclerView workingDaysRecyclerView;

  private BranchDetailsWorkingHoursFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashPlaceholder, @NonNull TextView fromPlaceholder,
      @NonNull ConstraintLayout labelsLayout, @NonNull TextView toPlaceholder,
      @NonNull RecyclerView workingDaysRecyclerView) {
    this.rootView = rootView;
    this.dashPlaceholder = dashPlaceholder;
    this.fromPlaceholder = fromPlaceholder;
    this.labelsLayout = labelsLayout;
    this.toPlaceholder = toPlaceholder;
    this.workingDaysRecyclerView = workingDaysRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsWorkingHoursFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsWorkingHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params while the false flag keeps it
    // detached here.
    View root = inflater.inflate(R.layout.branch_details_working_hours_fragment, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsWorkingHoursFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Five lookups run in field order, dash, from, labels, to, list; id is set before each one, so
    // the one that breaks out is the one named in the error.
    missingId: {
      id = R.id.dashPlaceholder;
      TextView dashPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dashPlaceholder == null) {
        break missingId;
      }

      id = R.id.fromPlaceholder;
      TextView fromPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fromPlaceholder == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      // The typed local adds a cast, so a child with this id that is not a ConstraintLayout throws
      // ClassCastException instead of reaching the error below.
      ConstraintLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.toPlaceholder;
      TextView toPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (toPlaceholder == null) {
        break missingId;
      }

      id = R.id.workingDaysRecyclerView;
      RecyclerView workingDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysRecyclerView == null) {
        break missingId;
      }

      // All five children were found by now, so the binding never holds a null view.
      return new BranchDetailsWorkingHoursFragmentBinding((ConstraintLayout) rootView,
          dashPlaceholder, fromPlaceholder, labelsLayout, toPlaceholder, workingDaysRecyclerView);
    }
    // getResourceName converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
