/*
 * Binds the branch location layout, two text lines for city and district and a map image, to typed
 * fields. Both inflate overloads create the view tree and pass it to bind, which finds all three
 * children under a ConstraintLayout root and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class BranchDetailsLocationFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final ImageView mapImageView;

  private BranchDetailsLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityTextView, @NonNull TextView districtTextView,
      @NonNull ImageView mapImageView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.districtTextView = districtTextView;
    this.mapImageView = mapImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment is decided by the next check.
    View root = inflater.inflate(R.layout.branch_details_location_fragment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsLocationFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run city, district, then map; the first null leaves id on that view and jumps past
    // the return to the error below.
    missingId: {
      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.districtTextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      // Only reached once all three children were found, so no field is null.
      return new BranchDetailsLocationFragmentBinding((ConstraintLayout) rootView, cityTextView,
          districtTextView, mapImageView);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
