/*
 * Keeps a basic-profile form and a BasicProfileViewModel in sync in both directions. The view
 * model's MutableLiveData values fill five text fields and set whether the confirm button is
 * enabled, and inverse listeners write typed text back into the same LiveData. Pending work is
 * tracked as bits in mDirtyFlags. setVm, invalidateAll and the LiveData callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock, re-reads and re-observes only the LiveData whose bits are set, and updates the
 * matching views. The mOld fields keep each field's previous text so the text adapter receives
 * both the old and the new value.
 */
package com.zentavo.allie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;

/**
 * Concrete binding for the basic-profile layout: the superclass holds the view references and mVm,
 * and this class adds the change tracking and the two-way text wiring.
 */
public class FragmentBasicProfileBindingImpl extends FragmentBasicProfileBinding  {

    /**
     * Null because the layout brings in no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 follow slots 0 to 6, which hold the root and the six bound views; for
        // example backImageView lands in bindings[7] and TextInputEmail in bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.TextInputFirstName, 9);
        sViewsWithIds.put(R.id.TextInputLastName, 10);
        sViewsWithIds.put(R.id.TextInputCompany, 11);
        sViewsWithIds.put(R.id.TextInputJuriAreas, 12);
        sViewsWithIds.put(R.id.editTextarea, 13);
        sViewsWithIds.put(R.id.TextInputDateOfBirth, 14);
        sViewsWithIds.put(R.id.TextInputEmail, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // variable values
    private java.lang.String mOldVmCompanyGetValue;
    /**
     * Together with mOldVmCompanyGetValue above, these hold the text last sent to each field. Each
     * one is replaced at the end of executeBindings only when its field's flags were part of that
     * pass.
     */
    private java.lang.String mOldVmDateOfBirthGetValue;
    private java.lang.String mOldVmEmailGetValue;
    private java.lang.String mOldVmFirstNameGetValue;
    private java.lang.String mOldVmLastNameGetValue;
    // processing inner classes
    private androidx.databinding.InverseBindingListener editTextCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits editTextCompany; it is attached in the first executeBindings
        // pass through setTextWatcher. It copies the field's current text into vm.getCompany().
        @Override
        public void onChange() {
            // Inverse of vm.getCompany().setValue((java.lang.String) progressChanged)
            //is vm.getCompany().setValue((java.lang.String) progressChanged)
            java.lang.String progressChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCompany);
            // vm
            com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCompany() != null
            boolean vmCompanySetValueProgressChangedJavaLangObjectNull = false;
            // vm.getCompany()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCompany = null;

            // With no view model bound yet, typed text is dropped rather than stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getCompany()
                vmCompany = vm.getCompany();

                vmCompanySetValueProgressChangedJavaLangObjectNull = (vmCompany) != (null);
                if (vmCompanySetValueProgressChangedJavaLangObjectNull) {

                    // Setting the value notifies the observer registered in slot 0, so
                    // onChangeVmCompany sets flag 0x1 and the next pass passes the same text back
                    // through DataBinding.setText with the previous value as the old one.
                    vmCompany.setValue(((java.lang.String) (progressChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for editTextDateOfBirth, writing into vm.getDateOfBirth(); nothing happens when
     * vm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener editTextDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDateOfBirth().setValue((java.lang.String) progressChanged)
            //is vm.getDateOfBirth().setValue((java.lang.String) progressChanged)
            java.lang.String progressChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDateOfBirth);
            // vm
            com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel vm = mVm;
            // vm.getDateOfBirth()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
            // vm.getDateOfBirth() != null
            boolean vmDateOfBirthSetValueProgressChangedJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getDateOfBirth()
                vmDateOfBirth = vm.getDateOfBirth();

                vmDateOfBirthSetValueProgressChangedJavaLangObjectNull = (vmDateOfBirth) != (null);
                if (vmDateOfBirthSetValueProgressChangedJavaLangObjectNull) {

                    // Triggers flag 0x8 through the slot 3 observer, which schedules a rebind of
                    // the date-of-birth field.
                    vmDateOfBirth.setValue(((java.lang.String) (progressChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for editTextEmail, writing into vm.getEmail() and, through the slot 5 observer,
     * setting flag 0x20.
     */
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getEmail().setValue((java.lang.String) progressChanged)
            //is vm.getEmail().setValue((java.lang.String) progressChanged)
            java.lang.String progressChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // vm
            com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getEmail() != null
            boolean vmEmailSetValueProgressChangedJavaLangObjectNull = false;
            // vm.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getEmail()
                vmEmail = vm.getEmail();

                vmEmailSetValueProgressChangedJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailSetValueProgressChangedJavaLangObjectNull) {

                    vmEmail.setValue(((java.lang.String) (progressChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for editTextFirstName, writing into vm.getFirstName() and, through the slot 4
     * observer, setting flag 0x10.
     */
    private androidx.databinding.InverseBindingListener editTextFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFirstName().setValue((java.lang.String) progressChanged)
            //is vm.getFirstName().setValue((java.lang.String) progressChanged)
            java.lang.String progressChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            // vm
            com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel vm = mVm;
            // vm.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFirstName() != null
            boolean vmFirstNameSetValueProgressChangedJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getFirstName()
                vmFirstName = vm.getFirstName();

                vmFirstNameSetValueProgressChangedJavaLangObjectNull = (vmFirstName) != (null);
                if (vmFirstNameSetValueProgressChangedJavaLangObjectNull) {

                    vmFirstName.setValue(((java.lang.String) (progressChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for editTextLastName, writing into vm.getLastName() and, through the slot 2
     * observer, setting flag 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLastName().setValue((java.lang.String) progressChanged)
            //is vm.getLastName().setValue((java.lang.String) progressChanged)
            java.lang.String progressChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLastName);
            // vm.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
            // vm
            com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLastName() != null
            boolean vmLastNameSetValueProgressChangedJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getLastName()
                vmLastName = vm.getLastName();

                vmLastNameSetValueProgressChangedJavaLangObjectNull = (vmLastName) != (null);
                if (vmLastNameSetValueProgressChangedJavaLangObjectNull) {

                    vmLastName.setValue(((java.lang.String) (progressChanged)));
                }
            }
        }
    };
    // input flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 16-slot array. Slot 0 is the root, slots 1 to 6
     * are the views carrying expressions, and slots 7 to 15 come from sViewsWithIds.
     */
    public FragmentBasicProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBasicProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 6 is the number of observable slots, one per LiveData the binding watches (ids 0 to
        // 5 in onFieldChange). The casts must follow the superclass parameter order, and each
        // index must match the slot that mapBindings filled.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no lookup
        // markers.
        this.confirmBasicButton.setTag(null);
        this.editTextCompany.setTag(null);
        this.editTextDateOfBirth.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding object to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Every bit must be set before the first pass so that all fields, the button and the text
        // watchers get bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask in executeBindings. For example, 0x80 & 0xc1
                // = 0x80, which is non-zero, so every section runs, including the text-watcher
                // setup that checks 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, such as one set by a LiveData change after the last pass, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (vm) is known. Any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable was not applied.
        if (1 == variableId) {
            setVm((com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel Vm) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 6 (0x40) is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). A new
            // view model therefore re-reads and re-observes all six LiveData, but it does not
            // re-attach the text watchers, which need 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of the bindable vm property that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompany(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompany, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id is ignored and returns false, so no
        // rebind follows. The other five handlers below follow the same rule with their own bits:
        // 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that lands while views are
        // updating sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanyGetValue = null;
        java.lang.String vmDateOfBirthGetValue = null;
        com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel vm = mVm;
        java.lang.String vmEmailGetValue = null;
        java.lang.String vmFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompany = null;
        java.lang.String vmLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        // Defaults to false, so the button stays disabled when vm or its isEnabled LiveData is
        // null.
        java.lang.Boolean vmIsEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnabled1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledGetBoolean0 = false;

        // 0xff covers all eight flags; when the mask is zero nothing is read and no section below
        // runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (all), 0x40 (vm) and 0x01 (company). Each later mask combines the same
            // two bits with one field's own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
                    // Points observer slot 0 at the current company LiveData, or clears it when
                    // there is none. A replaced view model's LiveData then stops driving this
                    // binding.
                    updateLiveDataRegistration(0, vmCompany);


                    if (vmCompany != null) {
                        // read vm.company.getValue()
                        vmCompanyGetValue = vmCompany.getValue();
                    }
            }
            // When isEnabled is null, safeUnbox turns it into false instead of throwing on
            // unboxing.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled1 = vm.isEnabled();
                    }
                    updateLiveDataRegistration(1, vmIsEnabled1);


                    if (vmIsEnabled1 != null) {
                        // read vm.isEnabled.getValue()
                        vmIsEnabled = vmIsEnabled1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabled);
            }
            // Mask 0xc4 means last name (0x04), vm or all.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.lastName
                        vmLastName = vm.getLastName();
                    }
                    updateLiveDataRegistration(2, vmLastName);


                    if (vmLastName != null) {
                        // read vm.lastName.getValue()
                        vmLastNameGetValue = vmLastName.getValue();
                    }
            }
            // Mask 0xc8 means date of birth (0x08), vm or all.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.dateOfBirth
                        vmDateOfBirth = vm.getDateOfBirth();
                    }
                    updateLiveDataRegistration(3, vmDateOfBirth);


                    if (vmDateOfBirth != null) {
                        // read vm.dateOfBirth.getValue()
                        vmDateOfBirthGetValue = vmDateOfBirth.getValue();
                    }
            }
            // Mask 0xd0 means first name (0x10), vm or all.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.firstName
                        vmFirstName = vm.getFirstName();
                    }
                    updateLiveDataRegistration(4, vmFirstName);


                    if (vmFirstName != null) {
                        // read vm.firstName.getValue()
                        vmFirstNameGetValue = vmFirstName.getValue();
                    }
            }
            // Mask 0xe0 means email (0x20), vm or all.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(5, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the unboxed value, so a null LiveData value disables the button.
            this.confirmBasicButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledGetBoolean0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The old value passed here is the text from the previous company pass; on the first
            // pass it is still null.
            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextCompany, mOldVmCompanyGetValue, vmCompanyGetValue);
        }
        // Only invalidateAll sets 0x80, so the inverse listeners are attached on the first pass
        // and not again when vm or a LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextDateOfBirth, mOldVmDateOfBirthGetValue, vmDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextEmail, mOldVmEmailGetValue, vmEmailGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextFirstName, mOldVmFirstNameGetValue, vmFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.zentavo.base.utils.widget.DataBinding.setText(this.editTextLastName, mOldVmLastNameGetValue, vmLastNameGetValue);
        }
        // Old values are stored only after all setText calls have run. For example, if company
        // goes from "A" to "AB", setText gets "A" and "AB", and then "AB" becomes the old value
        // for the next change.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mOldVmCompanyGetValue = vmCompanyGetValue;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mOldVmDateOfBirthGetValue = vmDateOfBirthGetValue;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mOldVmEmailGetValue = vmEmailGetValue;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mOldVmFirstNameGetValue = vmFirstNameGetValue;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mOldVmLastNameGetValue = vmLastNameGetValue;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.company
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm.lastName
        flag 3 (0x8L): vm.dateOfBirth
        flag 4 (0x10L): vm.firstName
        flag 5 (0x20L): vm.email
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
