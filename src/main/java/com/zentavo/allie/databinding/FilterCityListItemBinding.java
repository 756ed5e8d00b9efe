/*
 * Binds the city row layout, whose ConstraintLayout root holds a MaterialCardView, the city name
 * TextView, a selection ImageView and a RecyclerView. Both inflate overloads reach bind, which
 * resolves the four children in order and throws a NullPointerException naming the first missing
 * id. The nested RecyclerView is only referenced here; filling it is left to the caller.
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
import com.google.android.material.card.MaterialCardView;

public final class FilterCityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView inside a list row. Nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView airportsRecyclerView;

  @NonNull
  public final MaterialCardView cityCardView;

  @NonNull
  public final TextView cityNameTextView;

  /**
   * Uses the same id name as the image in FilterAirportListItemBinding. Lookup goes through this
   * row's children in order. If rows carrying that id were already inside airportsRecyclerView
   * when bind runs, the first match in child order would be returned.
   */
  @NonNull
  public final ImageView selectionImageView;

  private FilterCityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView airportsRecyclerView, @NonNull MaterialCardView cityCardView,
      @NonNull TextView cityNameTextView, @NonNull ImageView selectionImageView) {
    this.rootView = rootView;
    this.airportsRecyclerView = airportsRecyclerView;
    this.cityCardView = cityCardView;
    this.cityNameTextView = cityNameTextView;
    this.selectionImageView = selectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if any, only shapes the layout params here.
    View root = inflater.inflate(R.layout.filter_city_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCityListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.airportsRecyclerView;
      RecyclerView airportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (airportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityCardView;
      MaterialCardView cityCardView = ViewBindings.findChildViewById(rootView, id);
      if (cityCardView == null) {
        break missingId;
      }

      id = R.id.cityNameTextView;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      // Last lookup, reached only when the RecyclerView, card and name view all exist.
      id = R.id.selectionImageView;
      ImageView selectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionImageView == null) {
        break missingId;
      }

      return new FilterCityListItemBinding((ConstraintLayout) rootView, airportsRecyclerView,
          cityCardView, cityNameTextView, selectionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
