/*
 * Keeps the OTP screen's views in step with an OtpViewModel: the remainingTime LiveData fills
 * remainingTimeTextView, and isResendActive decides which of the countdown text, the "resend
 * after" text and the resend text is visible. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Text edited in
 * remainingTimeTextView flows the other way through remainingTimeTextAttrChanged, which the first
 * full binding pass installs as a text watcher.
 */
package com.zentavo.allie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.mukeshsolanki.OtpView;

public class OtpFragmentBindingImpl extends OtpFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slot in the bindings array; slots 4 to 8 hold views found by id,
     * while slots 0 to 3 are the root and the three text views the constructor clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Besides the write-back, the new text is stored only when both the view model and its
     * remainingTime LiveData are non-null; otherwise the edit is dropped without error.
     */
    private androidx.databinding.InverseBindingListener remainingTimeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into vm.remainingTime
            String vmRemainingTimeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remainingTimeTextView);
            // vm
            com.zentavo.allie.features.register.screens.otp.OtpViewModel vm = mVm;
            // vm.remainingTime != null
            boolean vmRemainingTimeSetValueJavaLangObjectNull = false;
            // vm.remainingTime
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRemainingTime = vm.getRemainingTime();

                vmRemainingTimeSetValueJavaLangObjectNull = (vmRemainingTime) != (null);
                if (vmRemainingTimeSetValueJavaLangObjectNull) {




                    vmRemainingTime.setValue(((java.lang.String) vmRemainingTimeGetValue));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces that with 0x8, which
     * every mask in executeBindings includes, so the first pass still touches every view.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.subtitleTextView, 6);
        sViewsWithIds.put(R.id.otpView, 7);
        sViewsWithIds.put(R.id.resendCodeLayout, 8);
    }

    public OtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, one for each view index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 and 1 handled in
        // onFieldChange; a slot holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[4]
                , (OtpView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they are mapped.
        this.mboundView0.setTag(null);
        this.remainingTimeTextView.setTag(null);
        this.resendCodeAfterTextView.setTag(null);
        this.resendCodeTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which is also the pass that
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 3 alone is enough because the 0xd, 0xe and 0x8 masks
            // all contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the full-rebind bit 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the vm variable, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setVm((com.zentavo.allie.features.register.screens.otp.OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.allie.features.register.screens.otp.OtpViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both LiveData fields from the new view model and
            // move the observers onto whatever instances it returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Invoked when a LiveData registered through updateLiveDataRegistration emits;
        // localFieldId says which one, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeVmRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeVmIsResendActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainingTime, int fieldId) {
        // Only fieldId 0 marks bit 0 dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsResendActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResendActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving while views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRemainingTimeGetValue = null;
        java.lang.Boolean vmIsResendActiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
        boolean vmIsResendActiveGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResendActive = null;
        com.zentavo.allie.features.register.screens.otp.OtpViewModel vm = mVm;

        // 0xf covers bits 0 to 3; with none set, no view-model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3, so the text is refreshed when remainingTime emits, when vm
            // is replaced or on a full rebind; a change to isResendActive alone (0x2 & 0xd = 0)
            // skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.remainingTime
                        vmRemainingTime = vm.getRemainingTime();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or drops it when vm or
                    // its remainingTime is null, so later emissions reach onChangeVmRemainingTime.
                    updateLiveDataRegistration(0, vmRemainingTime);
                    // read vm.remainingTime.getValue()
                    vmRemainingTimeGetValue = (vmRemainingTime != null) ? vmRemainingTime.getValue() : null;
            }
            // 0xe is bits 1, 2 and 3; for example a countdown tick leaves 0x1, and 0x1 & 0xe = 0,
            // so isResendActive is not re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isResendActive
                        vmIsResendActive = vm.isResendActive();
                    }
                    // Same re-registration for slot 1, whose emissions reach
                    // onChangeVmIsResendActive.
                    updateLiveDataRegistration(1, vmIsResendActive);
                    // read vm.isResendActive.getValue()
                    vmIsResendActiveGetValue = (vmIsResendActive != null) ? vmIsResendActive.getValue() : null;
                    // read safeUnbox(vm.isResendActive.getValue())
                    vmIsResendActiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResendActiveGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsResendActiveGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeTextView, vmRemainingTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null vm, LiveData or value unboxes to false, which shows the countdown and the
            // "resend after" text and hides the resend text; true flips all three.
            this.remainingTimeTextView.setVisibility((vmIsResendActiveGetValueBoolean) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.resendCodeAfterTextView.setVisibility((vmIsResendActiveGetValueBoolean) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.resendCodeTextView.setVisibility((vmIsResendActiveGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 3 is set, so the inverse listener is attached on a full rebind
            // and not on every value change; the three null callbacks leave only that listener to
            // be notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remainingTimeTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remainingTimeTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.remainingTime
        flag 1 (0x2L): vm.isResendActive
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
