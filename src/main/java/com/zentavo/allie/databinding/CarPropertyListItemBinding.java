/*
 * Binds the car_property_list_item layout to typed fields: a MaterialCardView root holding a
 * label, a value label and a value TextView. Both inflate overloads end in bind, and so does a
 * caller that passes an already inflated view. bind looks up every child by id and builds the
 * object only when all three are present. Otherwise it throws with the name of the first id it
 * could not find.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class CarPropertyListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueLabelTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private CarPropertyListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView labelTextView, @NonNull TextView valueLabelTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.valueLabelTextView = valueLabelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPropertyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPropertyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply the root's layout params without attaching it. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.car_property_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPropertyListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    // Children are looked up in a fixed order, so only the first absent id is named. For example,
    // if valueLabelTextView and valueTextView are both missing, the message names
    // valueLabelTextView.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueLabelTextView;
      TextView valueLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueLabelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView. Any other root type throws
      // ClassCastException even after all three lookups succeed.
      return new CarPropertyListItemBinding((MaterialCardView) rootView, labelTextView,
          valueLabelTextView, valueTextView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/labelTextView" after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
