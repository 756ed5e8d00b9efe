/*
 * Turns the extension request list item layout into a holder of typed references to its card root
 * and 27 child views, so callers can read and update the row without repeated id lookups. Both
 * inflate overloads end in bind. The short inflate passes no parent; the long one inflates
 * detached and optionally attaches. bind then resolves every child by id in a fixed order.
 * Instances never change after construction, and only bind can create one because the constructor
 * is private. A layout missing any listed id fails at once with a NullPointerException naming the
 * first absent id.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ExtensionRequestListItemBinding implements ViewBinding {
  /**
   * Kept private and typed as MaterialCardView. bind casts the inflated root to this type, so a
   * layout whose top element is another class fails there with ClassCastException rather than
   * later.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public field below is final and non-null once bind returns, because bind builds the
   * holder only after each lookup has passed its null check.
   */
  @NonNull
  public final MaterialButton confirmExtensionRequestButton;

  /**
   * One of eight ConstraintLayout references. Each is resolved by its own id, separately from the
   * text views whose names it shares, so a missing layout fails bind even when the matching text
   * view exists.
   */
  @NonNull
  public final ConstraintLayout extensionActionsLayout;

  @NonNull
  public final TextView extensionDurationLabelTextView;

  @NonNull
  public final ConstraintLayout extensionDurationLayout;

  @NonNull
  public final TextView extensionDurationTextView;

  @NonNull
  public final ConstraintLayout extensionGrandTotalLayout;

  @NonNull
  public final TextView extensionGrandTotalTextView;

  @NonNull
  public final ConstraintLayout extensionNewReturnTimeLayout;

  @NonNull
  public final TextView extensionNewReturnTimeTextView;

  @NonNull
  public final TextView extensionNumberTextView;

  @NonNull
  public final ConstraintLayout extensionPaymentMethodLayout;

  @NonNull
  public final TextView extensionPaymentMethodTextView;

  @NonNull
  public final ConstraintLayout extensionPaymentStatusLayout;

  @NonNull
  public final TextView extensionPaymentStatusTextView;

  @NonNull
  public final TextView extensionRequestLabelTextView;

  @NonNull
  public final ConstraintLayout extensionRequestNoLayout;

  @NonNull
  public final TextView extensionRequestNoTextView;

  @NonNull
  public final ConstraintLayout extensionStatusLayout;

  @NonNull
  public final TextView extensionStatusTextView;

  @NonNull
  public final TextView grandTotalPlusVatLabelTextView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView newReturnTimeLabelTextView;

  @NonNull
  public final TextView paymentMethodLabelTextView;

  @NonNull
  public final TextView paymentStatusLabelTextView;

  /**
   * Declared as MaterialButton, like confirmExtensionRequestButton. A plain Button under this id
   * would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton rejectExtensionRequestButton;

  @NonNull
  public final TextView requestNoLabelTextView;

  @NonNull
  public final TextView requestStatusLabelTextView;

  /**
   * Parameters follow the alphabetical order of the field names, and the call in bind must pass
   * its locals in exactly this order. Many parameters share a type, so a swapped pair would still
   * compile and bind the wrong view.
   */
  private ExtensionRequestListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton confirmExtensionRequestButton,
      @NonNull ConstraintLayout extensionActionsLayout,
      @NonNull TextView extensionDurationLabelTextView,
      @NonNull ConstraintLayout extensionDurationLayout,
      @NonNull TextView extensionDurationTextView,
      @NonNull ConstraintLayout extensionGrandTotalLayout,
      @NonNull TextView extensionGrandTotalTextView,
      @NonNull ConstraintLayout extensionNewReturnTimeLayout,
      @NonNull TextView extensionNewReturnTimeTextView,
      @NonNull TextView extensionNumberTextView,
      @NonNull ConstraintLayout extensionPaymentMethodLayout,
      @NonNull TextView extensionPaymentMethodTextView,
      @NonNull ConstraintLayout extensionPaymentStatusLayout,
      @NonNull TextView extensionPaymentStatusTextView,
      @NonNull TextView extensionRequestLabelTextView,
      @NonNull ConstraintLayout extensionRequestNoLayout,
      @NonNull TextView extensionRequestNoTextView, @NonNull ConstraintLayout extensionStatusLayout,
      @NonNull TextView extensionStatusTextView, @NonNull TextView grandTotalPlusVatLabelTextView,
      @NonNull TextView moreTextView, @NonNull TextView newReturnTimeLabelTextView,
      @NonNull TextView paymentMethodLabelTextView, @NonNull TextView paymentStatusLabelTextView,
      @NonNull MaterialButton rejectExtensionRequestButton,
      @NonNull TextView requestNoLabelTextView, @NonNull TextView requestStatusLabelTextView) {
    // Plain stores with no checks of their own. Non-nullness rests entirely on bind having tested
    // each lookup first.
    this.rootView = rootView;
    this.confirmExtensionRequestButton = confirmExtensionRequestButton;
    this.extensionActionsLayout = extensionActionsLayout;
    this.extensionDurationLabelTextView = extensionDurationLabelTextView;
    this.extensionDurationLayout = extensionDurationLayout;
    this.extensionDurationTextView = extensionDurationTextView;
    this.extensionGrandTotalLayout = extensionGrandTotalLayout;
    this.extensionGrandTotalTextView = extensionGrandTotalTextView;
    this.extensionNewReturnTimeLayout = extensionNewReturnTimeLayout;
    this.extensionNewReturnTimeTextView = extensionNewReturnTimeTextView;
    this.extensionNumberTextView = extensionNumberTextView;
    this.extensionPaymentMethodLayout = extensionPaymentMethodLayout;
    this.extensionPaymentMethodTextView = extensionPaymentMethodTextView;
    this.extensionPaymentStatusLayout = extensionPaymentStatusLayout;
    this.extensionPaymentStatusTextView = extensionPaymentStatusTextView;
    this.extensionRequestLabelTextView = extensionRequestLabelTextView;
    this.extensionRequestNoLayout = extensionRequestNoLayout;
    this.extensionRequestNoTextView = extensionRequestNoTextView;
    this.extensionStatusLayout = extensionStatusLayout;
    this.extensionStatusTextView = extensionStatusTextView;
    this.grandTotalPlusVatLabelTextView = grandTotalPlusVatLabelTextView;
    this.moreTextView = moreTextView;
    this.newReturnTimeLabelTextView = newReturnTimeLabelTextView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.paymentStatusLabelTextView = paymentStatusLabelTextView;
    this.rejectExtensionRequestButton = rejectExtensionRequestButton;
    this.requestNoLabelTextView = requestNoLabelTextView;
    this.requestStatusLabelTextView = requestStatusLabelTextView;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card-specific
   * methods on the row root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. With no parent, the root's layout attributes in the XML
   * cannot be turned into layout params, which matters when the view is later added to a
   * container.
   */
  @NonNull
  public static ExtensionRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ExtensionRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment. The parent only
    // supplies layout params here. Attaching by hand afterwards keeps the returned view equal to
    // the item root rather than the parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.extension_request_list_item, parent, false);
    // A view can have only one parent. Attaching here and then handing the view to something that
    // adds it again would throw IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated item root, not on parent, so every lookup stays inside this
    // item.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere. Each call performs 27 lookups, so keeping the
   * returned instance avoids repeating them.
   */
  @NonNull
  public static ExtensionRequestListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, if only extensionDurationLayout is absent, the checks stop at the
      // fourth lookup and the message names that id.
      id = R.id.confirmExtensionRequestButton;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when rootView is not a ViewGroup. A bare View passed to bind therefore fails at this
      // first lookup.
      MaterialButton confirmExtensionRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmExtensionRequestButton == null) {
        break missingId;
      }

      id = R.id.extensionActionsLayout;
      ConstraintLayout extensionActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionActionsLayout == null) {
        break missingId;
      }

      id = R.id.extensionDurationLabelTextView;
      TextView extensionDurationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationLabelTextView == null) {
        break missingId;
      }

      id = R.id.extensionDurationLayout;
      ConstraintLayout extensionDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationLayout == null) {
        break missingId;
      }

      id = R.id.extensionDurationTextView;
      TextView extensionDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationTextView == null) {
        break missingId;
      }

      id = R.id.extensionGrandTotalLayout;
      ConstraintLayout extensionGrandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionGrandTotalLayout == null) {
        break missingId;
      }

      id = R.id.extensionGrandTotalTextView;
      TextView extensionGrandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionGrandTotalTextView == null) {
        break missingId;
      }

      id = R.id.extensionNewReturnTimeLayout;
      ConstraintLayout extensionNewReturnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionNewReturnTimeLayout == null) {
        break missingId;
      }

      id = R.id.extensionNewReturnTimeTextView;
      TextView extensionNewReturnTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionNewReturnTimeTextView == null) {
        break missingId;
      }

      id = R.id.extensionNumberTextView;
      TextView extensionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionNumberTextView == null) {
        break missingId;
      }

      id = R.id.extensionPaymentMethodLayout;
      ConstraintLayout extensionPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.extensionPaymentMethodTextView;
      TextView extensionPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.extensionPaymentStatusLayout;
      ConstraintLayout extensionPaymentStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentStatusLayout == null) {
        break missingId;
      }

      id = R.id.extensionPaymentStatusTextView;
      TextView extensionPaymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentStatusTextView == null) {
        break missingId;
      }

      id = R.id.extensionRequestLabelTextView;
      TextView extensionRequestLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestLabelTextView == null) {
        break missingId;
      }

      id = R.id.extensionRequestNoLayout;
      ConstraintLayout extensionRequestNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestNoLayout == null) {
        break missingId;
      }

      id = R.id.extensionRequestNoTextView;
      TextView extensionRequestNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestNoTextView == null) {
        break missingId;
      }

      id = R.id.extensionStatusLayout;
      ConstraintLayout extensionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionStatusLayout == null) {
        break missingId;
      }

      id = R.id.extensionStatusTextView;
      TextView extensionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionStatusTextView == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. When several ids are absent,
      // only the first in that order is reported and the later ones are never searched.
      id = R.id.grandTotalPlusVatLabelTextView;
      TextView grandTotalPlusVatLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalPlusVatLabelTextView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.newReturnTimeLabelTextView;
      TextView newReturnTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newReturnTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTextView;
      TextView paymentMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusLabelTextView;
      TextView paymentStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.rejectExtensionRequestButton;
      MaterialButton rejectExtensionRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectExtensionRequestButton == null) {
        break missingId;
      }

      id = R.id.requestNoLabelTextView;
      TextView requestNoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestNoLabelTextView == null) {
        break missingId;
      }

      // Last check. Passing it means all 27 locals are non-null and construction can go ahead.
      id = R.id.requestStatusLabelTextView;
      TextView requestStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusLabelTextView == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of the wrong type shows up as
      // ClassCastException rather than as the missing-id message.
      return new ExtensionRequestListItemBinding((MaterialCardView) rootView,
          confirmExtensionRequestButton, extensionActionsLayout, extensionDurationLabelTextView,
          extensionDurationLayout, extensionDurationTextView, extensionGrandTotalLayout,
          extensionGrandTotalTextView, extensionNewReturnTimeLayout, extensionNewReturnTimeTextView,
          extensionNumberTextView, extensionPaymentMethodLayout, extensionPaymentMethodTextView,
          extensionPaymentStatusLayout, extensionPaymentStatusTextView,
          extensionRequestLabelTextView, extensionRequestNoLayout, extensionRequestNoTextView,
          extensionStatusLayout, extensionStatusTextView, grandTotalPlusVatLabelTextView,
          moreTextView, newReturnTimeLabelTextView, paymentMethodLabelTextView,
          paymentStatusLabelTextView, rejectExtensionRequestButton, requestNoLabelTextView,
          requestStatusLabelTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's non-null return true on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
