/*
 * Binds the edit_car_basic_prices_fragment layout under a ConstraintLayout root. It holds a title
 * TextView and three EditCarInputView widgets for daily, weekly and monthly prices. Either inflate
 * overload ends in bind. bind finds each child by id and, if one is absent, throws a
 * NullPointerException naming the first missing id.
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
import com.zentavo.uikit.widget.EditCarInputView;

public final class EditCarBasicPricesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditCarInputView dailyPriceInputView;

  @NonNull
  public final EditCarInputView monthlyPriceInputView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditCarInputView weeklyPriceInputView;

  /**
   * Private, so the four views always arrive already checked for null by bind.
   */
  private EditCarBasicPricesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCarInputView dailyPriceInputView,
      @NonNull EditCarInputView monthlyPriceInputView, @NonNull TextView titleTextView,
      @NonNull EditCarInputView weeklyPriceInputView) {
    this.rootView = rootView;
    this.dailyPriceInputView = dailyPriceInputView;
    this.monthlyPriceInputView = monthlyPriceInputView;
    this.titleTextView = titleTextView;
    this.weeklyPriceInputView = weeklyPriceInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCarBasicPricesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCarBasicPricesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws from addView on the next lines; without the flag,
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.edit_car_basic_prices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCarBasicPricesFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Fields and lookups follow the alphabetical order of the ids (daily, monthly, title,
      // weekly), so weeklyPriceInputView is checked last.
      id = R.id.dailyPriceInputView;
      EditCarInputView dailyPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceInputView == null) {
        break missingId;
      }

      id = R.id.monthlyPriceInputView;
      EditCarInputView monthlyPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceInputView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weeklyPriceInputView;
      EditCarInputView weeklyPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceInputView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups pass.
      return new EditCarBasicPricesFragmentBinding((ConstraintLayout) rootView, dailyPriceInputView,
          monthlyPriceInputView, titleTextView, weeklyPriceInputView);
    }
    // id holds the failing lookup; for example, it is R.id.titleTextView when both price inputs
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
