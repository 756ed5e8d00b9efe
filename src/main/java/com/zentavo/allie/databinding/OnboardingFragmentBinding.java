/*
 * Inflates or wraps the onboarding_fragment layout, whose root must be a ConstraintLayout, and
 * exposes seven child views, among them a ViewPager2, a SpringDotsIndicator and a nested
 * ConstraintLayout. Either inflate overload inflates without attaching and hands the view to bind.
 * bind resolves the seven IDs in declaration order and stops at the first missing one, throwing a
 * NullPointerException that names it. The binding therefore exists only when all seven views are
 * present.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView languageImageView;

  /**
   * This is a ConstraintLayout inside the root. languageImageView and languageTextView are looked
   * up from rootView, so this binding does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final ViewPager2 onboardingScreensViewPager;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final ImageView supportImageView;

  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull AppCompatImageView languageImageView,
      @NonNull ConstraintLayout languageLayout, @NonNull TextView languageTextView,
      @NonNull ViewPager2 onboardingScreensViewPager, @NonNull MaterialButton signInButton,
      @NonNull ImageView supportImageView) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.languageImageView = languageImageView;
    this.languageLayout = languageLayout;
    this.languageTextView = languageTextView;
    this.onboardingScreensViewPager = onboardingScreensViewPager;
    this.signInButton = signInButton;
    this.supportImageView = supportImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no container layout parameters apply and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only contributes layout parameters.
    // attachToParent true is served by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      // Each lookup's result takes the declared type. A view with this ID that is not a
      // SpringDotsIndicator therefore raises ClassCastException rather than the missing-view
      // error.
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.onboardingScreensViewPager;
      ViewPager2 onboardingScreensViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScreensViewPager == null) {
        break missingId;
      }

      // For example, a layout missing signInButton passes the five lookups above and fails here.
      // The error names signInButton, and supportImageView is never checked.
      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      return new OnboardingFragmentBinding((ConstraintLayout) rootView, dotsIndicator,
          languageImageView, languageLayout, languageTextView, onboardingScreensViewPager,
          signInButton, supportImageView);
    }
    // getResourceName converts the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
