/*
 * Binds the FAQ layout's back image, title text and RecyclerView to typed fields by id lookup; no
 * data is observed. Callers either inflate the layout through an inflate method or bind an already
 * inflated view. Both paths end in bind, which throws as soon as any of the three views is
 * missing.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class FragmentFaqBinding implements ViewBinding {
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final RecyclerView faqRecycler;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Only bind creates instances, and only after every view has been found.
     */
    private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
            @NonNull RecyclerView faqRecycler, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.faqRecycler = faqRecycler;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and then adds the root itself when asked. Parent must be non-null
     * when attachToParent is true, or addView throws NullPointerException. With a null parent, as
     * in the one-argument form, the inflater has no parent from which to build layout params for
     * the root.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before each lookup, so the break leaves id on the first missing view. Example:
     * backImageView found but faqRecycler absent leaves id at R.id.faqRecycler, and the message
     * names that resource. The root must be a ConstraintLayout, or the cast fails.
     */
    @NonNull
    public static FragmentFaqBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.faqRecycler;
            RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
            if (faqRecycler == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new FragmentFaqBinding((ConstraintLayout) rootView, backImageView, faqRecycler, textViewTitle);
        }
        // Turns the numeric id into its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
