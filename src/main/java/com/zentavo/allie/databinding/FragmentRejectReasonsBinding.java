/*
 * Holds typed references to the views of the reject-reasons layout without any data binding:
 * inflate creates the view tree and bind looks up seven required views by id under the root. bind
 * either returns a complete instance or throws, so every public field is non-null once an instance
 * exists. The root is kept private and exposed only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRejectReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelRequestLabelTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText otherReasonEditText;

  @NonNull
  public final TextInputLayout otherReasonInputLayout;

  @NonNull
  public final RecyclerView rejectReasonsRecyclerView;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentRejectReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelRequestLabelTextView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText otherReasonEditText,
      @NonNull TextInputLayout otherReasonInputLayout,
      @NonNull RecyclerView rejectReasonsRecyclerView) {
    this.rootView = rootView;
    this.cancelRequestLabelTextView = cancelRequestLabelTextView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.nestedScrollView = nestedScrollView;
    this.otherReasonEditText = otherReasonEditText;
    this.otherReasonInputLayout = otherReasonInputLayout;
    this.rejectReasonsRecyclerView = rejectReasonsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the returned root is the
    // inflated layout rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reject_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static FragmentRejectReasonsBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path below
    // instead of returning.
    missingId: {
      id = R.id.cancelRequestLabelTextView;
      TextView cancelRequestLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestLabelTextView == null) {
        break missingId;
      }

      // The layout id is close_ImageView, spelled differently from the field closeImageView.
      id = R.id.close_ImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The lookup searches below rootView, not rootView itself, so views nested inside containers
      // are still found.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      TextInputEditText otherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.otherReasonInputLayout;
      TextInputLayout otherReasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonInputLayout == null) {
        break missingId;
      }

      id = R.id.rejectReasonsRecyclerView;
      RecyclerView rejectReasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new FragmentRejectReasonsBinding((ConstraintLayout) rootView,
          cancelRequestLabelTextView, closeImageView, confirmButton, nestedScrollView,
          otherReasonEditText, otherReasonInputLayout, rejectReasonsRecyclerView);
    }
    // getResourceName turns the failing id into its full resource name for the message, e.g. the
    // confirmButton entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
