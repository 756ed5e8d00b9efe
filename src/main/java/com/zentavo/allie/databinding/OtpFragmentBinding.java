/*
 * Defines the data-binding class for the otp_fragment layout. It holds eight child views and a
 * bindable OtpViewModel, and leaves setVm abstract for a concrete subclass. The static inflate and
 * bind overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that take the component explicitly. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.otp_fragment. View lookup
 * and missing-view handling are left to ViewDataBinding rather than done in this class.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.zentavo.allie.features.register.screens.otp.OtpViewModel;
import com.mukeshsolanki.OtpView;

public abstract class OtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView remainingTimeTextView;

  @NonNull
  public final TextView resendCodeAfterTextView;

  @NonNull
  public final ConstraintLayout resendCodeLayout;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected OtpViewModel mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The eight views
   * arrive already resolved and are only stored.
   */
  protected OtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImageView, OtpView otpView, TextView remainingTimeTextView,
      TextView resendCodeAfterTextView, ConstraintLayout resendCodeLayout,
      TextView resendCodeTextView, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.otpView = otpView;
    this.remainingTimeTextView = remainingTimeTextView;
    this.resendCodeAfterTextView = resendCodeAfterTextView;
    this.resendCodeLayout = resendCodeLayout;
    this.resendCodeTextView = resendCodeTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(@Nullable OtpViewModel vm);

  @Nullable
  public OtpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, R.layout.otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, R.layout.otp_fragment, null, false, component);
  }

  @NonNull
  public static OtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which is looked up by the layout ID
    // passed here.
    return (OtpFragmentBinding)bind(component, view, R.layout.otp_fragment);
  }
}
