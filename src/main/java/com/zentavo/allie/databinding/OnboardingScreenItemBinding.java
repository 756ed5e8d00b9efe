/*
 * Inflates or wraps the onboarding_screen_item layout, rooted in a ConstraintLayout, and exposes
 * one ImageView and two TextViews. Both inflate overloads inflate without attaching and delegate
 * to bind. bind resolves screenImageImageView, screenMessageTextView and screenTitleTextView in
 * that order and throws a NullPointerException naming the first one it cannot find.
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

public final class OnboardingScreenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView screenImageImageView;

  @NonNull
  public final TextView screenMessageTextView;

  @NonNull
  public final TextView screenTitleTextView;

  private OnboardingScreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView screenImageImageView, @NonNull TextView screenMessageTextView,
      @NonNull TextView screenTitleTextView) {
    this.rootView = rootView;
    this.screenImageImageView = screenImageImageView;
    this.screenMessageTextView = screenMessageTextView;
    this.screenTitleTextView = screenTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters. The addView call below
    // attaches the view, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreenItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The search covers rootView's children, so an ID set on the root view itself is not found
      // here.
      id = R.id.screenImageImageView;
      ImageView screenImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenImageImageView == null) {
        break missingId;
      }

      id = R.id.screenMessageTextView;
      TextView screenMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenMessageTextView == null) {
        break missingId;
      }

      // For example, with the image and message views present but screenTitleTextView absent, id
      // is left at this value and the thrown message names screenTitleTextView.
      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OnboardingScreenItemBinding((ConstraintLayout) rootView, screenImageImageView,
          screenMessageTextView, screenTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
