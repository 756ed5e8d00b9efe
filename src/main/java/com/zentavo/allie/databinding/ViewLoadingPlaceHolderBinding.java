/*
 * Wraps view_loading_place_holder, whose LinearLayout root is also exposed as the public field
 * loadingPlaceHolderLinearLayout. Both inflate overloads end in bind, which rejects null and casts
 * the root. No child lookup happens, so bind cannot fail on a missing id, only on a null or
 * non-LinearLayout root.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentavo.allie.R;

public final class ViewLoadingPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout loadingPlaceHolderLinearLayout;

  private ViewLoadingPlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingPlaceHolderLinearLayout) {
    this.rootView = rootView;
    this.loadingPlaceHolderLinearLayout = loadingPlaceHolderLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_place_holder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingPlaceHolderBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message "rootView" before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field takes the root itself rather than a child lookup, so both constructor arguments
    // below are the same object. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout loadingPlaceHolderLinearLayout = (LinearLayout) rootView;

    return new ViewLoadingPlaceHolderBinding((LinearLayout) rootView,
        loadingPlaceHolderLinearLayout);
  }
}
