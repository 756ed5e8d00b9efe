/*
 * Gives typed access to the views of the own_car_media_list_item layout, whose root is a
 * MaterialCardView holding an image view and a second card. inflate builds the layout and passes
 * the root to bind, which looks up each required child by id and throws if either is absent, so a
 * returned binding never holds a null view.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class OwnCarMediaListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView carMediaImageView;

  @NonNull
  public final MaterialCardView playIconCardView;

  private OwnCarMediaListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView carMediaImageView, @NonNull MaterialCardView playIconCardView) {
    this.rootView = rootView;
    this.carMediaImageView = carMediaImageView;
    this.playIconCardView = playIconCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnCarMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnCarMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the detached root; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.own_car_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnCarMediaListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this labelled block leaves it naming the
    // first missing view for the error message.
    missingId: {
      id = R.id.carMediaImageView;
      ImageView carMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (carMediaImageView == null) {
        break missingId;
      }

      id = R.id.playIconCardView;
      MaterialCardView playIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (playIconCardView == null) {
        break missingId;
      }

      return new OwnCarMediaListItemBinding((MaterialCardView) rootView, carMediaImageView,
          playIconCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
