/*
 * Binds one branch list card to typed fields: a top section with location and arrow icons and the
 * branch and area names, plus activate and deactivate buttons, each paired with an image view.
 * Both inflate overloads create the tree and pass it to bind, which looks up all nine children in
 * a fixed order, casts the root to MaterialCardView and stores the references. A missing child
 * stops bind at once with a NullPointerException naming that child's resource id; a child of the
 * wrong class throws ClassCastException instead. The binding adds no behaviour, and callers set
 * text, visibility and listeners through the public fields.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BranchListItemBinding implements ViewBinding {
  /**
   * Root card of the item; bind fails with ClassCastException if the layout root is not a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final ImageView activateButtonRectView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final TextView branchAreaNameTextView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final MaterialButton deactivateButton;

  @NonNull
  public final ImageView deactivateButtonRectView;

  @NonNull
  public final ImageView locationIconImageView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  private BranchListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton activateButton, @NonNull ImageView activateButtonRectView,
      @NonNull ImageView arrowIconImageView, @NonNull TextView branchAreaNameTextView,
      @NonNull TextView branchNameTextView, @NonNull MaterialButton deactivateButton,
      @NonNull ImageView deactivateButtonRectView, @NonNull ImageView locationIconImageView,
      @NonNull ConstraintLayout topSectionLayout) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activateButtonRectView = activateButtonRectView;
    this.arrowIconImageView = arrowIconImageView;
    this.branchAreaNameTextView = branchAreaNameTextView;
    this.branchNameTextView = branchNameTextView;
    this.deactivateButton = deactivateButton;
    this.deactivateButtonRectView = deactivateButtonRectView;
    this.locationIconImageView = locationIconImageView;
    this.topSectionLayout = topSectionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the card is attached, if at all, by the check below.
    View root = inflater.inflate(R.layout.branch_list_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in field order, activateButton first and topSectionLayout last. If, say,
    // deactivateButton and topSectionLayout are both absent, the break happens at
    // deactivateButton, and only that id appears in the error.
    missingId: {
      id = R.id.activateButton;
      // The result must be a MaterialButton; a plain Button under this id would throw
      // ClassCastException at this assignment.
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateButtonRectView;
      // Checked separately from the button, so the card needs both the button and its image view;
      // neither is optional.
      ImageView activateButtonRectView = ViewBindings.findChildViewById(rootView, id);
      if (activateButtonRectView == null) {
        break missingId;
      }

      id = R.id.arrowIconImageView;
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.branchAreaNameTextView;
      TextView branchAreaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchAreaNameTextView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.deactivateButton;
      MaterialButton deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.deactivateButtonRectView;
      ImageView deactivateButtonRectView = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButtonRectView == null) {
        break missingId;
      }

      id = R.id.locationIconImageView;
      ImageView locationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationIconImageView == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views, so every public field of the card is
      // non-null.
      return new BranchListItemBinding((MaterialCardView) rootView, activateButton,
          activateButtonRectView, arrowIconImageView, branchAreaNameTextView, branchNameTextView,
          deactivateButton, deactivateButtonRectView, locationIconImageView, topSectionLayout);
    }
    // id still holds the value from the failed lookup, so the message names the first child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
