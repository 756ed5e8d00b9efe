/*
 * Gives typed access to the views of the rental price invoice layout, whose root is a
 * LinearLayout. Both inflate methods build the tree from R.layout.fragment_rental_price_invoice
 * and pass its root to bind. bind checks each required id in order and creates the binding through
 * the private constructor only when all of them are present. The first absent id stops bind with a
 * NullPointerException, so a returned binding never holds a null field. Every field is a view; no
 * nested bindings are built.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRentalPriceInvoiceBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextInputEditText grandTotalEditText;

  @NonNull
  public final LinearLayout grandTotalLinearLayout;

  @NonNull
  public final TextView grandTotalTextView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView invoiceImageView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final LinearLayout totalLinearLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final LinearLayout vatLinearLayout;

  @NonNull
  public final TextView vatTitleTextView;

  @NonNull
  public final TextView vatValueTextView;

  /**
   * Private, so bind is its only caller, and it receives only references already checked for null.
   */
  private FragmentRentalPriceInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull TextInputEditText grandTotalEditText,
      @NonNull LinearLayout grandTotalLinearLayout, @NonNull TextView grandTotalTextView,
      @NonNull FrameLayout imageContainer, @NonNull AppCompatImageView invoiceImageView,
      @NonNull MaterialButton sendButton, @NonNull LinearLayout totalLinearLayout,
      @NonNull TextView totalTextView, @NonNull LinearLayout vatLinearLayout,
      @NonNull TextView vatTitleTextView, @NonNull TextView vatValueTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.grandTotalEditText = grandTotalEditText;
    this.grandTotalLinearLayout = grandTotalLinearLayout;
    this.grandTotalTextView = grandTotalTextView;
    this.imageContainer = imageContainer;
    this.invoiceImageView = invoiceImageView;
    this.sendButton = sendButton;
    this.totalLinearLayout = totalLinearLayout;
    this.totalTextView = totalTextView;
    this.vatLinearLayout = vatLinearLayout;
    this.vatTitleTextView = vatTitleTextView;
    this.vatValueTextView = vatValueTextView;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalPriceInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalPriceInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can fit LayoutParams to parent without adding the
    // view; the add below is done only on request.
    View root = inflater.inflate(R.layout.fragment_rental_price_invoice, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in declared order. rootView must be this layout's LinearLayout root, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentRentalPriceInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so at a break it names the absent view. If both
    // closeImageView and sendButton are missing, only closeImageView is reported.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.grandTotalEditText;
      // A view of a different class under this id fails here with ClassCastException instead of
      // producing null.
      TextInputEditText grandTotalEditText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalEditText == null) {
        break missingId;
      }

      id = R.id.grandTotalLinearLayout;
      LinearLayout grandTotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLinearLayout == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      TextView grandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.invoiceImageView;
      AppCompatImageView invoiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImageView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.totalLinearLayout;
      LinearLayout totalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.vatLinearLayout;
      LinearLayout vatLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatLinearLayout == null) {
        break missingId;
      }

      id = R.id.vatTitleTextView;
      TextView vatTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTitleTextView == null) {
        break missingId;
      }

      id = R.id.vatValueTextView;
      TextView vatValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatValueTextView == null) {
        break missingId;
      }

      return new FragmentRentalPriceInvoiceBinding((LinearLayout) rootView, closeImageView,
          grandTotalEditText, grandTotalLinearLayout, grandTotalTextView, imageContainer,
          invoiceImageView, sendButton, totalLinearLayout, totalTextView, vatLinearLayout,
          vatTitleTextView, vatValueTextView);
    }
    // Reached only through a break. The resource name has the form "package:id/entry", for example
    // "com.zentavo.allie:id/sendButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
