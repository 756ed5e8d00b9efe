/*
 * Gives typed access to the filter_tag_list_item layout: a MaterialCardView root holding a
 * remove-tag ImageView and a tag-name TextView. Both inflate overloads inflate detached,
 * optionally add the view to a parent, and then call bind. bind looks up both children by id and
 * wraps them; if a child is absent it throws a NullPointerException naming the missing resource.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;

public final class FilterTagListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView removeTagImageView;

  @NonNull
  public final TextView tagNameTextView;

  private FilterTagListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView removeTagImageView, @NonNull TextView tagNameTextView) {
    this.rootView = rootView;
    this.removeTagImageView = removeTagImageView;
    this.tagNameTextView = tagNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout root is inflated standalone and nothing is
    // added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the returned view is the layout root rather than the
    // parent, and attaching happens separately through addView. When attachToParent is true,
    // parent must be non-null or the next line throws.
    View root = inflater.inflate(R.layout.filter_tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.removeTagImageView;
      ImageView removeTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeTagImageView == null) {
        break missingId;
      }

      id = R.id.tagNameTextView;
      TextView tagNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's MaterialCardView root; a view of
      // another type throws ClassCastException.
      return new FilterTagListItemBinding((MaterialCardView) rootView, removeTagImageView,
          tagNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
