/*
 * Holds typed references to the views of the home_fragment layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and, if asked, adds it to
 * a parent, then hands the root to bind. bind finds each required view by ID under that root,
 * wraps the two included sub-layouts in their own binding types, and passes everything to the
 * private constructor. Every field is final and set once, so one binding always maps to one view
 * tree. A missing view makes bind fail at once with a NullPointerException naming the first ID it
 * could not find, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, set from the view given to bind. bind casts that view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDownIconImageView;

  @NonNull
  public final MaterialCardView branchNameCardView;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group branchNameGroup;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final ImageView closeSearchImageView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView rentalsLabelTextView;

  @NonNull
  public final ConstraintLayout rentalsStatisticsLayout;

  @NonNull
  public final RecyclerView rentalsStatisticsRecyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ImageView supportImageView;

  /**
   * A child found under the root like the other views; the SwipeRefreshLayout is not the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView urgentRentalsEmptyLayout;

  /**
   * Binding for an included layout rather than a raw view. bind finds the view with this ID and
   * wraps it with ItemLoadStateViewBinding.bind, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final ItemLoadStateViewBinding urgentRentalsErrorLayout;

  @NonNull
  public final TextView urgentRentalsLabelTextView;

  @NonNull
  public final ConstraintLayout urgentRentalsLayout;

  /**
   * Wraps the included placeholder. HorizontalLoadingPlaceholderViewBinding.bind casts the found
   * view to LinearLayout, so the view with this ID must be one.
   */
  @NonNull
  public final HorizontalLoadingPlaceholderViewBinding urgentRentalsLoadingLayout;

  @NonNull
  public final RecyclerView urgentRentalsRecyclerView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself does no checks.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDownIconImageView, @NonNull MaterialCardView branchNameCardView,
      @NonNull Group branchNameGroup, @NonNull TextView branchNameTextView,
      @NonNull ImageView closeSearchImageView, @NonNull TextView companyNameTextView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView rentalsLabelTextView,
      @NonNull ConstraintLayout rentalsStatisticsLayout,
      @NonNull RecyclerView rentalsStatisticsRecyclerView,
      @NonNull TextInputEditText searchEditText, @NonNull Group searchGroup,
      @NonNull ImageView searchImageView, @NonNull ImageView supportImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialCardView urgentRentalsEmptyLayout,
      @NonNull ItemLoadStateViewBinding urgentRentalsErrorLayout,
      @NonNull TextView urgentRentalsLabelTextView, @NonNull ConstraintLayout urgentRentalsLayout,
      @NonNull HorizontalLoadingPlaceholderViewBinding urgentRentalsLoadingLayout,
      @NonNull RecyclerView urgentRentalsRecyclerView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.arrowDownIconImageView = arrowDownIconImageView;
    this.branchNameCardView = branchNameCardView;
    this.branchNameGroup = branchNameGroup;
    this.branchNameTextView = branchNameTextView;
    this.closeSearchImageView = closeSearchImageView;
    this.companyNameTextView = companyNameTextView;
    this.headerLayout = headerLayout;
    this.rentalsLabelTextView = rentalsLabelTextView;
    this.rentalsStatisticsLayout = rentalsStatisticsLayout;
    this.rentalsStatisticsRecyclerView = rentalsStatisticsRecyclerView;
    this.searchEditText = searchEditText;
    this.searchGroup = searchGroup;
    this.searchImageView = searchImageView;
    this.supportImageView = supportImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.urgentRentalsEmptyLayout = urgentRentalsEmptyLayout;
    this.urgentRentalsErrorLayout = urgentRentalsErrorLayout;
    this.urgentRentalsLabelTextView = urgentRentalsLabelTextView;
    this.urgentRentalsLayout = urgentRentalsLayout;
    this.urgentRentalsLoadingLayout = urgentRentalsLoadingLayout;
    this.urgentRentalsRecyclerView = urgentRentalsRecyclerView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params from and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With false,
    // inflate returns root itself rather than the parent, and bind needs root. Passing parent
    // still lets the inflater build matching layout params, and the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still holds the ID that failed, and the error
    // message uses it.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and only a complete set of
    // lookups reaches the return inside it. Lookups run in this fixed order. For example, if both
    // searchEditText and userNameTextView were missing, the message would name searchEditText.
    missingId: {
      id = R.id.arrowDownIconImageView;
      // findChildViewById looks the ID up beneath rootView and returns null when no view has it.
      // The result is assigned to the declared type, so a view of another class with this ID
      // throws ClassCastException.
      ImageView arrowDownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIconImageView == null) {
        break missingId;
      }

      id = R.id.branchNameCardView;
      MaterialCardView branchNameCardView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameCardView == null) {
        break missingId;
      }

      id = R.id.branchNameGroup;
      Group branchNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (branchNameGroup == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.closeSearchImageView;
      ImageView closeSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchImageView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rentalsLabelTextView;
      TextView rentalsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalsStatisticsLayout;
      ConstraintLayout rentalsStatisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalsStatisticsLayout == null) {
        break missingId;
      }

      id = R.id.rentalsStatisticsRecyclerView;
      RecyclerView rentalsStatisticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsStatisticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.urgentRentalsEmptyLayout;
      MaterialCardView urgentRentalsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgentRentalsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.urgentRentalsErrorLayout;
      // Found as a plain View because it is the root of an included layout; the next step turns it
      // into that layout's own binding.
      View urgentRentalsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgentRentalsErrorLayout == null) {
        break missingId;
      }
      // Hands the lookup of the included layout's inner views to ItemLoadStateViewBinding.bind.
      ItemLoadStateViewBinding binding_urgentRentalsErrorLayout = ItemLoadStateViewBinding.bind(urgentRentalsErrorLayout);

      id = R.id.urgentRentalsLabelTextView;
      TextView urgentRentalsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (urgentRentalsLabelTextView == null) {
        break missingId;
      }

      id = R.id.urgentRentalsLayout;
      ConstraintLayout urgentRentalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgentRentalsLayout == null) {
        break missingId;
      }

      id = R.id.urgentRentalsLoadingLayout;
      View urgentRentalsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgentRentalsLoadingLayout == null) {
        break missingId;
      }
      // This bind casts the view to LinearLayout, so the included layout's root must be a
      // LinearLayout.
      HorizontalLoadingPlaceholderViewBinding binding_urgentRentalsLoadingLayout = HorizontalLoadingPlaceholderViewBinding.bind(urgentRentalsLoadingLayout);

      id = R.id.urgentRentalsRecyclerView;
      RecyclerView urgentRentalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (urgentRentalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, arrowDownIconImageView,
          branchNameCardView, branchNameGroup, branchNameTextView, closeSearchImageView,
          companyNameTextView, headerLayout, rentalsLabelTextView, rentalsStatisticsLayout,
          rentalsStatisticsRecyclerView, searchEditText, searchGroup, searchImageView,
          supportImageView, swipeRefreshLayout, urgentRentalsEmptyLayout,
          binding_urgentRentalsErrorLayout, urgentRentalsLabelTextView, urgentRentalsLayout,
          binding_urgentRentalsLoadingLayout, urgentRentalsRecyclerView, userNameTextView);
    }
    // getResourceName turns the numeric ID into its full name, in package:id/entry form, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
