/*
 * Declares the typed handle for the fragment_bank_account layout. It exposes four text-input
 * layouts with their edit texts, a back icon, a confirm button, a title and a bindable
 * BankAccountViewModel. Construction only records the views; the concrete subclass supplies setVm
 * and the binding logic. Every inflate and bind factory ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, and uses DataBindingUtil's default component unless a component is
 * passed.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.zentavo.allie.features.register.screens.bankAccount.BankAccountViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout TextInputBan;

  @NonNull
  public final TextInputLayout TextInputCity;

  @NonNull
  public final TextInputLayout TextInputDateOfBirth;

  @NonNull
  public final TextInputLayout TextInputName;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton confirmPhoneButton;

  @NonNull
  public final TextInputEditText editTextBan;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextDateOfBirth;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The view model that the subclass reads when it rebinds and when it handles clicks and text
   * edits; it is null until setVm is called, and getVm returns it as stored.
   */
  @Bindable
  protected BankAccountViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class; the implementation passes 5, one for each LiveData it watches.
   */
  protected FragmentBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout TextInputBan, TextInputLayout TextInputCity,
      TextInputLayout TextInputDateOfBirth, TextInputLayout TextInputName, ImageView backImageView,
      MaterialButton confirmPhoneButton, TextInputEditText editTextBan,
      TextInputEditText editTextCity, TextInputEditText editTextDateOfBirth,
      TextInputEditText editTextName, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextInputBan = TextInputBan;
    this.TextInputCity = TextInputCity;
    this.TextInputDateOfBirth = TextInputDateOfBirth;
    this.TextInputName = TextInputName;
    this.backImageView = backImageView;
    this.confirmPhoneButton = confirmPhoneButton;
    this.editTextBan = editTextBan;
    this.editTextCity = editTextCity;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextName = editTextName;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setVm(@Nullable BankAccountViewModel vm);

  @Nullable
  public BankAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers that never set one get
    // the same result as the deprecated overload with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentBankAccountBinding>inflateInternal(inflater, R.layout.fragment_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach false, so the returned binding's root is detached and has no
    // parent layout params applied.
    return ViewDataBinding.<FragmentBankAccountBinding>inflateInternal(inflater, R.layout.fragment_bank_account, null, false, component);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id; the cast holds only if view is
    // the root of a fragment_bank_account layout.
    return (FragmentBankAccountBinding)bind(component, view, R.layout.fragment_bank_account);
  }
}
