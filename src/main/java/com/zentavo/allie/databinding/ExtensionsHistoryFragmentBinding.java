/*
 * Binds the extensions history layout: a ConstraintLayout root holding an AppCompatImageView, a
 * TextView and a RecyclerView. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The instance only holds references and adds no behaviour of its own.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class ExtensionsHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final TextView extensionRequestLogsLabelTextView;

  /**
   * Only the reference is kept. Nothing in this class sets an adapter on the RecyclerView.
   */
  @NonNull
  public final RecyclerView extensionRequestsRecyclerView;

  private ExtensionsHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBackImageView,
      @NonNull TextView extensionRequestLogsLabelTextView,
      @NonNull RecyclerView extensionRequestsRecyclerView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.extensionRequestLogsLabelTextView = extensionRequestLogsLabelTextView;
    this.extensionRequestsRecyclerView = extensionRequestsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not parent. For a
    // fragment's view, attachToParent false is the usual choice, because the fragment manager adds
    // the view itself.
    View root = inflater.inflate(R.layout.extensions_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionsHistoryFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.extensionRequestLogsLabelTextView;
      TextView extensionRequestLogsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestLogsLabelTextView == null) {
        break missingId;
      }

      id = R.id.extensionRequestsRecyclerView;
      RecyclerView extensionRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestsRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ExtensionsHistoryFragmentBinding((ConstraintLayout) rootView, arrowBackImageView,
          extensionRequestLogsLabelTextView, extensionRequestsRecyclerView);
    }
    // Reached only after a break, with id holding the failed lookup. For example, it names
    // R.id.extensionRequestsRecyclerView when the first two children exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
