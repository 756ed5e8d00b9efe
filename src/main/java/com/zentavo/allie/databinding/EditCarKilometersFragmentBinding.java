/*
 * Binds the views of the edit_car_kilometers_fragment layout to typed public fields, so callers
 * need no per-view lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds eleven children by id and throws if any is absent, and only then calls the private
 * constructor. Once an instance exists, every public field is therefore non-null. getRoot returns
 * the ConstraintLayout root for placing on screen. Renaming an id or changing a view type in the
 * layout means changing the matching field, lookup and cast here.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.zentavo.uikit.widget.EditCarInputView;
import com.google.android.material.card.MaterialCardView;

public final class EditCarKilometersFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is assigned once in the constructor and, because bind checks every
   * lookup first, is never null.
   */
  @NonNull
  public final EditCarInputView additionalKiloPriceInputView;

  @NonNull
  public final EditCarInputView allowedKilometersInputView;

  @NonNull
  public final ConstraintLayout allowedKilometersLayout;

  @NonNull
  public final MaterialCardView isUnlimitedKilometerCardView;

  @NonNull
  public final SwitchCompat isUnlimitedKilometerSwitch;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unlimitedFeesTextView;

  @NonNull
  public final TextView unlimitedFreeTextView;

  @NonNull
  public final EditCarInputView unlimitedKiloPriceInputView;

  @NonNull
  public final ConstraintLayout unlimitedKiloPriceLayout;

  @NonNull
  public final MaterialCardView unlimitedKiloPriceSelectionCardView;

  /**
   * Private, so bind is the only way to build an instance and no instance can exist with an
   * unchecked view. Argument order must match the call in bind: three parameters are
   * EditCarInputView and three are TextView, so a swapped pair would still compile and silently
   * bind the wrong view.
   */
  private EditCarKilometersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCarInputView additionalKiloPriceInputView,
      @NonNull EditCarInputView allowedKilometersInputView,
      @NonNull ConstraintLayout allowedKilometersLayout,
      @NonNull MaterialCardView isUnlimitedKilometerCardView,
      @NonNull SwitchCompat isUnlimitedKilometerSwitch, @NonNull TextView titleTextView,
      @NonNull TextView unlimitedFeesTextView, @NonNull TextView unlimitedFreeTextView,
      @NonNull EditCarInputView unlimitedKiloPriceInputView,
      @NonNull ConstraintLayout unlimitedKiloPriceLayout,
      @NonNull MaterialCardView unlimitedKiloPriceSelectionCardView) {
    this.rootView = rootView;
    this.additionalKiloPriceInputView = additionalKiloPriceInputView;
    this.allowedKilometersInputView = allowedKilometersInputView;
    this.allowedKilometersLayout = allowedKilometersLayout;
    this.isUnlimitedKilometerCardView = isUnlimitedKilometerCardView;
    this.isUnlimitedKilometerSwitch = isUnlimitedKilometerSwitch;
    this.titleTextView = titleTextView;
    this.unlimitedFeesTextView = unlimitedFeesTextView;
    this.unlimitedFreeTextView = unlimitedFreeTextView;
    this.unlimitedKiloPriceInputView = unlimitedKiloPriceInputView;
    this.unlimitedKiloPriceLayout = unlimitedKiloPriceLayout;
    this.unlimitedKiloPriceSelectionCardView = unlimitedKiloPriceSelectionCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied; use the three-argument form when the parent
   * is known.
   */
  @NonNull
  public static EditCarKilometersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCarKilometersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, even when attaching, so the inflater uses parent only to build the
    // root's layout params. Attaching is done by hand just below with addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_car_kilometers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCarKilometersFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it while id
    // still holds the failing id; only the return at the end of the block leaves normally.
    missingId: {
      // Lookups run in alphabetical order of id name, not in screen order. For example, if
      // titleTextView and unlimitedFreeTextView are both absent, the exception names
      // titleTextView.
      id = R.id.additionalKiloPriceInputView;
      EditCarInputView additionalKiloPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (additionalKiloPriceInputView == null) {
        break missingId;
      }

      id = R.id.allowedKilometersInputView;
      EditCarInputView allowedKilometersInputView = ViewBindings.findChildViewById(rootView, id);
      if (allowedKilometersInputView == null) {
        break missingId;
      }

      id = R.id.allowedKilometersLayout;
      ConstraintLayout allowedKilometersLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowedKilometersLayout == null) {
        break missingId;
      }

      id = R.id.isUnlimitedKilometerCardView;
      MaterialCardView isUnlimitedKilometerCardView = ViewBindings.findChildViewById(rootView, id);
      if (isUnlimitedKilometerCardView == null) {
        break missingId;
      }

      id = R.id.isUnlimitedKilometerSwitch;
      SwitchCompat isUnlimitedKilometerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isUnlimitedKilometerSwitch == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unlimitedFeesTextView;
      TextView unlimitedFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedFeesTextView == null) {
        break missingId;
      }

      id = R.id.unlimitedFreeTextView;
      TextView unlimitedFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedFreeTextView == null) {
        break missingId;
      }

      id = R.id.unlimitedKiloPriceInputView;
      EditCarInputView unlimitedKiloPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedKiloPriceInputView == null) {
        break missingId;
      }

      id = R.id.unlimitedKiloPriceLayout;
      ConstraintLayout unlimitedKiloPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedKiloPriceLayout == null) {
        break missingId;
      }

      id = R.id.unlimitedKiloPriceSelectionCardView;
      MaterialCardView unlimitedKiloPriceSelectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedKiloPriceSelectionCardView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type passed to
      // bind throws ClassCastException here, after all eleven children were found.
      return new EditCarKilometersFragmentBinding((ConstraintLayout) rootView,
          additionalKiloPriceInputView, allowedKilometersInputView, allowedKilometersLayout,
          isUnlimitedKilometerCardView, isUnlimitedKilometerSwitch, titleTextView,
          unlimitedFeesTextView, unlimitedFreeTextView, unlimitedKiloPriceInputView,
          unlimitedKiloPriceLayout, unlimitedKiloPriceSelectionCardView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/allowedKilometersLayout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
