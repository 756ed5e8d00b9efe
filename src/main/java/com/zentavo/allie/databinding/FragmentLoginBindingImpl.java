/*
 * Implements the login binding: it finds the layout's 29 views, observes the LiveData values of
 * the bound LoginViewModel and writes them into the views. Changes are recorded as bits in
 * mDirtyFlags: 0x1 login type, 0x2 password, 0x4 phone, 0x8 sign-in enabled, 0x10 email, 0x20 vm
 * replaced and 0x40 full rebind. setVm, invalidateAll and onFieldChange set these bits and then
 * request a rebind that runs executeBindings. executeBindings takes the bits, rereads only the
 * LiveData whose section is marked, and updates the matching views. Three InverseBindingListeners
 * carry text typed into the phone, email and password fields back into the model.
 */
package com.zentavo.allie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.allie.R;
import com.zentavo.base.utils.widget.DataBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  /**
   * Null because the layout has no included sub-layouts to map.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the ids of views that carry no expressions to binding slots 11 to 28. Slots 0 to 10 are
   * the views that take bound values.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put pairs a view id with the index in the bindings array where mapBindings stores that
    // view. The constructor reads those same indices, so the two lists must agree.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.languageLayout, 11);
    sViewsWithIds.put(R.id.languageImageView, 12);
    sViewsWithIds.put(R.id.languageTextView, 13);
    sViewsWithIds.put(R.id.supportImageView, 14);
    sViewsWithIds.put(R.id.signInLabelTextView, 15);
    sViewsWithIds.put(R.id.continueWithLabelTextView, 16);
    sViewsWithIds.put(R.id.loginTypeLayout, 17);
    sViewsWithIds.put(R.id.phoneLoginTypeLayout, 18);
    sViewsWithIds.put(R.id.emailLoginTypeLayout, 19);
    sViewsWithIds.put(R.id.inputsLayout, 20);
    sViewsWithIds.put(R.id.countryCodePickerCardView, 21);
    sViewsWithIds.put(R.id.countryCodePicker, 22);
    sViewsWithIds.put(R.id.emailTextInputLayout, 23);
    sViewsWithIds.put(R.id.passwordTextInputLayout, 24);
    sViewsWithIds.put(R.id.toBecomeAnAllyLabelTextView, 25);
    sViewsWithIds.put(R.id.requestToOpenAnAccountTextView, 26);
    sViewsWithIds.put(R.id.agreeToTermsAndConditionsLabelTextView, 27);
    sViewsWithIds.put(R.id.termsAndConditionsTextView, 28);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Views at slots 0, 2, 4, 5 and 7 take bound values but have no id, so they are kept in private
   * fields. Slots 2 and 4 get text colors from the login type, and slots 5 and 7 are shown or
   * hidden by phone and email mode.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener carrierNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when carrierNumberEditText's text changes, after the watcher is attached in a full
    // rebind. It reads the current text and stores it in vm.getPhone().
    @Override
    public void onChange() {
      // Inverse of vm.phone.get()
      //         is vm.phone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carrierNumberEditText);
      // localize variables for thread safety
      // vm
      com.zentavo.allie.features.register.screens.login.LoginViewModel vm = mVm;
      // vm.phone
      androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.phone != null
      boolean vmPhoneJavaLangObjectNull = false;



      // If no model is bound, or its phone LiveData is null, the typed text is dropped and nothing
      // is written.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmPhone = vm.getPhone();

        vmPhoneJavaLangObjectNull = (vmPhone) != (null);
        if (vmPhoneJavaLangObjectNull) {




          // setValue must run on the main thread, which holds for text-change callbacks. The new
          // value then reaches onChangeVmPhone through the observer and marks bit 0x4, so
          // executeBindings passes this same text back to DataBinding.setText along with the
          // previous value.
          vmPhone.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same flow as the phone listener, but it copies emailEditText's text into vm.getEmail() and
    // does nothing when vm or that LiveData is null.
    @Override
    public void onChange() {
      // Inverse of vm.email.get()
      //         is vm.email.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
      // localize variables for thread safety
      // vm.email
      androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
      // vm.email != null
      boolean vmEmailJavaLangObjectNull = false;
      // vm
      com.zentavo.allie.features.register.screens.login.LoginViewModel vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmEmail = vm.getEmail();

        vmEmailJavaLangObjectNull = (vmEmail) != (null);
        if (vmEmailJavaLangObjectNull) {




          vmEmail.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same flow again for passwordEditText and vm.getPassword(), skipped when either is null.
    @Override
    public void onChange() {
      // Inverse of vm.password.get()
      //         is vm.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.password
      androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
      // vm.password != null
      boolean vmPasswordJavaLangObjectNull = false;
      // vm
      com.zentavo.allie.features.register.screens.login.LoginViewModel vm = mVm;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmPassword = vm.getPassword();

        vmPasswordJavaLangObjectNull = (vmPassword) != (null);
        if (vmPasswordJavaLangObjectNull) {




          vmPassword.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // Old value observed variable.
  private java.lang.String mOldVmPhoneGetValue;
  // Old value observed variable.
  private java.lang.String mOldVmEmailGetValue;
  // Old value observed variable.
  private java.lang.String mOldVmPasswordGetValue;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
   * any binding runs. Reads and writes of this field happen under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Passes 29 slots, one for each index from 0 to 28 used below. mapBindings fills them with the
   * views found under root.
   */
  public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData slots (0 to 4) registered in executeBindings and dispatched
    // by onFieldChange. Each bindings index cast here must be the slot that sViewsWithIds or the
    // layout assigns to that view.
    super(bindingComponent, root, 5
      , (android.widget.TextView) bindings[27]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (android.widget.TextView) bindings[16]
      , (com.hbb20.CountryCodePicker) bindings[22]
      , (com.google.android.material.card.MaterialCardView) bindings[21]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (com.google.android.material.textfield.TextInputLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (com.google.android.material.textfield.TextInputEditText) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[24]
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (android.widget.TextView) bindings[26]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (android.widget.TextView) bindings[15]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[25]
      );
    // Resets the tag of every view that takes bound values after it has been located, leaving
    // those tags unset.
    this.carrierNumberEditText.setTag(null);
    this.emailButton.setTag(null);
    this.emailEditText.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.passwordEditText.setTag(null);
    this.phoneButton.setTag(null);
    this.signInButton.setTag(null);
    // Records this binding on the root view so it can be found from the root later.
    setRootTag(root);
    // Schedules the first full bind. Its 0x40 bit also attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 is included in every section mask in
        // executeBindings and so already covers any bits that were pending.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including one set while a rebind is queued, means executeBindings still
      // has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "vm" variable
    if (1 == variableId) {
      setVm((com.zentavo.allie.features.register.screens.login.LoginViewModel) variable);
    }
    else {
      // Any other variable id is not part of this layout. Returning false lets the caller see that
      // nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.zentavo.allie.features.register.screens.login.LoginViewModel Vm) {
    // The model is stored before the dirty bit is set, so executeBindings, which reads mVm, sees
    // the new model. Bit 0x20 is in every section mask, so replacing vm recomputes every value and
    // moves each LiveData registration to the new model's objects.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Notifies listeners of the bindable vm property, id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings. For
    // example, slot 2 is vm.phone, so a phone change arrives as case 2 and sets bit 0x4. Unknown
    // slots return false and request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLoginType((androidx.lifecycle.MutableLiveData<com.zentavo.allie.features.register.screens.login.LoginViewModel.LoginType>) object, fieldId);
      case 1 :
        return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmIsSignInButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoginType(androidx.lifecycle.MutableLiveData<com.zentavo.allie.features.register.screens.login.LoginViewModel.LoginType> VmLoginType, int fieldId) {
    // LiveData observation reports fieldId 0 for a value change. Returning true tells
    // ViewDataBinding to request a rebind. Any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsSignInButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSignInButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A change that arrives while the views are being
    // updated therefore sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmPasswordGet = null;
    java.lang.String vmPhoneGet = null;
    java.lang.String vmEmailGet = null;
    int vmIsEmailLoginTypeEmailButtonColor = 0;
    int vmIsEmailLoginTypeMboundView4Color = 0;
    int vmIsPhoneLoginTypePhoneButtonColor = 0;
    int vmIsPhoneLoginTypeMboundView2Color = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSignInButtonEnabledGet = false;
    androidx.lifecycle.MutableLiveData<com.zentavo.allie.features.register.screens.login.LoginViewModel.LoginType> vmLoginType = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
    java.lang.Boolean vmIsSignInButtonEnabledGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSignInButtonEnabled = null;
    int vmIsPhoneLoginTypeViewVISIBLEViewGONE = 0;
    com.zentavo.allie.features.register.screens.login.LoginViewModel.LoginType vmLoginTypeGet = null;
    int vmIsEmailLoginTypeViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
    boolean vmIsPhoneLoginType = false;
    com.zentavo.allie.features.register.screens.login.LoginViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
    boolean vmIsEmailLoginType = false;

    // 0x7f is the union of all seven bits, so this block runs whenever anything needs to be read
    // from the model.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is login type (0x1) or vm (0x20) or full rebind (0x40). Any of these recomputes the
        // login-type values.
        if ((dirtyFlags & 0x61L) != 0) {

                // read vm.loginType
                vmLoginType = null;
                if ((vm) != (null)) {
                    // read vm.loginType
                    vmLoginType = vm.getLoginType();
                }
                // Moves observation slot 0 to the current loginType LiveData. When vm is null this
                // passes null, which drops any previous observation in that slot.
                updateLiveDataRegistration(0, vmLoginType);


                // When the LiveData or its value is null, both comparisons below are false. The
                // phone and email sections are then both GONE, and all four type-colored views get
                // the R.color.color_E2E2E2 value.
                if (vmLoginType != null) {
                    // read vm.loginType.get()
                    vmLoginTypeGet = vmLoginType.getValue();
                }


                // read vm.loginType.get() == LoginType.Email
                vmIsEmailLoginType = (vmLoginTypeGet) == (com.zentavo.allie.features.register.screens.login.LoginViewModel.LoginType.Email);
                // read vm.loginType.get() == LoginType.Phone
                vmIsPhoneLoginType = (vmLoginTypeGet) == (com.zentavo.allie.features.register.screens.login.LoginViewModel.LoginType.Phone);
            // These higher bits are set only on the local copy, so they never reach mDirtyFlags.
            // With LoginType.Email, 0x4000, 0x10000 and 0x40000 are set here, and the phone test
            // below sets 0x80, 0x200 and 0x800.
            if((dirtyFlags & 0x61L) != 0) {
                if(vmIsEmailLoginType) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // With LoginType.Phone, the color choices that follow give phoneButton and mboundView2
            // R.color.color_7AB3C5 and show mboundView5. emailButton and mboundView4 get
            // R.color.color_E2E2E2, and mboundView7 is hidden.
            if((dirtyFlags & 0x61L) != 0) {
                if(vmIsPhoneLoginType) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read isEmailLoginType ? View.VISIBLE : View.GONE
                vmIsEmailLoginTypeViewVISIBLEViewGONE = ((vmIsEmailLoginType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmailLoginType ? @color/color_7AB3C5 : @color/color_E2E2E2
                vmIsEmailLoginTypeEmailButtonColor = ((vmIsEmailLoginType) ? (getColorFromResource(emailButton, R.color.color_7AB3C5)) : (getColorFromResource(emailButton, R.color.color_E2E2E2)));
                // read isEmailLoginType ? @color/color_7AB3C5 : @color/color_E2E2E2
                vmIsEmailLoginTypeMboundView4Color = ((vmIsEmailLoginType) ? (getColorFromResource(mboundView4, R.color.color_7AB3C5)) : (getColorFromResource(mboundView4, R.color.color_E2E2E2)));
                // read isPhoneLoginType ? @color/color_7AB3C5 : @color/color_E2E2E2
                vmIsPhoneLoginTypePhoneButtonColor = ((vmIsPhoneLoginType) ? (getColorFromResource(phoneButton, R.color.color_7AB3C5)) : (getColorFromResource(phoneButton, R.color.color_E2E2E2)));
                // read isPhoneLoginType ? View.VISIBLE : View.GONE
                vmIsPhoneLoginTypeViewVISIBLEViewGONE = ((vmIsPhoneLoginType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isPhoneLoginType ? @color/color_7AB3C5 : @color/color_E2E2E2
                vmIsPhoneLoginTypeMboundView2Color = ((vmIsPhoneLoginType) ? (getColorFromResource(mboundView2, R.color.color_7AB3C5)) : (getColorFromResource(mboundView2, R.color.color_E2E2E2)));
        }

        // 0x62 is password (0x2) or vm or full rebind. The password is reread and observation slot
        // 1 is re-registered.
        if ((dirtyFlags & 0x62L) != 0) {

                // read vm.password
                vmPassword = null;
                if ((vm) != (null)) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(1, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.getValue();
                }
        }

        // 0x64 covers a phone change, vm or full rebind, and re-registers slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

                // read vm.phone
                vmPhone = null;
                if ((vm) != (null)) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.getValue();
                }
        }

        // 0x68 covers a change to the sign-in enabled value, vm or full rebind, and re-registers
        // slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                // read vm.isSignInButtonEnabled
                vmIsSignInButtonEnabled = null;
                if ((vm) != (null)) {
                    // read vm.isSignInButtonEnabled
                    vmIsSignInButtonEnabled = vm.isSignInButtonEnabled();
                }
                updateLiveDataRegistration(3, vmIsSignInButtonEnabled);


                // safeUnbox turns a null Boolean into false, so the button is disabled whenever
                // vm, the LiveData or its value is null.
                if (vmIsSignInButtonEnabled != null) {
                    // read vm.isSignInButtonEnabled.get()
                    vmIsSignInButtonEnabledGet = vmIsSignInButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSignInButtonEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSignInButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSignInButtonEnabledGet);
        }

        // 0x70 covers an email change, vm or full rebind, and re-registers slot 4.
        if ((dirtyFlags & 0x70L) != 0) {

                // read vm.email
                vmEmail = null;
                if ((vm) != (null)) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(4, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {
        // api target 1

        DataBinding.setText(this.carrierNumberEditText, this.mOldVmPhoneGetValue, vmPhoneGet);
    }
    // Only a full rebind (0x40) attaches the watchers. Replacing vm leaves the existing watchers
    // in place, and they read mVm each time they fire.
    if ((dirtyFlags & 0x40L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carrierNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carrierNumberEditTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
    }
    // Background tint lists are applied only on API 21 and above. The text colors and visibility
    // that follow are set on every API level.
    if ((dirtyFlags & 0x61L) != 0) {
        // api target 21
        if(getBuildSdkInt() >= 21) {

            this.emailButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsEmailLoginTypeEmailButtonColor));
            this.phoneButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsPhoneLoginTypePhoneButtonColor));
        }
        // api target 1

        this.mboundView2.setTextColor(vmIsPhoneLoginTypeMboundView2Color);
        this.mboundView4.setTextColor(vmIsEmailLoginTypeMboundView4Color);
        // mboundView5 follows phone mode and mboundView7 follows email mode. With a null login
        // type both are GONE.
        this.mboundView5.setVisibility(vmIsPhoneLoginTypeViewVISIBLEViewGONE);
        this.mboundView7.setVisibility(vmIsEmailLoginTypeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        // api target 1

        DataBinding.setText(this.emailEditText, this.mOldVmEmailGetValue, vmEmailGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // api target 1

        DataBinding.setText(this.passwordEditText, this.mOldVmPasswordGetValue, vmPasswordGet);
    }
    // Uses the unboxed value, so a missing model disables the button instead of throwing.
    if ((dirtyFlags & 0x68L) != 0) {
        // api target 1

        this.signInButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsSignInButtonEnabledGet);
    }
    // Each old value is saved only after every setText call above has used it, so the next pass
    // gives DataBinding.setText the value pushed last time. It is saved only when that field's
    // section ran, so unrelated rebinds keep the earlier value.
    if ((dirtyFlags & 0x64L) != 0) {
        this.mOldVmPhoneGetValue = vmPhoneGet;
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.mOldVmEmailGetValue = vmEmailGet;
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.mOldVmPasswordGetValue = vmPasswordGet;
    }
  }
}
