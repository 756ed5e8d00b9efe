/*
 * Wraps the extra-service list item layout, a card holding an icon and two text lines, so callers
 * reach those views through typed fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind, which finds each required child by id and stops at
 * the first one that is absent. bind can also be called alone on a view that was already inflated.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class BranchDetailsExtraServiceListItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to this card type, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private BranchDetailsExtraServiceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconImageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsExtraServiceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsExtraServiceListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; false keeps the
    // view detached, and the check below does any attaching.
    View root = inflater.inflate(R.layout.branch_details_extra_service_list_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsExtraServiceListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out on the first null leaves id
    // naming that view. Only the first missing view, in the order of the checks below, is
    // reported.
    missingId: {
      id = R.id.iconImageView;
      // The result is assigned to a typed local, so a view found under this id but of another type
      // fails with ClassCastException rather than returning null.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BranchDetailsExtraServiceListItemBinding((MaterialCardView) rootView, iconImageView,
          subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
