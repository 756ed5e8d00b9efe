/*
 * Holds the price, title and subtitle text views of the item_extra_service_price layout, whose
 * root is a ConstraintLayout. inflate creates the tree, adds it to a parent if asked, and passes
 * it to bind. bind looks up the three views in order and returns a binding only if all of them
 * exist. This class looks up subTitleTextView and titleTextView by the same R.id constants as
 * ItemExtraServiceBinding and adds extraServicePriceTextView.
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

public final class ItemExtraServicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraServicePriceTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemExtraServicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraServicePriceTextView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.extraServicePriceTextView = extraServicePriceTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. attach stays false so root is the item,
    // and addView attaches it if requested.
    View root = inflater.inflate(R.layout.item_extra_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraServicePriceBinding bind(@NonNull View rootView) {
    int id;
    // If the price view is missing, id still holds extraServicePriceTextView at the break. The
    // message then names that view, and the other two lookups are never tried.
    missingId: {
      id = R.id.extraServicePriceTextView;
      TextView extraServicePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicePriceTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemExtraServicePriceBinding((ConstraintLayout) rootView,
          extraServicePriceTextView, subTitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
