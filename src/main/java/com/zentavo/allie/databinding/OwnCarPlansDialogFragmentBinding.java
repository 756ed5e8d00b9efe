/*
 * Gives typed access to the own_car_plans_dialog_fragment layout: a ConstraintLayout root with a
 * close image, a RecyclerView and a label TextView. inflate creates the views and bind checks
 * them, so code holding an instance can use all three fields without null checks. The binding only
 * looks up views; it does not set up the RecyclerView's adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class OwnCarPlansDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView ownCarPlansRecyclerView;

  @NonNull
  public final TextView plansLabelTextView;

  private OwnCarPlansDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView ownCarPlansRecyclerView,
      @NonNull TextView plansLabelTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.ownCarPlansRecyclerView = ownCarPlansRecyclerView;
    this.plansLabelTextView = plansLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnCarPlansDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnCarPlansDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only after inflation, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.own_car_plans_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnCarPlansDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three lookups must succeed in turn; the first null jumps to the throw with id
    // still set to that view's id.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.ownCarPlansRecyclerView;
      RecyclerView ownCarPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ownCarPlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.plansLabelTextView;
      TextView plansLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (plansLabelTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new OwnCarPlansDialogFragmentBinding((ConstraintLayout) rootView, closeImageView,
          ownCarPlansRecyclerView, plansLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
