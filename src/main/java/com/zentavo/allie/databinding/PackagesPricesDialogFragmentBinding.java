/*
 * Gives typed access to the packages_prices_dialog_fragment layout: a ConstraintLayout root
 * holding a close image, a RecyclerView and a label TextView. The two inflate overloads differ
 * only in whether a parent is given; both inflate detached and hand the root to bind, which
 * resolves the three children by id and throws a NullPointerException naming the first one it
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class PackagesPricesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView packagesPricesRecyclerView;

  @NonNull
  public final TextView rentalPackagesLabelTextView;

  private PackagesPricesDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView packagesPricesRecyclerView,
      @NonNull TextView rentalPackagesLabelTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.packagesPricesRecyclerView = packagesPricesRecyclerView;
    this.rentalPackagesLabelTextView = rentalPackagesLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagesPricesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagesPricesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when attachToParent is true, added with addView
    // afterwards; that path needs a non-null parent even though the parameter is nullable.
    View root = inflater.inflate(R.layout.packages_prices_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagesPricesDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below while id
    // keeps the failing view's id.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.packagesPricesRecyclerView;
      RecyclerView packagesPricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagesPricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.rentalPackagesLabelTextView;
      TextView rentalPackagesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesLabelTextView == null) {
        break missingId;
      }

      // All three views exist here; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new PackagesPricesDialogFragmentBinding((ConstraintLayout) rootView, closeImageView,
          packagesPricesRecyclerView, rentalPackagesLabelTextView);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view,
    // for example com.zentavo.allie:id/packagesPricesRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
