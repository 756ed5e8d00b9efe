/*
 * Wraps the root of the horizontal_loading_placeholder_view layout, a LinearLayout whose children
 * are not looked up. It is used as a typed binding on its own or nested inside
 * HomeFragmentBinding.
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

public final class HorizontalLoadingPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HorizontalLoadingPlaceholderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalLoadingPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalLoadingPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_loading_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalLoadingPlaceholderViewBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookups run here that would otherwise fail on a
    // null root. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HorizontalLoadingPlaceholderViewBinding((LinearLayout) rootView);
  }
}
