/*
 * Gives typed access to the rate_rental_dialog_fragment layout: a ConstraintLayout root with a
 * close icon, a TextInputEditText, a MaterialButton, an icon image, a RatingBar and two TextViews.
 * inflate builds the tree and passes the root to bind, which resolves all seven children by id in
 * a fixed order and builds the binding only when every lookup succeeds. The binding holds
 * references only and sets up no listeners or values, so reading the rating or comment and wiring
 * the button are left to the code that owns it.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class RateRentalDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final ImageView rateIconImageView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private RateRentalDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull TextInputEditText commentEditText,
      @NonNull MaterialButton rateButton, @NonNull ImageView rateIconImageView,
      @NonNull RatingBar ratingBar, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.commentEditText = commentEditText;
    this.rateButton = rateButton;
    this.rateIconImageView = rateIconImageView;
    this.ratingBar = ratingBar;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateRentalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateRentalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself; a true attachToParent then adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_rental_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateRentalDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order the fields are declared; id is updated before each one, so a
    // break reports exactly the view that was not found.
    missingId: {
      id = R.id.closeImageView;
      // closeImageView is looked up as an AppCompatImageView; a view of an unrelated type under
      // that id fails with ClassCastException at this assignment rather than reporting a missing
      // view.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rateIconImageView;
      ImageView rateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateIconImageView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      // Only reached when all seven views were found, so none of the final fields is ever null;
      // the cast requires the layout root to be a ConstraintLayout.
      return new RateRentalDialogFragmentBinding((ConstraintLayout) rootView, closeImageView,
          commentEditText, rateButton, rateIconImageView, ratingBar, subtitleTextView,
          titleTextView);
    }
    // For example, if ratingBar is absent, the first four lookups succeed and the message names
    // the ratingBar id resource, such as com.zentavo.allie:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
