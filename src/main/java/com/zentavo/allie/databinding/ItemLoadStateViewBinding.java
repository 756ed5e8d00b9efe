/*
 * Inflates or wraps the item_load_state_view layout, whose root must be a LinearLayout, and
 * exposes a TextView, a ProgressBar and a Button from it. The inflate overloads funnel into bind.
 * bind resolves the three views in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class ItemLoadStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Button retryButton;

  private ItemLoadStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull ProgressBar loadingIndicator,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent is used only for layout parameters. The manual
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_load_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateViewBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This ID comes from com.zentavo.base.R, not this module's R, so the layout must use that
      // module's ID for this view.
      id = com.zentavo.base.R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemLoadStateViewBinding((LinearLayout) rootView, errorMessageTextView,
          loadingIndicator, retryButton);
    }
    // id holds the lookup that failed. For example, if errorMessageTextView is found but
    // loadingIndicator is not, the message names the loadingIndicator resource and retryButton is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
