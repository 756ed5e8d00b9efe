/*
 * Binds the language layout's confirm button and RecyclerView to typed fields by id lookup; no
 * data is observed. Both inflate methods lead to bind, which can also be called on an inflated
 * view and throws as soon as either view is missing.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    public final MaterialButton confirmLanguageButton;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind creates instances, after both views have been found.
     */
    private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmLanguageButton,
            @NonNull RecyclerView languageList) {
        this.rootView = rootView;
        this.confirmLanguageButton = confirmLanguageButton;
        this.languageList = languageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root afterwards when attachToParent is true, in which case
     * parent must be non-null or addView throws NullPointerException. With a null parent, as in
     * the one-argument form, the inflater has no parent from which to build layout params for the
     * root.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so the break leaves it on the first missing view. Example: a
     * present button with no languageList leaves id at R.id.languageList. Unlike the other
     * screens, the root must be a LinearLayout, or the cast fails.
     */
    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.confirmLanguageButton;
            MaterialButton confirmLanguageButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmLanguageButton == null) {
                break missingId;
            }

            id = R.id.languageList;
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            return new FragmentLanguageBinding((LinearLayout) rootView, confirmLanguageButton, languageList);
        }
        // Turns the numeric id into its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
