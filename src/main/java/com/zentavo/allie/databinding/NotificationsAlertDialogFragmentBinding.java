/*
 * Inflates or wraps the notifications_alert_dialog_fragment layout, whose root must be a
 * ConstraintLayout, and exposes a MaterialButton and two TextViews from it. The inflate overloads
 * inflate without attaching and pass the view to bind. bind resolves allowNotificationsButton,
 * bodyTextView and titleTextView in that order and throws a NullPointerException naming the first
 * one missing.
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

public final class NotificationsAlertDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowNotificationsButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView titleTextView;

  private NotificationsAlertDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowNotificationsButton, @NonNull TextView bodyTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allowNotificationsButton = allowNotificationsButton;
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only informs the layout parameters. When
    // attachToParent is true the view is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_alert_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsAlertDialogFragmentBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.allowNotificationsButton;
      // The declared MaterialButton type drives the generic lookup, so a plain Button with this ID
      // raises ClassCastException instead of the missing-view error.
      MaterialButton allowNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationsButton == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new NotificationsAlertDialogFragmentBinding((ConstraintLayout) rootView,
          allowNotificationsButton, bodyTextView, titleTextView);
    }
    // id still holds the failing lookup. For example, if only titleTextView is absent, the first
    // two checks pass and the message names titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
