/*
 * Binds the tab list item, whose whole layout is a single TextView, so the root itself serves as
 * the label and no child lookup is needed.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentavo.allie.R;

public final class BranchDetailsTabListItemBinding implements ViewBinding {
  /**
   * Same object as tabLabelTextView, since the layout has no children.
   */
  @NonNull
  private final TextView rootView;

  /**
   * Points to the root view; setting text here changes getRoot as well.
   */
  @NonNull
  public final TextView tabLabelTextView;

  private BranchDetailsTabListItemBinding(@NonNull TextView rootView,
      @NonNull TextView tabLabelTextView) {
    this.rootView = rootView;
    this.tabLabelTextView = tabLabelTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_details_tab_list_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsTabListItemBinding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation: a null argument fails here with the message rootView
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView tabLabelTextView = (TextView) rootView;

    return new BranchDetailsTabListItemBinding((TextView) rootView, tabLabelTextView);
  }
}
