/*
 * Binds the profile layout to a ProfileViewModel: it finds the layout's views, observes the view
 * model's phone and name LiveData, shows their values in two text views, writes user edits in
 * those views back into the LiveData, and routes five clickable views to view-model click methods.
 * Shared state is mDirtyFlags, a bit set guarded by synchronized(this): setVm, invalidateAll and
 * the LiveData change callbacks set bits and request a rebind, and executeBindings later takes and
 * clears the bits and redoes only the affected work. Clicks go through OnClickListener objects
 * that call back into _internalCallbackOnClick with a numeric source id.
 */
package com.zentavo.allie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.R;
import com.zentavo.allie.features.profile.screens.profile.ProfileViewModel;
import com.zentavo.allie.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so one method, _internalCallbackOnClick, handles every click;
 * each listener object carries its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.zentavo.allie.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 7 are the views reached
        // through binding markers, and 8 to 28 come from this table, which is why mapBindings is
        // asked for 29 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.userProfileImageView, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.languageImageView, 11);
        sViewsWithIds.put(R.id.arrowImageView, 12);
        sViewsWithIds.put(R.id.languageTextView, 13);
        sViewsWithIds.put(R.id.languageValueTextView, 14);
        sViewsWithIds.put(R.id.faqImageView, 15);
        sViewsWithIds.put(R.id.arrowImageViewFaq, 16);
        sViewsWithIds.put(R.id.faqTextView, 17);
        sViewsWithIds.put(R.id.privacyContainer, 18);
        sViewsWithIds.put(R.id.termsConditionsImageView, 19);
        sViewsWithIds.put(R.id.arrowTermsConditionImageViewAbout, 20);
        sViewsWithIds.put(R.id.termsConditionTextView, 21);
        sViewsWithIds.put(R.id.termsContainer, 22);
        sViewsWithIds.put(R.id.aboutImageView2, 23);
        sViewsWithIds.put(R.id.arrowImageViewAbout2, 24);
        sViewsWithIds.put(R.id.supportImageView, 25);
        sViewsWithIds.put(R.id.arrowImageViewSupport, 26);
        sViewsWithIds.put(R.id.supportTextView, 27);
        sViewsWithIds.put(R.id.deleteAccountButton, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have bindings or listeners but no public field; mboundView3 shows the phone and
     * mboundView4 to mboundView7 take clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // listeners
    private final OnClickListener mCallback6;
    /**
     * A callback's field number does not match its source id: mCallback4 sends id 3 (faq), and
     * which view gets which callback is set in executeBindings.
     */
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 29-slot array using the view markers and sViewsWithIds;
     * the private constructor then takes each view out by slot.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed values: slot 0 is vm.phone and slot 1 is vm.name,
        // matching onFieldChange and updateLiveDataRegistration. The array indexes must line up
        // with the base constructor's parameter order, e.g. slot 23 is aboutImageView2, slot 1 is
        // profileCardView and slot 2 is userNameTextView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags held the layout's binding markers that mapBindings read; they are cleared once
        // the views have been found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.profileCardView.setTag(null);
        this.userNameTextView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Called last, after every view and listener field is set, so the first binding pass finds
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, but every mask tested in executeBindings (0xd, 0xe, 0x8)
                // contains that bit, so a full invalidate redoes the phone text, the name text and
                // the listener setup. It assigns rather than ORs because a full pass already
                // covers the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of vm
        if (1 == variableId) {
            setVm((com.zentavo.allie.features.profile.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zentavo.allie.features.profile.screens.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) is in both the 0xd and 0xe masks, so a new view model makes the next
            // pass re-read and re-observe both phone and name.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for phone, 1 for name.
        // Returning true reports the change as handled so the binding schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // field id 0 means any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Same as the phone handler but sets flag 1, which only the 0xe mask tests, so a name
        // change leaves the phone text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before doing any work, so a change arriving
        // mid-pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneGetValue = null;
        com.zentavo.allie.features.profile.screens.profile.ProfileViewModel vm = mVm;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0xf covers all four flags; nothing is read from the view model if none are set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is flags 0, 2 and 3: phone changed, vm replaced, or full invalidate. Example:
            // setVm alone gives 0x4, which passes both 0xd and 0xe, so both LiveData are re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    // Runs even when vmPhone is null so that the observer on a previous view
                    // model's phone LiveData is dropped; slot 0 must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, vmPhone);

                // A null view model or null LiveData leaves the value null, which shows as empty
                // text.
                if (vmPhone != null) {
                    // read vm.phone.getValue()
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // Slot 1 must match case 1 in onFieldChange; a null vmName drops the old
                    // observer as for phone.
                    updateLiveDataRegistration(1, vmName);

                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter leaves the view alone when the text already matches, so a value that
            // came from the user's own edit is not written back and the watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneGetValue);
        }
        // Only a full invalidate (flag 3) reaches this block; the watchers and click listeners
        // read mVm when they fire, so they are installed once and a new view model needs no
        // re-install.
        if ((dirtyFlags & 0x8L) != 0) {

            // Hooks the phone inverse listener as the after-change callback, making the phone text
            // two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            // profileCardView sends source id 1; mboundView4 to mboundView7 send ids 2 to 5
            // through their callbacks.
            this.profileCardView.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a name change, a new view model or a full invalidate, per the 0xe mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, vmNameGetValue);
        }
    }

    /**
     * Reads mVm at click time, and each case does nothing when no view model is set. Source ids: 1
     * profile card, 2 mboundView4, 3 mboundView5, 4 mboundView6, 5 the mboundView7 button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // vm.editProfileClick()
                ProfileViewModel vm = mVm;
                if (vm != null) {
                    vm.editProfileClick();
                }
                break;
            }
            case 2: {
                // vm.languageClick()
                ProfileViewModel vm = mVm;
                if (vm != null) {
                    vm.languageClick();
                }
                break;
            }
            case 3: {
                // vm.faqClick()
                ProfileViewModel vm = mVm;
                if (vm != null) {
                    vm.faqClick();
                }
                break;
            }
            case 4: {
                // vm.supportClick()
                ProfileViewModel vm = mVm;
                if (vm != null) {
                    vm.supportClick();
                }
                break;
            }
            case 5: {
                // vm.onLogoutClicked()
                ProfileViewModel vm = mVm;
                if (vm != null) {
                    vm.onLogoutClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits mboundView3: takes its current text and stores it into
        // vm.phone, skipping the write if the view model or its phone LiveData is null. The write
        // then reaches onChangeVmPhone and a rebind, where the matching text is left unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm
            com.zentavo.allie.features.profile.screens.profile.ProfileViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text-change
                    // callbacks are delivered.
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the phone listener but reads userNameTextView and writes vm.name, so the name is
     * two-way as well.
     */
    private androidx.databinding.InverseBindingListener userNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameTextView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.zentavo.allie.features.profile.screens.profile.ProfileViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
