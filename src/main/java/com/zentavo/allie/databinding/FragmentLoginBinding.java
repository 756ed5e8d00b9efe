/*
 * Declares the binding type for the login layout. Each view of R.layout.fragment_login that has an
 * id is a public final field, set once from the views the constructor receives. The type holds the
 * LoginViewModel bound as the vm variable, and static inflate and bind methods build or attach an
 * instance. Writing the model into the views is left to the subclass's setVm; this class only
 * stores the views and exposes getVm.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.zentavo.allie.features.register.screens.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the matching argument and
   * is never reassigned. A reference read from any field therefore stays the same object for the
   * life of the binding.
   */
  @NonNull
  public final TextView agreeToTermsAndConditionsLabelTextView;

  /**
   * Phone number input. The subclass mirrors its text to and from the model's phone value.
   */
  @NonNull
  public final TextInputEditText carrierNumberEditText;

  @NonNull
  public final TextView continueWithLabelTextView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialCardView countryCodePickerCardView;

  @NonNull
  public final ImageView emailButton;

  /**
   * Email input. The subclass keeps its text paired with the model's email value.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ConstraintLayout emailLoginTypeLayout;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ConstraintLayout inputsLayout;

  @NonNull
  public final AppCompatImageView languageImageView;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final ConstraintLayout loginTypeLayout;

  /**
   * Password input. The subclass keeps its text paired with the model's password value.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ImageView phoneButton;

  @NonNull
  public final ConstraintLayout phoneLoginTypeLayout;

  @NonNull
  public final TextView requestToOpenAnAccountTextView;

  /**
   * Sign-in button. The subclass enables or disables it from the model.
   */
  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView signInLabelTextView;

  @NonNull
  public final ImageView supportImageView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView toBecomeAnAllyLabelTextView;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * ViewDataBinding takes _localFieldCount as the number of observable model fields it can track.
   * Every view argument is stored unchanged in the field with the same name, so argument order
   * must match the parameter list.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeToTermsAndConditionsLabelTextView, TextInputEditText carrierNumberEditText,
      TextView continueWithLabelTextView, CountryCodePicker countryCodePicker,
      MaterialCardView countryCodePickerCardView, ImageView emailButton,
      TextInputEditText emailEditText, ConstraintLayout emailLoginTypeLayout,
      TextInputLayout emailTextInputLayout, ConstraintLayout inputsLayout,
      AppCompatImageView languageImageView, ConstraintLayout languageLayout,
      TextView languageTextView, ConstraintLayout loginTypeLayout,
      TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout,
      ImageView phoneButton, ConstraintLayout phoneLoginTypeLayout,
      TextView requestToOpenAnAccountTextView, MaterialButton signInButton,
      TextView signInLabelTextView, ImageView supportImageView,
      TextView termsAndConditionsTextView, TextView toBecomeAnAllyLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeToTermsAndConditionsLabelTextView = agreeToTermsAndConditionsLabelTextView;
    this.carrierNumberEditText = carrierNumberEditText;
    this.continueWithLabelTextView = continueWithLabelTextView;
    this.countryCodePicker = countryCodePicker;
    this.countryCodePickerCardView = countryCodePickerCardView;
    this.emailButton = emailButton;
    this.emailEditText = emailEditText;
    this.emailLoginTypeLayout = emailLoginTypeLayout;
    this.emailTextInputLayout = emailTextInputLayout;
    this.inputsLayout = inputsLayout;
    this.languageImageView = languageImageView;
    this.languageLayout = languageLayout;
    this.languageTextView = languageTextView;
    this.loginTypeLayout = loginTypeLayout;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneButton = phoneButton;
    this.phoneLoginTypeLayout = phoneLoginTypeLayout;
    this.requestToOpenAnAccountTextView = requestToOpenAnAccountTextView;
    this.signInButton = signInButton;
    this.signInLabelTextView = signInLabelTextView;
    this.supportImageView = supportImageView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toBecomeAnAllyLabelTextView = toBecomeAnAllyLabelTextView;
  }

  /**
   * Implementations must store the model and schedule the views to refresh. Passing null is
   * allowed.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    // Returns whatever setVm last stored, or null if setVm was never called.
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_login through ViewDataBinding. When attachToParent is false,
    // parent is used only for the root's layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form. Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login inflation. The generic result from
    // ViewDataBinding.bind is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
