/*
 * Maps the six fragment layouts of this package to their generated binding classes, and binding
 * property ids back to their names. A layout resource id is first turned into an internal code
 * from 1 to 6 by INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding is built. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. Layouts not in these
 * tables give null or 0, and collectDependencies returns three further mappers from other
 * packages.
 */
package com.zentavo.allie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentavo.allie.databinding.FragmentBankAccountBindingImpl;
import com.zentavo.allie.databinding.FragmentBasicProfileBindingImpl;
import com.zentavo.allie.databinding.FragmentEditProfileBindingImpl;
import com.zentavo.allie.databinding.FragmentLoginBindingImpl;
import com.zentavo.allie.databinding.FragmentProfileBindingImpl;
import com.zentavo.allie.databinding.OtpFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A key that is missing reads as 0, which getDataBinder takes to mean the layout is not
     * handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    /**
     * The static block and the switch use these same numbers as literals, so the three places must
     * be changed together.
     */
    private static final int LAYOUT_FRAGMENTBANKACCOUNT = 1;
    private static final int LAYOUT_FRAGMENTBASICPROFILE = 2;
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 3;
    private static final int LAYOUT_FRAGMENTLOGIN = 4;
    private static final int LAYOUT_FRAGMENTPROFILE = 5;
    private static final int LAYOUT_OTPFRAGMENT = 6;

    /**
     * Nested holder whose map is read only by getLayoutId; its static block runs on first access
     * rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(6);

        static {
            // Keys are the same tag strings that getDataBinder compares against, so the two lists
            // must stay in step.
            sKeys.put("layout/fragment_bank_account_0", Integer.valueOf((int) R.layout.fragment_bank_account));
            sKeys.put("layout/fragment_basic_profile_0", Integer.valueOf((int) R.layout.fragment_basic_profile));
            sKeys.put("layout/fragment_edit_profile_0", Integer.valueOf((int) R.layout.fragment_edit_profile));
            sKeys.put("layout/fragment_login_0", Integer.valueOf((int) R.layout.fragment_login));
            sKeys.put("layout/fragment_profile_0", Integer.valueOf((int) R.layout.fragment_profile));
            sKeys.put("layout/otp_fragment_0", Integer.valueOf((int) R.layout.otp_fragment));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_profile, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_fragment, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_login gives 4, while an unknown layout gives 0 and
        // reaches the final return null.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A root with no tag cannot be checked against the expected string, so it is rejected
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1:
                    // equals is called on the literal, so a tag that is not a matching String
                    // fails the check and reaches the exception below.
                    if ("layout/fragment_bank_account_0".equals(tag)) {
                        return new FragmentBankAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_basic_profile_0".equals(tag)) {
                        return new FragmentBasicProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_basic_profile is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new FragmentEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                case 6:
                    if ("layout/otp_fragment_0".equals(tag)) {
                        return new OtpFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in the table.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null.
        if (views != null && views.length != 0) {
            int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // No binding is ever built from a view array here. An unknown layout, or a first view
            // that has a tag, returns null. A known layout whose first view has no tag throws.
            if (id <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag or an unknown key gives 0. For example, "layout/otp_fragment_0" gives
        // R.layout.otp_fragment.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Id 1 gives "vm", and any id that is not in the lookup gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zentavo.base.DataBinderMapperImpl());
        result.add(new com.zentavo.uikit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse table of the BR constants, 0 to "_all" and 1 to "vm", so it must change whenever BR
     * does.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "vm");
        }
    }
}
