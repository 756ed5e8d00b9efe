/*
 * Binds edit_car_insurance_fragment under a ConstraintLayout root. It holds three EditCarInputView
 * fields for standard, daily and monthly insurance, a SwitchCompat, a MaterialCardView, an inner
 * ConstraintLayout for full insurance prices, and a title. The inner layout is exposed as its own
 * field, so callers can treat that group as a single view. Both inflate overloads delegate to
 * bind. bind checks the seven ids in order and builds the instance only when all are found.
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

public final class EditCarInsuranceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditCarInputView dailyInsuranceInputView;

  /**
   * Has the same type as the root but is a distinct child view. The root stays private and is
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout fullInsurancePriceLayout;

  @NonNull
  public final MaterialCardView isFullInsuranceCardView;

  /**
   * Typed as the androidx SwitchCompat, not the platform Switch, so code using this field needs
   * the appcompat class.
   */
  @NonNull
  public final SwitchCompat isFullInsuranceSwitch;

  @NonNull
  public final EditCarInputView monthlyInsuranceInputView;

  @NonNull
  public final EditCarInputView standardInsuranceInputView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only after bind has confirmed all seven views.
   */
  private EditCarInsuranceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCarInputView dailyInsuranceInputView,
      @NonNull ConstraintLayout fullInsurancePriceLayout,
      @NonNull MaterialCardView isFullInsuranceCardView,
      @NonNull SwitchCompat isFullInsuranceSwitch,
      @NonNull EditCarInputView monthlyInsuranceInputView,
      @NonNull EditCarInputView standardInsuranceInputView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dailyInsuranceInputView = dailyInsuranceInputView;
    this.fullInsurancePriceLayout = fullInsurancePriceLayout;
    this.isFullInsuranceCardView = isFullInsuranceCardView;
    this.isFullInsuranceSwitch = isFullInsuranceSwitch;
    this.monthlyInsuranceInputView = monthlyInsuranceInputView;
    this.standardInsuranceInputView = standardInsuranceInputView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCarInsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCarInsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root separately. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.edit_car_insurance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCarInsuranceFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.dailyInsuranceInputView;
      EditCarInputView dailyInsuranceInputView = ViewBindings.findChildViewById(rootView, id);
      if (dailyInsuranceInputView == null) {
        break missingId;
      }

      id = R.id.fullInsurancePriceLayout;
      // Views nested inside this inner layout are still found by their own ids, because each
      // lookup starts from the root.
      ConstraintLayout fullInsurancePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullInsurancePriceLayout == null) {
        break missingId;
      }

      id = R.id.isFullInsuranceCardView;
      MaterialCardView isFullInsuranceCardView = ViewBindings.findChildViewById(rootView, id);
      if (isFullInsuranceCardView == null) {
        break missingId;
      }

      id = R.id.isFullInsuranceSwitch;
      SwitchCompat isFullInsuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isFullInsuranceSwitch == null) {
        break missingId;
      }

      id = R.id.monthlyInsuranceInputView;
      EditCarInputView monthlyInsuranceInputView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInsuranceInputView == null) {
        break missingId;
      }

      id = R.id.standardInsuranceInputView;
      EditCarInputView standardInsuranceInputView = ViewBindings.findChildViewById(rootView, id);
      if (standardInsuranceInputView == null) {
        break missingId;
      }

      // R.id.titleTextView is the same constant used by the confirm-dialog and basic-prices
      // bindings. Each lookup searches only within the root it is given, so the layouts do not
      // clash.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all seven views are found. The root cast throws ClassCastException for any
      // type other than ConstraintLayout.
      return new EditCarInsuranceFragmentBinding((ConstraintLayout) rootView,
          dailyInsuranceInputView, fullInsurancePriceLayout, isFullInsuranceCardView,
          isFullInsuranceSwitch, monthlyInsuranceInputView, standardInsuranceInputView,
          titleTextView);
    }
    // id holds the failing lookup; for example, it is R.id.isFullInsuranceSwitch when the daily
    // input, inner layout and card were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
