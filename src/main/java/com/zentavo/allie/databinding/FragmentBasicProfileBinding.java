/*
 * Declares the typed handle for the fragment_basic_profile layout. It exposes six text-input
 * layouts, their six edit texts, a back icon, a confirm button, a title and a bindable
 * BasicProfileViewModel. The constructor only stores the views handed to it by the concrete
 * subclass, which also implements setVm and the binding logic. All static factories pass this
 * layout id to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default
 * component unless one is given.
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
import com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBasicProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout TextInputCompany;

  @NonNull
  public final TextInputLayout TextInputDateOfBirth;

  @NonNull
  public final TextInputLayout TextInputEmail;

  @NonNull
  public final TextInputLayout TextInputFirstName;

  @NonNull
  public final TextInputLayout TextInputJuriAreas;

  @NonNull
  public final TextInputLayout TextInputLastName;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton confirmBasicButton;

  @NonNull
  public final TextInputEditText editTextCompany;

  @NonNull
  public final TextInputEditText editTextDateOfBirth;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  /**
   * Unlike the other edit texts, this one's name does not follow the pattern of its input layout;
   * it belongs to TextInputJuriAreas by position in the constructor's parameter list.
   */
  @NonNull
  public final TextInputEditText editTextarea;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the view model the subclass reads when binding; it stays null until setVm is called, and
   * getVm returns it unchanged.
   */
  @Bindable
  protected BasicProfileViewModel mVm;

  /**
   * The subclass passes the views in this parameter order and _localFieldCount as its number of
   * observed fields; mixing up two views of the same type here compiles but swaps the fields.
   */
  protected FragmentBasicProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout TextInputCompany, TextInputLayout TextInputDateOfBirth,
      TextInputLayout TextInputEmail, TextInputLayout TextInputFirstName,
      TextInputLayout TextInputJuriAreas, TextInputLayout TextInputLastName, ImageView backImageView,
      MaterialButton confirmBasicButton, TextInputEditText editTextCompany,
      TextInputEditText editTextDateOfBirth, TextInputEditText editTextEmail,
      TextInputEditText editTextFirstName, TextInputEditText editTextLastName,
      TextInputEditText editTextarea, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextInputCompany = TextInputCompany;
    this.TextInputDateOfBirth = TextInputDateOfBirth;
    this.TextInputEmail = TextInputEmail;
    this.TextInputFirstName = TextInputFirstName;
    this.TextInputJuriAreas = TextInputJuriAreas;
    this.TextInputLastName = TextInputLastName;
    this.backImageView = backImageView;
    this.confirmBasicButton = confirmBasicButton;
    this.editTextCompany = editTextCompany;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextarea = editTextarea;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setVm(@Nullable BasicProfileViewModel vm);

  @Nullable
  public BasicProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so ordinary callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_basic_profile and creates its concrete binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentBasicProfileBinding>inflateInternal(inflater, R.layout.fragment_basic_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is a standalone view.
    return ViewDataBinding.<FragmentBasicProfileBinding>inflateInternal(inflater, R.layout.fragment_basic_profile, null, false, component);
  }

  @NonNull
  public static FragmentBasicProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the cast depends on view being
    // the root of a fragment_basic_profile layout.
    return (FragmentBasicProfileBinding)bind(component, view, R.layout.fragment_basic_profile);
  }
}
