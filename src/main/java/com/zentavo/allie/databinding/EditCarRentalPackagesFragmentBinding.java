/*
 * Binds the views of the edit_car_rental_packages_fragment layout: a title and thirteen
 * EditCarInputView fields, one per month count from one to twelve plus twenty-four. Both inflate
 * overloads inflate that layout and hand the root to bind. bind looks up all fourteen children by
 * id and throws on the first one absent, so the private constructor only ever receives non-null
 * views. getRoot returns the ConstraintLayout root. Any id or type change in the layout needs the
 * matching field, lookup and cast changed here.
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

public final class EditCarRentalPackagesFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Month fields are declared in alphabetical order of their names, so eightMonths comes first and
   * twoMonths last; numeric order is not kept anywhere in this class.
   */
  @NonNull
  public final EditCarInputView eightMonthsInputView;

  @NonNull
  public final EditCarInputView elevenMonthsInputView;

  @NonNull
  public final EditCarInputView fiveMonthsInputView;

  @NonNull
  public final EditCarInputView fourMonthsInputView;

  @NonNull
  public final EditCarInputView nineMonthsInputView;

  /**
   * Singular Month here, unlike every other month field; the lookup in bind uses the same spelling
   * of the id, so the layout id must match it exactly.
   */
  @NonNull
  public final EditCarInputView oneMonthInputView;

  @NonNull
  public final EditCarInputView sevenMonthsInputView;

  @NonNull
  public final EditCarInputView sixMonthsInputView;

  @NonNull
  public final EditCarInputView tenMonthsInputView;

  @NonNull
  public final EditCarInputView threeMonthsInputView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditCarInputView twelveMonthsInputView;

  @NonNull
  public final EditCarInputView twentyFourMonthsInputView;

  @NonNull
  public final EditCarInputView twoMonthsInputView;

  /**
   * Private, so only bind, after checking each lookup, can construct an instance. Thirteen of the
   * fourteen parameters share the EditCarInputView type, so swapping two arguments would compile
   * and bind, say, the six-month view to the seven-month field. The order here must match the call
   * in bind.
   */
  private EditCarRentalPackagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCarInputView eightMonthsInputView,
      @NonNull EditCarInputView elevenMonthsInputView,
      @NonNull EditCarInputView fiveMonthsInputView, @NonNull EditCarInputView fourMonthsInputView,
      @NonNull EditCarInputView nineMonthsInputView, @NonNull EditCarInputView oneMonthInputView,
      @NonNull EditCarInputView sevenMonthsInputView, @NonNull EditCarInputView sixMonthsInputView,
      @NonNull EditCarInputView tenMonthsInputView, @NonNull EditCarInputView threeMonthsInputView,
      @NonNull TextView titleTextView, @NonNull EditCarInputView twelveMonthsInputView,
      @NonNull EditCarInputView twentyFourMonthsInputView,
      @NonNull EditCarInputView twoMonthsInputView) {
    this.rootView = rootView;
    this.eightMonthsInputView = eightMonthsInputView;
    this.elevenMonthsInputView = elevenMonthsInputView;
    this.fiveMonthsInputView = fiveMonthsInputView;
    this.fourMonthsInputView = fourMonthsInputView;
    this.nineMonthsInputView = nineMonthsInputView;
    this.oneMonthInputView = oneMonthInputView;
    this.sevenMonthsInputView = sevenMonthsInputView;
    this.sixMonthsInputView = sixMonthsInputView;
    this.tenMonthsInputView = tenMonthsInputView;
    this.threeMonthsInputView = threeMonthsInputView;
    this.titleTextView = titleTextView;
    this.twelveMonthsInputView = twelveMonthsInputView;
    this.twentyFourMonthsInputView = twentyFourMonthsInputView;
    this.twoMonthsInputView = twoMonthsInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML have no container to build
   * params from and are not applied.
   */
  @NonNull
  public static EditCarRentalPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCarRentalPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout params. Attaching is done
    // separately with addView below, and that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_car_rental_packages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCarRentalPackagesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this block to the error code after it, with id still set to
    // the failing id. Reaching the return is the only normal exit.
    missingId: {
      // Order is alphabetical by id name. For example, if oneMonthInputView and
      // eightMonthsInputView are both absent, eightMonthsInputView is reported, because it is
      // checked first even though it is the larger month count.
      id = R.id.eightMonthsInputView;
      EditCarInputView eightMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (eightMonthsInputView == null) {
        break missingId;
      }

      id = R.id.elevenMonthsInputView;
      EditCarInputView elevenMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (elevenMonthsInputView == null) {
        break missingId;
      }

      id = R.id.fiveMonthsInputView;
      EditCarInputView fiveMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (fiveMonthsInputView == null) {
        break missingId;
      }

      id = R.id.fourMonthsInputView;
      EditCarInputView fourMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (fourMonthsInputView == null) {
        break missingId;
      }

      id = R.id.nineMonthsInputView;
      EditCarInputView nineMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (nineMonthsInputView == null) {
        break missingId;
      }

      id = R.id.oneMonthInputView;
      EditCarInputView oneMonthInputView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthInputView == null) {
        break missingId;
      }

      id = R.id.sevenMonthsInputView;
      EditCarInputView sevenMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (sevenMonthsInputView == null) {
        break missingId;
      }

      id = R.id.sixMonthsInputView;
      EditCarInputView sixMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthsInputView == null) {
        break missingId;
      }

      id = R.id.tenMonthsInputView;
      EditCarInputView tenMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (tenMonthsInputView == null) {
        break missingId;
      }

      id = R.id.threeMonthsInputView;
      EditCarInputView threeMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsInputView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.twelveMonthsInputView;
      EditCarInputView twelveMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (twelveMonthsInputView == null) {
        break missingId;
      }

      id = R.id.twentyFourMonthsInputView;
      EditCarInputView twentyFourMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourMonthsInputView == null) {
        break missingId;
      }

      id = R.id.twoMonthsInputView;
      EditCarInputView twoMonthsInputView = ViewBindings.findChildViewById(rootView, id);
      if (twoMonthsInputView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; another view type throws
      // ClassCastException here, after all fourteen lookups succeeded.
      return new EditCarRentalPackagesFragmentBinding((ConstraintLayout) rootView,
          eightMonthsInputView, elevenMonthsInputView, fiveMonthsInputView, fourMonthsInputView,
          nineMonthsInputView, oneMonthInputView, sevenMonthsInputView, sixMonthsInputView,
          tenMonthsInputView, threeMonthsInputView, titleTextView, twelveMonthsInputView,
          twentyFourMonthsInputView, twoMonthsInputView);
    }
    // getResourceName gives the package:type/entry form of the id, such as one ending in
    // id/twoMonthsInputView, so the message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
