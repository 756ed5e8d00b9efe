/*
 * Inflates the account_not_exist_dialog_fragment layout, or wraps a copy of it that is already
 * inflated, and exposes its root and four views inside it as typed final fields. Both inflate
 * overloads pass the new root to bind. bind resolves every field by id before the private
 * constructor runs, so a returned binding never holds a null view. A layout that lacks any of the
 * four ids, or whose root is not a ConstraintLayout, fails in bind instead of yielding a partial
 * binding.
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
import com.google.android.material.button.MaterialButton;

public final class AccountNotExistDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final MaterialButton sendRequestButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already null-checked.
   */
  private AccountNotExistDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTextView, @NonNull MaterialButton sendRequestButton,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.sendRequestButton = sendRequestButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountNotExistDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNotExistDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // parameters are built for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.account_not_exist_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNotExistDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.sendRequestButton;
      MaterialButton sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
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

      return new AccountNotExistDialogFragmentBinding((ConstraintLayout) rootView, backTextView,
          sendRequestButton, subtitleTextView, titleTextView);
    }
    // id still holds the lookup that broke out, so the view reported is the first missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
