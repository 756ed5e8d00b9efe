/*
 * Binds the image layout's close image and zoomable PhotoView to typed fields by id lookup; no
 * data is observed. Callers reach bind either through an inflate method or directly with an
 * inflated view. bind throws as soon as either view is missing.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageBinding implements ViewBinding {
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PhotoView selectedImagePhotoView;

    /**
     * Only bind creates instances, once both views have been found.
     */
    private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
            @NonNull PhotoView selectedImagePhotoView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.selectedImagePhotoView = selectedImagePhotoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root afterwards if asked. Parent must be non-null when
     * attachToParent is true, otherwise addView throws NullPointerException. A null parent, as in
     * the one-argument form, leaves the inflater no parent from which to build layout params for
     * the root.
     */
    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so on the break it names the first missing view. Example:
     * closeImageView present and selectedImagePhotoView absent ends with id at
     * R.id.selectedImagePhotoView. A root that is not a ConstraintLayout fails at the cast.
     */
    @NonNull
    public static FragmentImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.selectedImagePhotoView;
            PhotoView selectedImagePhotoView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImagePhotoView == null) {
                break missingId;
            }

            return new FragmentImageBinding((ConstraintLayout) rootView, closeImageView, selectedImagePhotoView);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
