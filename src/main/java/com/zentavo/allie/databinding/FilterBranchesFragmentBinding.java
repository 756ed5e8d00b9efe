/*
 * Binds the branches filter layout, a ConstraintLayout root holding seven children. They are a
 * search TextInputEditText with its TextInputLayout, a RecyclerView of cities, an all-cities
 * ConstraintLayout with its own selection image, a close image and a confirm button. inflate
 * creates the views detached, optionally adds them to the given parent, and passes the root to
 * bind. bind checks each id in field order and throws a NullPointerException naming the first one
 * absent, so every public field is non-null on a returned instance.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FilterBranchesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allCitiesLayout;

  @NonNull
  public final ImageView allCitiesSelectionImageView;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * TextInputEditText and TextInputLayout are looked up as separate views by their own ids. The
   * field type must match the layout: a plain EditText under searchEditText would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private FilterBranchesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allCitiesLayout, @NonNull ImageView allCitiesSelectionImageView,
      @NonNull RecyclerView citiesRecyclerView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.allCitiesLayout = allCitiesLayout;
    this.allCitiesSelectionImageView = allCitiesSelectionImageView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes in the XML are not applied as layout
   * params. Use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static FilterBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_branches_fragment, parent, false);
    // Needs a non-null parent when true. With null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBranchesFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.allCitiesLayout;
      ConstraintLayout allCitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCitiesLayout == null) {
        break missingId;
      }

      id = R.id.allCitiesSelectionImageView;
      ImageView allCitiesSelectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (allCitiesSelectionImageView == null) {
        break missingId;
      }

      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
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

      // The edit text is found through rootView's children and their descendants. So bind works
      // whether it sits directly under the root or inside searchTextInputLayout.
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

      // Arguments must follow the constructor's order. allCitiesSelectionImageView and
      // closeImageView are both ImageView, so swapping them would compile and bind the wrong view.
      return new FilterBranchesFragmentBinding((ConstraintLayout) rootView, allCitiesLayout,
          allCitiesSelectionImageView, citiesRecyclerView, closeImageView, confirmButton,
          searchEditText, searchTextInputLayout);
    }
    // Reached only through a break. For example, if only searchTextInputLayout is missing, six
    // lookups pass and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
