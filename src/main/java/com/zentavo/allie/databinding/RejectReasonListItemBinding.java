/*
 * Gives typed access to the views of the reject_reason_list_item layout: a ConstraintLayout root
 * with an image, a separator and a text child. Both inflate overloads build the view tree and hand
 * it to bind, which can also wrap a tree inflated elsewhere. bind looks up the children in a fixed
 * order and either builds the binding or throws, so a returned binding never holds a null view.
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

public final class RejectReasonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIconImageView;

  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final TextView reasonTextView;

  private RejectReasonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedIconImageView, @NonNull View lineSeparatorView,
      @NonNull TextView reasonTextView) {
    this.rootView = rootView;
    this.checkedIconImageView = checkedIconImageView;
    this.lineSeparatorView = lineSeparatorView;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so that inflate returns the row
    // root itself rather than the parent; attaching is done just below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reject_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectReasonListItemBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing child, skipping
    // every later lookup.
    missingId: {
      id = R.id.checkedIconImageView;
      ImageView checkedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedIconImageView == null) {
        break missingId;
      }

      id = R.id.lineSeparatorView;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RejectReasonListItemBinding((ConstraintLayout) rootView, checkedIconImageView,
          lineSeparatorView, reasonTextView);
    }
    // If, say, checkedIconImageView is found but lineSeparatorView is not, id is
    // R.id.lineSeparatorView and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
