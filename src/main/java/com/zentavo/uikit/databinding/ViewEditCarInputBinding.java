/*
 * Binds a car-input layout made of a card holding an edit text, plus title, label and error text
 * views. inflate adds the layout into the given parent and binds that parent as the root. bind
 * finds the five children and throws a NullPointerException naming the first id it cannot find.
 */
package com.zentavo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.uikit.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewEditCarInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final MaterialCardView inputCardView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewEditCarInputBinding(@NonNull View rootView, @NonNull TextView errorMessageTextView,
      @NonNull MaterialCardView inputCardView, @NonNull EditText inputEditText,
      @NonNull TextView labelTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.inputCardView = inputCardView;
    this.inputEditText = inputEditText;
    this.labelTextView = labelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditCarInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_edit_car_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEditCarInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Each failed lookup breaks here with id set, so errorMessageTextView is the one reported when
    // several children are absent.
    missingId: {
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.inputCardView;
      MaterialCardView inputCardView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // Declared as EditText, so the view with this id must be an EditText or a subclass, or the
      // implicit generic cast throws ClassCastException.
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ViewEditCarInputBinding(rootView, errorMessageTextView, inputCardView, inputEditText,
          labelTextView, titleTextView);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
