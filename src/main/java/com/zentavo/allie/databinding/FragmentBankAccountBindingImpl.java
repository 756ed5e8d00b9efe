/*
 * Binds the bank-account screen. It keeps four edit texts in two-way sync with the view model's
 * MutableLiveData, enables the confirm button from vm.isEnabled(), and sends confirm clicks to
 * vm.continueClick(). All pending work sits in the 7-bit mask mDirtyFlags: LiveData callbacks and
 * setVm set bits, requestRebind schedules executeBindings, and executeBindings takes and clears
 * the mask, then updates only the views whose bits are set. Typed text travels back through the
 * inverse listeners into the same LiveData. The mOld fields keep the value last pushed to each
 * edit text for the setText adapter.
 */
package com.zentavo.allie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.allie.R;
import com.zentavo.allie.features.register.screens.bankAccount.BankAccountViewModel;

public class FragmentBankAccountBindingImpl extends FragmentBankAccountBinding implements com.zentavo.allie.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to array slots 6 to 11. Slots 0 to 5
     * hold the root and the expression-bound views, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.TextInputName, 8);
        sViewsWithIds.put(R.id.TextInputDateOfBirth, 9);
        sViewsWithIds.put(R.id.TextInputBan, 10);
        sViewsWithIds.put(R.id.TextInputCity, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener editTextBanandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits editTextBan. It copies the current text into vm.getBan() only
        // when both the view model and that LiveData exist; otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.getBan().getValue()
            String vmBanGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBan);
            // vm
            BankAccountViewModel vm = mVm;
            // vm.getBan()
            androidx.lifecycle.MutableLiveData<String> vmBan = null;
            // vm.getBan() != null
            boolean vmBanJavaLangObjectNull = false;

            vmBanJavaLangObjectNull = (vm) != (null);
            if (vmBanJavaLangObjectNull) {



                vmBan = vm.getBan();

                vmBanJavaLangObjectNull = (vmBan) != (null);
                if (vmBanJavaLangObjectNull) {




                    vmBan.setValue(((String) (vmBanGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCity().getValue()
            String vmCityGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCity);
            // vm
            BankAccountViewModel vm = mVm;
            // vm.getCity()
            androidx.lifecycle.MutableLiveData<String> vmCity = null;
            // vm.getCity() != null
            boolean vmCityJavaLangObjectNull = false;

            vmCityJavaLangObjectNull = (vm) != (null);
            if (vmCityJavaLangObjectNull) {



                vmCity = vm.getCity();

                vmCityJavaLangObjectNull = (vmCity) != (null);
                if (vmCityJavaLangObjectNull) {




                    vmCity.setValue(((String) (vmCityGetValue)));
                }
            }
        }
    };
    /**
     * The edit text named editTextDateOfBirth is tied to the view model's bank name: its text is
     * written to getBankName() here, and executeBindings fills it from the same LiveData.
     */
    private androidx.databinding.InverseBindingListener editTextDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getBankName().getValue()
            String vmBankNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDateOfBirth);
            // vm
            BankAccountViewModel vm = mVm;
            // vm.getBankName()
            androidx.lifecycle.MutableLiveData<String> vmBankName = null;
            // vm.getBankName() != null
            boolean vmBankNameJavaLangObjectNull = false;

            vmBankNameJavaLangObjectNull = (vm) != (null);
            if (vmBankNameJavaLangObjectNull) {



                vmBankName = vm.getBankName();

                vmBankNameJavaLangObjectNull = (vmBankName) != (null);
                if (vmBankNameJavaLangObjectNull) {




                    vmBankName.setValue(((String) (vmBankNameGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getName().getValue()
            String vmNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // vm
            BankAccountViewModel vm = mVm;
            // vm.getName()
            androidx.lifecycle.MutableLiveData<String> vmName = null;
            // vm.getName() != null
            boolean vmNameJavaLangObjectNull = false;

            vmNameJavaLangObjectNull = (vm) != (null);
            if (vmNameJavaLangObjectNull) {



                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((String) (vmNameGetValue)));
                }
            }
        }
    };
    // Old variables
    private String mOldVmBanGetValue;
    /**
     * Each of these holds the string last passed to DataBinding.setText for its edit text, so the
     * next call receives both the previous and the new value.
     */
    private String mOldVmCityGetValue;
    private String mOldVmBankNameGetValue;
    private String mOldVmNameGetValue;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the mask with 0x40
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: the root and five expression-bound views by tag (0 to 5), plus the
        // six views listed in sViewsWithIds (6 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the observed LiveData slots 0 to 4: isEnabled, bankName, ban, city
        // and name, in the order used by onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // leftover tags once the binding holds them.
        this.confirmPhoneButton.setTag(null);
        this.editTextBan.setTag(null);
        this.editTextCity.setTag(null);
        this.editTextDateOfBirth.setTag(null);
        this.editTextName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zentavo.allie.generated.callback.OnClickListener(this, 1);
        // The first invalidation sets flag 6, so the first executeBindings runs every branch,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough to refresh everything, because every mask tested
                // in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) contains that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a LiveData change, a new view model or a full invalidation, means
            // executeBindings still has work to do.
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
            setVm((com.zentavo.allie.features.register.screens.bankAccount.BankAccountViewModel) variable);
        }
        else {
            // An id other than 1 is not a variable of this layout, so false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zentavo.allie.features.register.screens.bankAccount.BankAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 is part of the five per-field masks (0x61, 0x62, 0x64, 0x68, 0x70). A new
            // view model therefore rereads and re-registers all five LiveData. It does not
            // reinstall the listeners, which read mVm at the moment they run.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property id 1, the vm variable, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each slot n sets dirty bit 1<<n; for example, slot 3 (city) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBan((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEnabled, int fieldId) {
        // A LiveData reports fieldId 0 for a value change. Other ids return false, so no rebind is
        // requested; returning true lets the base class schedule one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBan(androidx.lifecycle.MutableLiveData<java.lang.String> VmBan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets new bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        BankAccountViewModel vm = mVm;
        java.lang.String vmBan = null;
        java.lang.String vmBankName = null;
        java.lang.String vmCity = null;
        java.lang.String vmName = null;
        java.lang.Boolean vmIsEnabledGetValue = null;
        // read vm.isEnabled().getValue()
        boolean vmIsEnabledGetValueJavaLangBooleanUnboxed = false;

        // 0x7f covers all seven flags, so this block runs on any change; it only reads values, and
        // the view updates come after it.
        if ((dirtyFlags & 0x7fL) != 0) {


            // read vm.isEnabled()
            androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabled1 = null;
            // read vm.getBankName().getValue()
            java.lang.String vmBankNameGetValue = null;
            // read vm.getBankName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBankName1 = null;
            // read vm.getBan()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBan1 = null;
            // read vm.getBan().getValue()
            java.lang.String vmBanGetValue = null;
            // read vm.getCity().getValue()
            java.lang.String vmCityGetValue = null;
            // read vm.getCity()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCity1 = null;
            // read vm.getName().getValue()
            java.lang.String vmNameGetValue = null;
            // read vm.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName1 = null;

            // 0x61 is isEnabled (0x1), vm (0x20) or full refresh (0x40). For example, an isEnabled
            // emission leaves the mask at 0x1, so only this read and the setEnabled call run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled()
                        vmIsEnabled1 = vm.isEnabled();
                    }
                    // Re-registers slot 0 with the current LiveData, or with null when there is no
                    // view model, so the binding stops observing an old view model's LiveData.
                    updateLiveDataRegistration(0, vmIsEnabled1);


                    if (vmIsEnabled1 != null) {
                        // read vm.isEnabled().getValue()
                        vmIsEnabledGetValue = vmIsEnabled1.getValue();
                    }


                    // safeUnbox maps a null Boolean to false, so the button is disabled whenever
                    // vm, its LiveData or the value is null.
                    vmIsEnabledGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getBankName()
                        vmBankName1 = vm.getBankName();
                    }
                    updateLiveDataRegistration(1, vmBankName1);


                    if (vmBankName1 != null) {
                        // read vm.getBankName().getValue()
                        vmBankNameGetValue = vmBankName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.getBan()
                        vmBan1 = vm.getBan();
                    }
                    updateLiveDataRegistration(2, vmBan1);


                    if (vmBan1 != null) {
                        // read vm.getBan().getValue()
                        vmBanGetValue = vmBan1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.getCity()
                        vmCity1 = vm.getCity();
                    }
                    updateLiveDataRegistration(3, vmCity1);


                    if (vmCity1 != null) {
                        // read vm.getCity().getValue()
                        vmCityGetValue = vmCity1.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName1 = vm.getName();
                    }
                    updateLiveDataRegistration(4, vmName1);


                    if (vmName1 != null) {
                        // read vm.getName().getValue()
                        vmNameGetValue = vmName1.getValue();
                    }
            }
                // If a branch above did not run, its value stays null here, but each value is used
                // below only under the same mask that would have read it.
                vmBan = vmBanGetValue;
                vmBankName = vmBankNameGetValue;
                vmCity = vmCityGetValue;
                vmName = vmNameGetValue;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmPhoneButton.setEnabled(vmIsEnabledGetValueJavaLangBooleanUnboxed);
        }
        // Listeners and text watchers are installed only on a full invalidation, in practice the
        // first pass after construction, because they look up mVm themselves when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmPhoneButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The project's setText adapter receives both the previously pushed string and the new
            // one for this edit text.
            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextBan, mOldVmBanGetValue, vmBan);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextCity, mOldVmCityGetValue, vmCity);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextDateOfBirth, mOldVmBankNameGetValue, vmBankName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextName, mOldVmNameGetValue, vmName);
        }
        // The old values are updated only after all setText calls and under the same masks, so the
        // next pass sees this pass's value as the previous one.
        if((dirtyFlags & 0x64L) != 0) {
            mOldVmBanGetValue = vmBan;
        }
        if((dirtyFlags & 0x68L) != 0) {
            mOldVmCityGetValue = vmCity;
        }
        if((dirtyFlags & 0x62L) != 0) {
            mOldVmBankNameGetValue = vmBankName;
        }
        if((dirtyFlags & 0x70L) != 0) {
            mOldVmNameGetValue = vmName;
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zentavo.allie.features.register.screens.bankAccount.BankAccountViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A click made while no view model is set is ignored.
        if (vmJavaLangObjectNull) {


            vm.continueClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.isEnabled()
        flag 1 (0x2L): vm.bankName
        flag 2 (0x4L): vm.ban
        flag 3 (0x8L): vm.city
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
