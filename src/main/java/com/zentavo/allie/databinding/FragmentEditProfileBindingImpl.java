/*
 * Keeps the edit-profile form and an EditProfileViewModel in step in both directions. Seven
 * LiveData values of the view model are observed under local slots 0 to 6: six strings and one
 * enabled flag. A change notification sets that slot's bit in mDirtyFlags, and executeBindings
 * later reads the flags, re-reads only the affected values and pushes them into the six text
 * fields and the confirm button. In the other direction, text watchers attached on the first pass
 * call one InverseBindingListener per field, which writes the typed text into the matching
 * LiveData and so notifies this binding again. Until setVm supplies a view model, every value
 * reads as null and the button as disabled.
 */
package com.zentavo.allie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zentavo.allie.R;
import com.zentavo.allie.features.profile.screens.editprofile.EditProfileViewModel;
import com.zentavo.base.utils.widget.DataBinding;

/**
 * The view fields and mVm used here come from FragmentEditProfileBinding; the superclass
 * constructor receives the views from the mapped array.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views this class never writes to onto slots 8 to 17 of the array mapBindings
     * fills; slot 0 is the root, slots 1 to 6 the text fields and slot 7 the confirm button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backImageView, 8);
        sViewsWithIds.put(R.id.textViewTitle, 9);
        sViewsWithIds.put(R.id.scrollViewLayout, 10);
        sViewsWithIds.put(R.id.circleImageView, 11);
        sViewsWithIds.put(R.id.TextInputFirstName, 12);
        sViewsWithIds.put(R.id.TextInputLastName, 13);
        sViewsWithIds.put(R.id.TextInputCompany, 14);
        sViewsWithIds.put(R.id.TextInputDateOfBirth, 15);
        sViewsWithIds.put(R.id.TextInputEmail, 16);
        sViewsWithIds.put(R.id.TextInputPhone, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextCompanyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached on the first pass and copies the company field's
        // text into vm.company. With no view model, or a null company LiveData, the text stays
        // only in the view. Setting the LiveData notifies slot 0, which marks 0x1 and schedules a
        // pass that hands the same text back to DataBinding.setText together with the last text
        // pushed.
        @Override
        public void onChange() {
            // Inverse of: vm.company.value
            String editTextCompanyAndroidTextValue = TextViewBindingAdapter.getTextString(editTextCompany);
            // vm
            EditProfileViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCompany = vm.getCompany();
                if (vmCompany != null) {
                    vmCompany.setValue(editTextCompanyAndroidTextValue);
                }
            }
        }
    };
    /**
     * Same path as the company listener, for the date-of-birth field, vm.dateOfBirth, slot 3 and
     * bit 0x8.
     */
    private InverseBindingListener editTextDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.dateOfBirth.value
            String editTextDateOfBirthAndroidTextValue = TextViewBindingAdapter.getTextString(editTextDateOfBirth);
            // vm
            EditProfileViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmDateOfBirth = vm.getDateOfBirth();
                if (vmDateOfBirth != null) {
                    vmDateOfBirth.setValue(editTextDateOfBirthAndroidTextValue);
                }
            }
        }
    };
    /**
     * Same path as the company listener, for the email field, vm.email, slot 6 and bit 0x40.
     */
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.email.value
            String editTextEmailAndroidTextValue = TextViewBindingAdapter.getTextString(editTextEmail);
            // vm
            EditProfileViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    vmEmail.setValue(editTextEmailAndroidTextValue);
                }
            }
        }
    };
    /**
     * Same path as the company listener, for the first-name field, vm.firstName, slot 5 and bit
     * 0x20.
     */
    private InverseBindingListener editTextFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.firstName.value
            String editTextFirstNameAndroidTextValue = TextViewBindingAdapter.getTextString(editTextFirstName);
            // vm
            EditProfileViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmFirstName = vm.getFirstName();
                if (vmFirstName != null) {
                    vmFirstName.setValue(editTextFirstNameAndroidTextValue);
                }
            }
        }
    };
    /**
     * Same path as the company listener, for the last-name field, vm.lastName, slot 2 and bit 0x4.
     */
    private InverseBindingListener editTextLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.lastName.value
            String editTextLastNameAndroidTextValue = TextViewBindingAdapter.getTextString(editTextLastName);
            // vm
            EditProfileViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmLastName = vm.getLastName();
                if (vmLastName != null) {
                    vmLastName.setValue(editTextLastNameAndroidTextValue);
                }
            }
        }
    };
    /**
     * Same path as the company listener, for the phone field, vm.phone, slot 4 and bit 0x10.
     */
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.phone.value
            String editTextPhoneAndroidTextValue = TextViewBindingAdapter.getTextString(editTextPhone);
            // vm
            EditProfileViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.setValue(editTextPhoneAndroidTextValue);
                }
            }
        }
    };
    // bits 0-6: the vm LiveData fields, 0x80: vm, 0x100: first binding
    private long mDirtyFlags = -1L;
    /**
     * The text last pushed into each field. The next pass hands it to DataBinding.setText as the
     * old value, and it is replaced only after the views are written. All six start null, so the
     * first pass passes null as old.
     */
    private String mOldVmCompanyGetValue;
    private String mOldVmDateOfBirthGetValue;
    private String mOldVmEmailGetValue;
    private String mOldVmFirstNameGetValue;
    private String mOldVmLastNameGetValue;
    private String mOldVmPhoneGetValue;

    /**
     * Finds 18 views under root, one per array slot 0 to 17, using sViewsWithIds for slots 8 to
     * 17, and passes the array to the private constructor.
     */
    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches local ids 0 to 6 in onFieldChange.
        // Each cast fixes which array slot feeds which superclass field, so these slot numbers
        // must agree with sViewsWithIds and with the layout.
        super(bindingComponent, root, 7
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
        );
        // Once mapBindings has found them, the tags of the seven bound views and the root are
        // cleared. setRootTag then ties root to this binding, and invalidateAll sets the
        // first-pass bit and requests the first pass.
        this.confirmEditButton.setTag(null);
        this.editTextCompany.setTag(null);
        this.editTextDateOfBirth.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of OR-ing it in; nothing is lost, because every mask
     * tested in executeBindings contains 0x100. The next pass therefore re-reads all seven values
     * and attaches the text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, reading under the same lock the writers use. This
     * binding has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; it goes to setVm, and the cast throws ClassCastException for
     * any object that is not an EditProfileViewModel. Null is passed through. Any other id returns
     * false, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets 0x80, which every field mask contains, so all seven LiveData
     * are fetched from the new model and re-registered. Example: with flags at 0, setVm leaves
     * 0x80; 0x80 & 0x181 is non-zero for each field block, but 0x80 & 0x100 is zero, so the text
     * watchers are not attached again.
     */
    @Override
    public void setVm(@Nullable EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed slot to the handler that owns its bit. Slot numbers follow
     * the updateLiveDataRegistration calls: 0 company, 1 isEnabled, 2 lastName, 3 dateOfBirth, 4
     * phone, 5 firstName, 6 email. An unknown slot marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCompany((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmLastName((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeVmDateOfBirth((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeVmPhone((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeVmFirstName((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification with field id 0 sets the bit and returns true; any other field id leaves
     * the flags alone. Each handler below follows this pattern and owns bit 1 shifted left by its
     * slot, e.g. slot 4 (phone) owns 0x10.
     */
    private boolean onChangeVmCompany(MutableLiveData<String> VmCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested only by the 0x182 masks, so this change refreshes the confirm button's
     * enabled state and nothing else.
     */
    private boolean onChangeVmIsEnabled(MutableLiveData<Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is matched only by the 0x184 masks, which refresh the last-name text.
     */
    private boolean onChangeVmLastName(MutableLiveData<String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDateOfBirth(MutableLiveData<String> VmDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(MutableLiveData<String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFirstName(MutableLiveData<String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmail(MutableLiveData<String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * written sets a fresh bit for a later pass instead of being lost. It then reads the dirty
     * values, writes the views, and finally records the pushed texts as the new old values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view write below is guarded by the same mask as the block that reads its value, so
        // no value is written without being read in the same pass.
        java.lang.String vmCompanyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompany = null;
        java.lang.String vmLastNameGetValue = null;
        java.lang.String vmDateOfBirthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnabled = null;
        java.lang.String vmPhoneGetValue = null;
        boolean vmIsEnabledGetValue = false;
        java.lang.String vmFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        EditProfileViewModel vm = mVm;

        // 0x1ff is all nine bits; when the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each field mask is 0x180 plus that field's own bit. A new view model (0x80) or the
            // first pass (0x100) therefore refreshes every field, while a single LiveData change
            // refreshes only its own. Example: phone changed, flags 0x10; 0x10 & 0x181 is 0, so
            // company is skipped, and only the 0x190 block matches.
            if ((dirtyFlags & 0x181L) != 0) {

                // vm != null ? vm.company : null
                vmCompany = null;
                if (vm != null) {
                    // vm.company
                    vmCompany = vm.getCompany();
                }

                // Registers before reading the value, and also when the LiveData is null, so slot
                // 0 follows whatever company object the current view model holds and stops
                // following an old one.
                updateLiveDataRegistration(0, vmCompany);

                if (vmCompany != null) {
                    // read vm.company.value
                    vmCompanyGetValue = vmCompany.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                // vm != null ? vm.isEnabled : null
                vmIsEnabled = null;
                if (vm != null) {
                    // vm.isEnabled
                    vmIsEnabled = vm.isEnabled();
                }

                // If the view model or this LiveData is null, vmIsEnabledGetValue stays false and
                // the button is disabled.
                updateLiveDataRegistration(1, vmIsEnabled);

                if (vmIsEnabled != null) {
                    // read vm.isEnabled.value, null counts as false
                    vmIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                // vm != null ? vm.lastName : null
                vmLastName = null;
                if (vm != null) {
                    // vm.lastName
                    vmLastName = vm.getLastName();
                }

                updateLiveDataRegistration(2, vmLastName);

                if (vmLastName != null) {
                    // read vm.lastName.value
                    vmLastNameGetValue = vmLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                // vm != null ? vm.dateOfBirth : null
                vmDateOfBirth = null;
                if (vm != null) {
                    // vm.dateOfBirth
                    vmDateOfBirth = vm.getDateOfBirth();
                }

                updateLiveDataRegistration(3, vmDateOfBirth);

                if (vmDateOfBirth != null) {
                    // read vm.dateOfBirth.value
                    vmDateOfBirthGetValue = vmDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                // vm != null ? vm.phone : null
                vmPhone = null;
                if (vm != null) {
                    // vm.phone
                    vmPhone = vm.getPhone();
                }

                updateLiveDataRegistration(4, vmPhone);

                if (vmPhone != null) {
                    // read vm.phone.value
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                // vm != null ? vm.firstName : null
                vmFirstName = null;
                if (vm != null) {
                    // vm.firstName
                    vmFirstName = vm.getFirstName();
                }

                updateLiveDataRegistration(5, vmFirstName);

                if (vmFirstName != null) {
                    // read vm.firstName.value
                    vmFirstNameGetValue = vmFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                // vm != null ? vm.email : null
                vmEmail = null;
                if (vm != null) {
                    // vm.email
                    vmEmail = vm.getEmail();
                }

                updateLiveDataRegistration(6, vmEmail);

                if (vmEmail != null) {
                    // read vm.email.value
                    vmEmailGetValue = vmEmail.getValue();
                }
            }
        }

        // Views are written only after every dirty value has been read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.confirmEditButton.setEnabled(vmIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Hands over both the text last pushed and the new text; either can be null.
            DataBinding.setText(this.editTextCompany, mOldVmCompanyGetValue, vmCompanyGetValue);
        }
        // Only the first pass (0x100) attaches the watchers that feed the inverse listeners. They
        // are attached after the company text is written and before the other five fields, so
        // moving this block changes which first-pass text updates happen while the watchers are
        // attached.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextCompany, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextCompanyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextDateOfBirth, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextDateOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            DataBinding.setText(this.editTextDateOfBirth, mOldVmDateOfBirthGetValue, vmDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            DataBinding.setText(this.editTextEmail, mOldVmEmailGetValue, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            DataBinding.setText(this.editTextFirstName, mOldVmFirstNameGetValue, vmFirstNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            DataBinding.setText(this.editTextLastName, mOldVmLastNameGetValue, vmLastNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            DataBinding.setText(this.editTextPhone, mOldVmPhoneGetValue, vmPhoneGetValue);
        }
        // Old values are stored after all views are written and under the same masks, so a field
        // not refreshed in this pass keeps its previous old value.
        if ((dirtyFlags & 0x181L) != 0) {
            mOldVmCompanyGetValue = vmCompanyGetValue;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            mOldVmDateOfBirthGetValue = vmDateOfBirthGetValue;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            mOldVmEmailGetValue = vmEmailGetValue;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            mOldVmFirstNameGetValue = vmFirstNameGetValue;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            mOldVmLastNameGetValue = vmLastNameGetValue;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            mOldVmPhoneGetValue = vmPhoneGetValue;
        }
    }

}
