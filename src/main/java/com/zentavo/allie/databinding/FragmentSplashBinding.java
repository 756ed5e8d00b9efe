/*
 * Binds the fragment_splash layout, holding its root ConstraintLayout, a logo image and a label
 * text view in final fields. inflate builds the view tree and passes its root to bind. bind looks
 * up both children by id in a fixed order and constructs the binding only when both exist;
 * otherwise it throws, naming the first id not found.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView zentavoLogoImageView;

  @NonNull
  public final TextView rentalFutureLabelTextView;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zentavoLogoImageView, @NonNull TextView rentalFutureLabelTextView) {
    this.rootView = rootView;
    this.zentavoLogoImageView = zentavoLogoImageView;
    this.rentalFutureLabelTextView = rentalFutureLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; addView then
    // attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is named in the exception.
    int id;
    missingId: {
      id = R.id.zentavoLogoImageView;
      ImageView zentavoLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoLogoImageView == null) {
        break missingId;
      }

      id = R.id.rentalFutureLabelTextView;
      TextView rentalFutureLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalFutureLabelTextView == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other root type fails this
      // cast.
      return new FragmentSplashBinding((ConstraintLayout) rootView, zentavoLogoImageView,
          rentalFutureLabelTextView);
    }
    // If the logo is missing, the label is never looked up and the message names only the logo's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
