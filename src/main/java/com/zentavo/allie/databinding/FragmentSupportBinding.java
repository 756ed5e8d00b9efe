/*
 * Gives typed access to the views of the fragment_support layout: a back image, a title, and six
 * contact cards. Each card is paired with an icon, and the phone and mail cards also have a text
 * view. inflate creates the tree and hands its root to bind, which resolves all sixteen child ids
 * in alphabetical order by field name. The binding is built only after every lookup succeeds. The
 * instance then keeps its views in public final fields that never change, with the root
 * ConstraintLayout reached through getRoot.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * The six CardView fields and their matching icon fields are separate lookups; bind never finds
   * an icon through its card, so each needs its own id in the layout.
   */
  @NonNull
  public final CardView facebookCardView;

  @NonNull
  public final AppCompatImageView facebookIconImageView;

  @NonNull
  public final CardView instagramCardView;

  @NonNull
  public final AppCompatImageView instagramIconImageView;

  @NonNull
  public final CardView mailCardView;

  @NonNull
  public final AppCompatImageView mailIconImageView;

  @NonNull
  public final TextView mailTextView;

  @NonNull
  public final AppCompatImageView phoneIconImageView;

  @NonNull
  public final CardView phoneNumberCardView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView twitterCardView;

  @NonNull
  public final AppCompatImageView twitterIconImageView;

  @NonNull
  public final CardView whatsappCardView;

  @NonNull
  public final AppCompatImageView whatsappIconImageView;

  /**
   * Private and reached only from bind, with parameters in the same order as the lookups; swapping
   * two parameters of the same type, such as two CardViews, would still compile, so this order and
   * the call in bind must match.
   */
  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull CardView facebookCardView,
      @NonNull AppCompatImageView facebookIconImageView, @NonNull CardView instagramCardView,
      @NonNull AppCompatImageView instagramIconImageView, @NonNull CardView mailCardView,
      @NonNull AppCompatImageView mailIconImageView, @NonNull TextView mailTextView,
      @NonNull AppCompatImageView phoneIconImageView, @NonNull CardView phoneNumberCardView,
      @NonNull TextView phoneNumberTextView, @NonNull TextView titleTextView,
      @NonNull CardView twitterCardView, @NonNull AppCompatImageView twitterIconImageView,
      @NonNull CardView whatsappCardView, @NonNull AppCompatImageView whatsappIconImageView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.facebookCardView = facebookCardView;
    this.facebookIconImageView = facebookIconImageView;
    this.instagramCardView = instagramCardView;
    this.instagramIconImageView = instagramIconImageView;
    this.mailCardView = mailCardView;
    this.mailIconImageView = mailIconImageView;
    this.mailTextView = mailTextView;
    this.phoneIconImageView = phoneIconImageView;
    this.phoneNumberCardView = phoneNumberCardView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.titleTextView = titleTextView;
    this.twitterCardView = twitterCardView;
    this.twitterIconImageView = twitterIconImageView;
    this.whatsappCardView = whatsappCardView;
    this.whatsappIconImageView = whatsappIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because false is passed here; a true
    // attachToParent relies on the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the exception is thrown after the
      // root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is named in the exception.
    int id;
    // Sixteen checks run in the order below; when one fails, the views after it are never looked
    // up, so fixing one missing id can reveal the next one.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.facebookCardView;
      CardView facebookCardView = ViewBindings.findChildViewById(rootView, id);
      if (facebookCardView == null) {
        break missingId;
      }

      id = R.id.facebookIconImageView;
      AppCompatImageView facebookIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookIconImageView == null) {
        break missingId;
      }

      id = R.id.instagramCardView;
      CardView instagramCardView = ViewBindings.findChildViewById(rootView, id);
      if (instagramCardView == null) {
        break missingId;
      }

      id = R.id.instagramIconImageView;
      AppCompatImageView instagramIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramIconImageView == null) {
        break missingId;
      }

      id = R.id.mailCardView;
      CardView mailCardView = ViewBindings.findChildViewById(rootView, id);
      if (mailCardView == null) {
        break missingId;
      }

      id = R.id.mailIconImageView;
      AppCompatImageView mailIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mailIconImageView == null) {
        break missingId;
      }

      id = R.id.mailTextView;
      // mailTextView and phoneNumberTextView are typed as TextView, so the layout may place any
      // TextView subclass at those ids.
      TextView mailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailTextView == null) {
        break missingId;
      }

      id = R.id.phoneIconImageView;
      AppCompatImageView phoneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberCardView;
      CardView phoneNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCardView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.twitterCardView;
      CardView twitterCardView = ViewBindings.findChildViewById(rootView, id);
      if (twitterCardView == null) {
        break missingId;
      }

      id = R.id.twitterIconImageView;
      AppCompatImageView twitterIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterIconImageView == null) {
        break missingId;
      }

      id = R.id.whatsappCardView;
      CardView whatsappCardView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCardView == null) {
        break missingId;
      }

      id = R.id.whatsappIconImageView;
      AppCompatImageView whatsappIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIconImageView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout and is reached only after
      // all sixteen lookups returned non-null.
      return new FragmentSupportBinding((ConstraintLayout) rootView, backImageView,
          facebookCardView, facebookIconImageView, instagramCardView, instagramIconImageView,
          mailCardView, mailIconImageView, mailTextView, phoneIconImageView, phoneNumberCardView,
          phoneNumberTextView, titleTextView, twitterCardView, twitterIconImageView,
          whatsappCardView, whatsappIconImageView);
    }
    // With the whatsapp icon absent but all earlier views present, id still holds
    // R.id.whatsappIconImageView here, and the message ends with a name in the form
    // package:id/whatsappIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
