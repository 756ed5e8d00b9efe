/*
 * Inflates or binds the ally_branches_fragment layout and exposes its ConstraintLayout root plus
 * nine views found inside it as final fields. Both inflate overloads pass the fresh root to bind,
 * which checks the nine ids one after another. bind throws a NullPointerException naming the first
 * id that is missing. The private constructor runs only after all nine are found, so every public
 * field of a returned binding is non-null.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AllyBranchesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allBranchesLabelTextView;

  @NonNull
  public final RecyclerView branchAreasRecyclerView;

  @NonNull
  public final TextView branchesLabelTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final ConstraintLayout selectAllBranchesLayout;

  @NonNull
  public final ImageView selectionImageView;

  /**
   * The argument order must match the call in bind. Several parameters share a type (two
   * TextViews, two ImageViews), so a swap would still compile but misassign fields.
   */
  private AllyBranchesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allBranchesLabelTextView, @NonNull RecyclerView branchAreasRecyclerView,
      @NonNull TextView branchesLabelTextView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchTextInputLayout,
      @NonNull ConstraintLayout selectAllBranchesLayout, @NonNull ImageView selectionImageView) {
    this.rootView = rootView;
    this.allBranchesLabelTextView = allBranchesLabelTextView;
    this.branchAreasRecyclerView = branchAreasRecyclerView;
    this.branchesLabelTextView = branchesLabelTextView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.selectAllBranchesLayout = selectAllBranchesLayout;
    this.selectionImageView = selectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllyBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllyBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ally_branches_fragment, parent, false);
    // The root is added after inflating, rather than being attached by the inflater. This keeps
    // the return value the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllyBranchesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before each of the nine lookups. If, say, confirmButton is missing, id
    // equals R.id.confirmButton at the break, and the four lookups after it never run.
    missingId: {
      id = R.id.allBranchesLabelTextView;
      TextView allBranchesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (allBranchesLabelTextView == null) {
        break missingId;
      }

      id = R.id.branchAreasRecyclerView;
      RecyclerView branchAreasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchAreasRecyclerView == null) {
        break missingId;
      }

      id = R.id.branchesLabelTextView;
      TextView branchesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchesLabelTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.selectAllBranchesLayout;
      ConstraintLayout selectAllBranchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBranchesLayout == null) {
        break missingId;
      }

      // AllyBranchListItemBinding uses the same R.id name. Each lookup searches only under its own
      // rootView, so the two bindings do not collide.
      id = R.id.selectionImageView;
      ImageView selectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new AllyBranchesFragmentBinding((ConstraintLayout) rootView, allBranchesLabelTextView,
          branchAreasRecyclerView, branchesLabelTextView, closeImageView, confirmButton,
          searchEditText, searchTextInputLayout, selectAllBranchesLayout, selectionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
