/*
 * Binds the edit_own_car_plans_fragment layout: a ConstraintLayout root holding a RecyclerView and
 * a title text view. inflate creates the view and passes it to bind, which looks up both children
 * and throws on the first one absent. The private constructor therefore only ever receives
 * non-null views. The RecyclerView is exposed as-is; this class sets no adapter or layout manager
 * on it.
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

public final class EditOwnCarPlansFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ownCarPlansRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, after both lookups returned non-null.
   */
  private EditOwnCarPlansFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ownCarPlansRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ownCarPlansRecyclerView = ownCarPlansRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOwnCarPlansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOwnCarPlansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. addView below
    // attaches the root when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_own_car_plans_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOwnCarPlansFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // ownCarPlansRecyclerView is checked before titleTextView, so if both are absent the
      // recycler's id is the one reported.
      id = R.id.ownCarPlansRecyclerView;
      RecyclerView ownCarPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarPlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another type throws ClassCastException at
      // this cast.
      return new EditOwnCarPlansFragmentBinding((ConstraintLayout) rootView, ownCarPlansRecyclerView,
          titleTextView);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing view,
    // for example one ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
