/*
 * Declares the views and the bindable EditProfileViewModel of the edit-profile layout for data
 * binding. The field-setting and binding logic is left to a subclass through the abstract setVm.
 * The static inflate and bind overloads pass the fragment_edit_profile layout id to
 * ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the given component through.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.zentavo.allie.features.profile.screens.editprofile.EditProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout TextInputCompany;

  @NonNull
  public final TextInputLayout TextInputDateOfBirth;

  @NonNull
  public final TextInputLayout TextInputEmail;

  @NonNull
  public final TextInputLayout TextInputFirstName;

  @NonNull
  public final TextInputLayout TextInputLastName;

  @NonNull
  public final TextInputLayout TextInputPhone;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton confirmEditButton;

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

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final NestedScrollView scrollViewLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CircleImageView userProfileImageView;

  /**
   * Backing field for the vm variable; getVm reads it and a subclass's setVm is expected to write
   * it.
   */
  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the remaining
   * parameters are stored one-to-one into the public view fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout TextInputCompany, TextInputLayout TextInputDateOfBirth,
      TextInputLayout TextInputEmail, TextInputLayout TextInputFirstName,
      TextInputLayout TextInputLastName, TextInputLayout TextInputPhone, ImageView backImageView,
      MaterialButton confirmEditButton, TextInputEditText editTextCompany,
      TextInputEditText editTextDateOfBirth, TextInputEditText editTextEmail,
      TextInputEditText editTextFirstName, TextInputEditText editTextLastName,
      TextInputEditText editTextPhone, NestedScrollView scrollViewLayout, TextView textViewTitle,
      CircleImageView userProfileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextInputCompany = TextInputCompany;
    this.TextInputDateOfBirth = TextInputDateOfBirth;
    this.TextInputEmail = TextInputEmail;
    this.TextInputFirstName = TextInputFirstName;
    this.TextInputLastName = TextInputLastName;
    this.TextInputPhone = TextInputPhone;
    this.backImageView = backImageView;
    this.confirmEditButton = confirmEditButton;
    this.editTextCompany = editTextCompany;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPhone = editTextPhone;
    this.scrollViewLayout = scrollViewLayout;
    this.textViewTitle = textViewTitle;
    this.userProfileImageView = userProfileImageView;
  }

  /**
   * Implementations store the view model and schedule the binding work that follows from it.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_profile and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated unattached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_edit_profile, since the layout id is
    // passed to the base bind.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
