/*
 * Holds typed references to the views of the profile layout plus a bindable ProfileViewModel, and
 * offers static inflate and bind factories that pass the fragment_profile layout id to the data
 * binding library. The factories are the only public way to get an instance; they either inflate a
 * new view tree or wrap an existing one, and return the result cast to this type. A concrete
 * subclass supplies setVm and the work of pushing view-model data into the views; getVm returns
 * whatever setVm last stored, which is null until one is set.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.zentavo.allie.features.profile.screens.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setVm and the binding pass live in the subclass; the public view fields are
 * final and filled once by the constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aboutImageView2;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView arrowImageViewAbout2;

  @NonNull
  public final AppCompatImageView arrowImageViewFaq;

  @NonNull
  public final AppCompatImageView arrowImageViewSupport;

  @NonNull
  public final AppCompatImageView arrowTermsConditionImageViewAbout;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final AppCompatImageView faqImageView;

  @NonNull
  public final TextView faqTextView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView languageImageView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final TextView languageValueTextView;

  @NonNull
  public final CardView privacyContainer;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final TextView supportTextView;

  @NonNull
  public final TextView termsConditionTextView;

  @NonNull
  public final AppCompatImageView termsConditionsImageView;

  @NonNull
  public final CardView termsContainer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final CircleImageView userProfileImageView;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed values; the subclass passes 2, one
   * slot for the phone LiveData and one for the name LiveData.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aboutImageView2, AppCompatImageView arrowImageView,
      AppCompatImageView arrowImageViewAbout2, AppCompatImageView arrowImageViewFaq,
      AppCompatImageView arrowImageViewSupport,
      AppCompatImageView arrowTermsConditionImageViewAbout, MaterialButton deleteAccountButton,
      AppCompatImageView faqImageView, TextView faqTextView, AppCompatImageView imageView2,
      AppCompatImageView languageImageView, TextView languageTextView,
      TextView languageValueTextView, CardView privacyContainer, CardView profileCardView,
      AppCompatImageView supportImageView, TextView supportTextView,
      TextView termsConditionTextView, AppCompatImageView termsConditionsImageView,
      CardView termsContainer, TextView textViewTitle, TextView userNameTextView,
      CircleImageView userProfileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutImageView2 = aboutImageView2;
    this.arrowImageView = arrowImageView;
    this.arrowImageViewAbout2 = arrowImageViewAbout2;
    this.arrowImageViewFaq = arrowImageViewFaq;
    this.arrowImageViewSupport = arrowImageViewSupport;
    this.arrowTermsConditionImageViewAbout = arrowTermsConditionImageViewAbout;
    this.deleteAccountButton = deleteAccountButton;
    this.faqImageView = faqImageView;
    this.faqTextView = faqTextView;
    this.imageView2 = imageView2;
    this.languageImageView = languageImageView;
    this.languageTextView = languageTextView;
    this.languageValueTextView = languageValueTextView;
    this.privacyContainer = privacyContainer;
    this.profileCardView = profileCardView;
    this.supportImageView = supportImageView;
    this.supportTextView = supportTextView;
    this.termsConditionTextView = termsConditionTextView;
    this.termsConditionsImageView = termsConditionsImageView;
    this.termsContainer = termsContainer;
    this.textViewTitle = textViewTitle;
    this.userNameTextView = userNameTextView;
    this.userProfileImageView = userProfileImageView;
  }

  /**
   * Must be used instead of writing mVm directly, since the implementation also marks the view
   * model dirty and schedules a rebind; assigning the field alone would leave the views stale.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  /**
   * Returns the last value given to setVm, or null before any call.
   */
  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, which is why the result can be typed as this
    // class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from fragment_profile, since the lookup is keyed by that
    // layout id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
