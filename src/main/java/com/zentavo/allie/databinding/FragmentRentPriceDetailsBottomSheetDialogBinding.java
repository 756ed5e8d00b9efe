/*
 * Binds the views of the rent price details bottom sheet layout to typed, non-null fields, so
 * callers reach them without repeating lookups. A caller either calls inflate, which inflates
 * R.layout.fragment_rent_price_details_bottom_sheet_dialog and passes the result to bind, or calls
 * bind directly on a view tree it already has. bind looks up each required id under the root, and
 * the private constructor runs only after all of those lookups succeed, so a returned instance
 * never holds a null view. If an id is absent, bind throws NullPointerException naming that id
 * instead of returning a partial binding. The root, which must be a LinearLayout, is reached
 * through getRoot.
 */
package com.zentavo.allie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.allie.R;

/**
 * Holds one final reference per bound view. The view fields are public so a caller reads them
 * directly. The root stays private behind getRoot, the one method the ViewBinding interface
 * requires.
 */
public final class FragmentRentPriceDetailsBottomSheetDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to LinearLayout before storing it here,
   * so a root of any other class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicTotalTextView;

  @NonNull
  public final TextView bookingNumberLabelTextView;

  /**
   * Its type is ConstraintLayout, so bind expects that class under this id, and callers can rely
   * only on ConstraintLayout and ViewGroup methods.
   */
  @NonNull
  public final ConstraintLayout bookingNumberLayout;

  @NonNull
  public final TextView bookingNumberTextView;

  /**
   * Typed as AppCompatImageView, so the view with this id in the layout must be that class or a
   * subclass; any other view there makes the assignment in bind fail with ClassCastException
   * rather than fail the null check.
   */
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout couponDiscountLinearLayout;

  @NonNull
  public final TextView couponDiscountTitleTextView;

  @NonNull
  public final TextView couponDiscountValueTextView;

  /**
   * Typed as ConstraintLayout, not LinearLayout, and bind casts the found view to that class. Code
   * that changes this row can use only ConstraintLayout and ViewGroup methods on it.
   */
  @NonNull
  public final ConstraintLayout deliveryLinearLayout;

  @NonNull
  public final TextView deliverySubTitleTextView;

  @NonNull
  public final TextView deliveryTitleTextView;

  @NonNull
  public final TextView deliveryValueTextView;

  @NonNull
  public final LinearLayout deservedAmountLinearLayout;

  @NonNull
  public final TextView deservedAmountTextView;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final TextView discountValueTextView;

  /**
   * This class only finds and stores the list. Nothing here sets an adapter on it, so the list
   * shows nothing until the code holding the binding supplies one.
   */
  @NonNull
  public final RecyclerView extraServiceRecyclerView;

  @NonNull
  public final LinearLayout extraServicesLinearLayout;

  @NonNull
  public final LinearLayout finalInstallmentLayout;

  @NonNull
  public final TextView finalInstallmentTextView;

  @NonNull
  public final LinearLayout firstPaymentLayout;

  @NonNull
  public final TextView firstPaymentTextView;

  @NonNull
  public final LinearLayout grandTotalLinearLayout;

  @NonNull
  public final TextView grandTotalTextView;

  /**
   * Like deliveryLinearLayout, this is a ConstraintLayout, and bind casts it to that class.
   */
  @NonNull
  public final ConstraintLayout handoverAnotherCityLinearLayout;

  @NonNull
  public final TextView handoverAnotherCityTitleTextView;

  @NonNull
  public final TextView handoverCityNameTextView;

  @NonNull
  public final TextView handoverValueTextView;

  /**
   * A TextView, unlike icErrorCouponTriangle, so callers can set text on it as well as change its
   * visibility.
   */
  @NonNull
  public final TextView icErrorCouponRectangle;

  /**
   * Held only as a View, so bind accepts any view class with this id, and callers get nothing
   * beyond View methods.
   */
  @NonNull
  public final View icErrorCouponTriangle;

  @NonNull
  public final TextView installmentsCompletedPaymentsAmountTextView;

  @NonNull
  public final LinearLayout installmentsCompletedPaymentsLinearLayout;

  @NonNull
  public final TextView installmentsCompletedPaymentsTextView;

  @NonNull
  public final LinearLayout installmentsTotalRemainingDueAmountLinearLayout;

  @NonNull
  public final TextView installmentsTotalRemainingDueAmountTextView;

  @NonNull
  public final LinearLayout insuranceLinearLayout;

  @NonNull
  public final TextView insuranceTitleTextView;

  @NonNull
  public final TextView insuranceValueTextView;

  @NonNull
  public final LinearLayout monthlyInstallmentLayout;

  @NonNull
  public final TextView monthlyInstallmentTextView;

  @NonNull
  public final LinearLayout noOfMonthsLayout;

  @NonNull
  public final TextView noOfMonthsTextView;

  @NonNull
  public final TextView paymentStatusMessageTextView;

  @NonNull
  public final LinearLayout pricePerDayLinearLayout;

  @NonNull
  public final TextView pricePerDayTitleTextView;

  @NonNull
  public final TextView pricePerDayValueTextView;

  @NonNull
  public final TextView taxMessageTextView;

  /**
   * Required like every other field. If the layout loses this id, bind throws even though the rest
   * of the layout is intact.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Same rule as textView10: bind fails if this id is missing.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout totalDaysLinearLayout;

  @NonNull
  public final TextView totalDaysTitleTextView;

  @NonNull
  public final TextView totalDaysValueTextView;

  @NonNull
  public final TextView totalExtensionsDaysTextView;

  @NonNull
  public final LinearLayout totalExtensionsLayout;

  @NonNull
  public final TextView totalExtensionsPriceTextView;

  @NonNull
  public final LinearLayout totalExtrasFeesLinearLayout;

  @NonNull
  public final TextView totalExtrasFeesTextView;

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

  @NonNull
  public final LinearLayout walletPaymentLinearLayout;

  @NonNull
  public final TextView walletPaymentTitleTextView;

  @NonNull
  public final TextView walletPaymentValueTextView;

  private FragmentRentPriceDetailsBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicTotalTextView, @NonNull TextView bookingNumberLabelTextView,
      @NonNull ConstraintLayout bookingNumberLayout, @NonNull TextView bookingNumberTextView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout couponDiscountLinearLayout,
      @NonNull TextView couponDiscountTitleTextView,
      @NonNull TextView couponDiscountValueTextView,
      @NonNull ConstraintLayout deliveryLinearLayout, @NonNull TextView deliverySubTitleTextView,
      @NonNull TextView deliveryTitleTextView, @NonNull TextView deliveryValueTextView,
      @NonNull LinearLayout deservedAmountLinearLayout,
      @NonNull TextView deservedAmountTextView, @NonNull LinearLayout discountLinearLayout,
      @NonNull TextView discountTitleTextView, @NonNull TextView discountValueTextView,
      @NonNull RecyclerView extraServiceRecyclerView,
      @NonNull LinearLayout extraServicesLinearLayout,
      @NonNull LinearLayout finalInstallmentLayout, @NonNull TextView finalInstallmentTextView,
      @NonNull LinearLayout firstPaymentLayout, @NonNull TextView firstPaymentTextView,
      @NonNull LinearLayout grandTotalLinearLayout, @NonNull TextView grandTotalTextView,
      @NonNull ConstraintLayout handoverAnotherCityLinearLayout,
      @NonNull TextView handoverAnotherCityTitleTextView,
      @NonNull TextView handoverCityNameTextView, @NonNull TextView handoverValueTextView,
      @NonNull TextView icErrorCouponRectangle, @NonNull View icErrorCouponTriangle,
      @NonNull TextView installmentsCompletedPaymentsAmountTextView,
      @NonNull LinearLayout installmentsCompletedPaymentsLinearLayout,
      @NonNull TextView installmentsCompletedPaymentsTextView,
      @NonNull LinearLayout installmentsTotalRemainingDueAmountLinearLayout,
      @NonNull TextView installmentsTotalRemainingDueAmountTextView,
      @NonNull LinearLayout insuranceLinearLayout, @NonNull TextView insuranceTitleTextView,
      @NonNull TextView insuranceValueTextView, @NonNull LinearLayout monthlyInstallmentLayout,
      @NonNull TextView monthlyInstallmentTextView, @NonNull LinearLayout noOfMonthsLayout,
      @NonNull TextView noOfMonthsTextView, @NonNull TextView paymentStatusMessageTextView,
      @NonNull LinearLayout pricePerDayLinearLayout,
      @NonNull TextView pricePerDayTitleTextView, @NonNull TextView pricePerDayValueTextView,
      @NonNull TextView taxMessageTextView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull LinearLayout totalDaysLinearLayout,
      @NonNull TextView totalDaysTitleTextView, @NonNull TextView totalDaysValueTextView,
      @NonNull TextView totalExtensionsDaysTextView,
      @NonNull LinearLayout totalExtensionsLayout,
      @NonNull TextView totalExtensionsPriceTextView,
      @NonNull LinearLayout totalExtrasFeesLinearLayout,
      @NonNull TextView totalExtrasFeesTextView, @NonNull LinearLayout totalLinearLayout,
      @NonNull TextView totalTextView, @NonNull LinearLayout vatLinearLayout,
      @NonNull TextView vatTitleTextView, @NonNull TextView vatValueTextView,
      @NonNull LinearLayout walletPaymentLinearLayout,
      @NonNull TextView walletPaymentTitleTextView, @NonNull TextView walletPaymentValueTextView) {
    // Plain assignments with no checks. The order does not matter here, since no field is derived
    // from another.
    this.rootView = rootView;
    this.basicTotalTextView = basicTotalTextView;
    this.bookingNumberLabelTextView = bookingNumberLabelTextView;
    this.bookingNumberLayout = bookingNumberLayout;
    this.bookingNumberTextView = bookingNumberTextView;
    this.closeImageView = closeImageView;
    this.couponDiscountLinearLayout = couponDiscountLinearLayout;
    this.couponDiscountTitleTextView = couponDiscountTitleTextView;
    this.couponDiscountValueTextView = couponDiscountValueTextView;
    this.deliveryLinearLayout = deliveryLinearLayout;
    this.deliverySubTitleTextView = deliverySubTitleTextView;
    this.deliveryTitleTextView = deliveryTitleTextView;
    this.deliveryValueTextView = deliveryValueTextView;
    this.deservedAmountLinearLayout = deservedAmountLinearLayout;
    this.deservedAmountTextView = deservedAmountTextView;
    this.discountLinearLayout = discountLinearLayout;
    this.discountTitleTextView = discountTitleTextView;
    this.discountValueTextView = discountValueTextView;
    this.extraServiceRecyclerView = extraServiceRecyclerView;
    this.extraServicesLinearLayout = extraServicesLinearLayout;
    this.finalInstallmentLayout = finalInstallmentLayout;
    this.finalInstallmentTextView = finalInstallmentTextView;
    this.firstPaymentLayout = firstPaymentLayout;
    this.firstPaymentTextView = firstPaymentTextView;
    this.grandTotalLinearLayout = grandTotalLinearLayout;
    this.grandTotalTextView = grandTotalTextView;
    this.handoverAnotherCityLinearLayout = handoverAnotherCityLinearLayout;
    this.handoverAnotherCityTitleTextView = handoverAnotherCityTitleTextView;
    this.handoverCityNameTextView = handoverCityNameTextView;
    this.handoverValueTextView = handoverValueTextView;
    this.icErrorCouponRectangle = icErrorCouponRectangle;
    this.icErrorCouponTriangle = icErrorCouponTriangle;
    this.installmentsCompletedPaymentsAmountTextView = installmentsCompletedPaymentsAmountTextView;
    this.installmentsCompletedPaymentsLinearLayout = installmentsCompletedPaymentsLinearLayout;
    this.installmentsCompletedPaymentsTextView = installmentsCompletedPaymentsTextView;
    this.installmentsTotalRemainingDueAmountLinearLayout = installmentsTotalRemainingDueAmountLinearLayout;
    this.installmentsTotalRemainingDueAmountTextView = installmentsTotalRemainingDueAmountTextView;
    this.insuranceLinearLayout = insuranceLinearLayout;
    this.insuranceTitleTextView = insuranceTitleTextView;
    this.insuranceValueTextView = insuranceValueTextView;
    this.monthlyInstallmentLayout = monthlyInstallmentLayout;
    this.monthlyInstallmentTextView = monthlyInstallmentTextView;
    this.noOfMonthsLayout = noOfMonthsLayout;
    this.noOfMonthsTextView = noOfMonthsTextView;
    this.paymentStatusMessageTextView = paymentStatusMessageTextView;
    this.pricePerDayLinearLayout = pricePerDayLinearLayout;
    this.pricePerDayTitleTextView = pricePerDayTitleTextView;
    this.pricePerDayValueTextView = pricePerDayValueTextView;
    this.taxMessageTextView = taxMessageTextView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.totalDaysLinearLayout = totalDaysLinearLayout;
    this.totalDaysTitleTextView = totalDaysTitleTextView;
    this.totalDaysValueTextView = totalDaysValueTextView;
    this.totalExtensionsDaysTextView = totalExtensionsDaysTextView;
    this.totalExtensionsLayout = totalExtensionsLayout;
    this.totalExtensionsPriceTextView = totalExtensionsPriceTextView;
    this.totalExtrasFeesLinearLayout = totalExtrasFeesLinearLayout;
    this.totalExtrasFeesTextView = totalExtrasFeesTextView;
    this.totalLinearLayout = totalLinearLayout;
    this.totalTextView = totalTextView;
    this.vatLinearLayout = vatLinearLayout;
    this.vatTitleTextView = vatTitleTextView;
    this.vatValueTextView = vatValueTextView;
    this.walletPaymentLinearLayout = walletPaymentLinearLayout;
    this.walletPaymentTitleTextView = walletPaymentTitleTextView;
    this.walletPaymentValueTextView = walletPaymentValueTextView;
  }

  /**
   * Returns the LinearLayout stored at construction. This narrows the interface's View return
   * type, so callers need no cast to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the inflater has
   * nothing to turn the root's layout attributes into layout params, and whoever receives
   * getRoot() must add it to a hierarchy.
   */
  @NonNull
  public static FragmentRentPriceDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent is handed to LayoutInflater even when
   * attachToParent is false, so the root's layout attributes become layout params suited to that
   * parent.
   */
  @NonNull
  public static FragmentRentPriceDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself. With
    // true it would return parent, and bind would then search and cast the parent instead of the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_rent_price_details_bottom_sheet_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached. So if an id is missing, bind throws, but the inflated
    // tree has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate, as long as its root is a LinearLayout
   * and it contains every id below. Each lookup uses ViewBindings.findChildViewById, which
   * searches the children of rootView and their descendants, not rootView itself.
   */
  @NonNull
  public static FragmentRentPriceDetailsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw with break. id is
    // assigned just before each lookup, so at the break it still holds the id that was not found.
    // The label and the later String are both named missingId without clashing, because Java keeps
    // labels apart from variable names.
    missingId: {
      // Lookups run in name-sorted order and stop at the first miss, so when several ids are
      // absent only the first in this order is reported. Example: if deliveryTitleTextView and
      // vatValueTextView are both missing, the break happens at deliveryTitleTextView, and
      // vatValueTextView is never searched.
      id = R.id.basicTotalTextView;
      // The declared type of the local fixes the cast. A view with this id that is not a TextView
      // throws ClassCastException on this assignment instead of reaching the null check below.
      TextView basicTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicTotalTextView == null) {
        break missingId;
      }

      id = R.id.bookingNumberLabelTextView;
      TextView bookingNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingNumberLayout;
      ConstraintLayout bookingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLayout == null) {
        break missingId;
      }

      id = R.id.bookingNumberTextView;
      TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // The first lookup with a type other than TextView or a layout. A plain ImageView under this
      // id fails the cast here.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.couponDiscountLinearLayout;
      LinearLayout couponDiscountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountLinearLayout == null) {
        break missingId;
      }

      id = R.id.couponDiscountTitleTextView;
      TextView couponDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.couponDiscountValueTextView;
      TextView couponDiscountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountValueTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLinearLayout;
      // A LinearLayout under this id would pass the search but fail this cast, because the binding
      // expects a ConstraintLayout.
      ConstraintLayout deliveryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLinearLayout == null) {
        break missingId;
      }

      id = R.id.deliverySubTitleTextView;
      TextView deliverySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTextView;
      TextView deliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryValueTextView;
      TextView deliveryValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValueTextView == null) {
        break missingId;
      }

      id = R.id.deservedAmountLinearLayout;
      LinearLayout deservedAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deservedAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.deservedAmountTextView;
      TextView deservedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deservedAmountTextView == null) {
        break missingId;
      }

      id = R.id.discountLinearLayout;
      LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLinearLayout == null) {
        break missingId;
      }

      id = R.id.discountTitleTextView;
      TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextView == null) {
        break missingId;
      }

      id = R.id.discountValueTextView;
      TextView discountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTextView == null) {
        break missingId;
      }

      id = R.id.extraServiceRecyclerView;
      // Only presence and type are checked. The list goes into the binding in whatever state the
      // layout left it, and this method attaches no adapter.
      RecyclerView extraServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.extraServicesLinearLayout;
      LinearLayout extraServicesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.finalInstallmentLayout;
      LinearLayout finalInstallmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalInstallmentLayout == null) {
        break missingId;
      }

      id = R.id.finalInstallmentTextView;
      TextView finalInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.firstPaymentLayout;
      LinearLayout firstPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentLayout == null) {
        break missingId;
      }

      id = R.id.firstPaymentTextView;
      TextView firstPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentTextView == null) {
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

      id = R.id.handoverAnotherCityLinearLayout;
      ConstraintLayout handoverAnotherCityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (handoverAnotherCityLinearLayout == null) {
        break missingId;
      }

      id = R.id.handoverAnotherCityTitleTextView;
      TextView handoverAnotherCityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (handoverAnotherCityTitleTextView == null) {
        break missingId;
      }

      id = R.id.handoverCityNameTextView;
      TextView handoverCityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (handoverCityNameTextView == null) {
        break missingId;
      }

      id = R.id.handoverValueTextView;
      TextView handoverValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (handoverValueTextView == null) {
        break missingId;
      }

      id = R.id.icErrorCouponRectangle;
      TextView icErrorCouponRectangle = ViewBindings.findChildViewById(rootView, id);
      if (icErrorCouponRectangle == null) {
        break missingId;
      }

      id = R.id.icErrorCouponTriangle;
      // Found as a plain View, so this lookup can fail only when the id is absent, never because
      // of the view's class.
      View icErrorCouponTriangle = ViewBindings.findChildViewById(rootView, id);
      if (icErrorCouponTriangle == null) {
        break missingId;
      }

      id = R.id.installmentsCompletedPaymentsAmountTextView;
      TextView installmentsCompletedPaymentsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsCompletedPaymentsAmountTextView == null) {
        break missingId;
      }

      id = R.id.installmentsCompletedPaymentsLinearLayout;
      LinearLayout installmentsCompletedPaymentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsCompletedPaymentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.installmentsCompletedPaymentsTextView;
      TextView installmentsCompletedPaymentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsCompletedPaymentsTextView == null) {
        break missingId;
      }

      id = R.id.installmentsTotalRemainingDueAmountLinearLayout;
      LinearLayout installmentsTotalRemainingDueAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsTotalRemainingDueAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.installmentsTotalRemainingDueAmountTextView;
      TextView installmentsTotalRemainingDueAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsTotalRemainingDueAmountTextView == null) {
        break missingId;
      }

      id = R.id.insuranceLinearLayout;
      LinearLayout insuranceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLinearLayout == null) {
        break missingId;
      }

      id = R.id.insuranceTitleTextView;
      TextView insuranceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleTextView == null) {
        break missingId;
      }

      id = R.id.insuranceValueTextView;
      TextView insuranceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceValueTextView == null) {
        break missingId;
      }

      id = R.id.monthlyInstallmentLayout;
      LinearLayout monthlyInstallmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentLayout == null) {
        break missingId;
      }

      id = R.id.monthlyInstallmentTextView;
      TextView monthlyInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.noOfMonthsLayout;
      LinearLayout noOfMonthsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfMonthsLayout == null) {
        break missingId;
      }

      id = R.id.noOfMonthsTextView;
      TextView noOfMonthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfMonthsTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusMessageTextView;
      TextView paymentStatusMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusMessageTextView == null) {
        break missingId;
      }

      id = R.id.pricePerDayLinearLayout;
      LinearLayout pricePerDayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayLinearLayout == null) {
        break missingId;
      }

      id = R.id.pricePerDayTitleTextView;
      TextView pricePerDayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayTitleTextView == null) {
        break missingId;
      }

      id = R.id.pricePerDayValueTextView;
      TextView pricePerDayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayValueTextView == null) {
        break missingId;
      }

      id = R.id.taxMessageTextView;
      TextView taxMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxMessageTextView == null) {
        break missingId;
      }

      id = R.id.textView10;
      // Checked like the named views, so this id is as mandatory as any other.
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.totalDaysLinearLayout;
      LinearLayout totalDaysLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalDaysTitleTextView;
      TextView totalDaysTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalDaysValueTextView;
      TextView totalDaysValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysValueTextView == null) {
        break missingId;
      }

      id = R.id.totalExtensionsDaysTextView;
      TextView totalExtensionsDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalExtensionsDaysTextView == null) {
        break missingId;
      }

      id = R.id.totalExtensionsLayout;
      LinearLayout totalExtensionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalExtensionsLayout == null) {
        break missingId;
      }

      id = R.id.totalExtensionsPriceTextView;
      TextView totalExtensionsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalExtensionsPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalExtrasFeesLinearLayout;
      LinearLayout totalExtrasFeesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalExtrasFeesLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalExtrasFeesTextView;
      TextView totalExtrasFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalExtrasFeesTextView == null) {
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

      id = R.id.walletPaymentLinearLayout;
      LinearLayout walletPaymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.walletPaymentTitleTextView;
      TextView walletPaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.walletPaymentValueTextView;
      // The last check. Reaching the return below means every lookup in the block found a view of
      // the declared type.
      TextView walletPaymentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentValueTextView == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found. So a root that is not a
      // LinearLayout throws ClassCastException even when all the ids exist.
      return new FragmentRentPriceDetailsBottomSheetDialogBinding((LinearLayout) rootView,
          basicTotalTextView, bookingNumberLabelTextView, bookingNumberLayout, bookingNumberTextView,
          closeImageView, couponDiscountLinearLayout, couponDiscountTitleTextView,
          couponDiscountValueTextView, deliveryLinearLayout, deliverySubTitleTextView,
          deliveryTitleTextView, deliveryValueTextView, deservedAmountLinearLayout,
          deservedAmountTextView, discountLinearLayout, discountTitleTextView, discountValueTextView,
          extraServiceRecyclerView, extraServicesLinearLayout, finalInstallmentLayout,
          finalInstallmentTextView, firstPaymentLayout, firstPaymentTextView, grandTotalLinearLayout,
          grandTotalTextView, handoverAnotherCityLinearLayout, handoverAnotherCityTitleTextView,
          handoverCityNameTextView, handoverValueTextView, icErrorCouponRectangle,
          icErrorCouponTriangle, installmentsCompletedPaymentsAmountTextView,
          installmentsCompletedPaymentsLinearLayout, installmentsCompletedPaymentsTextView,
          installmentsTotalRemainingDueAmountLinearLayout,
          installmentsTotalRemainingDueAmountTextView, insuranceLinearLayout, insuranceTitleTextView,
          insuranceValueTextView, monthlyInstallmentLayout, monthlyInstallmentTextView,
          noOfMonthsLayout, noOfMonthsTextView, paymentStatusMessageTextView, pricePerDayLinearLayout,
          pricePerDayTitleTextView, pricePerDayValueTextView, taxMessageTextView, textView10,
          textView11, totalDaysLinearLayout, totalDaysTitleTextView, totalDaysValueTextView,
          totalExtensionsDaysTextView, totalExtensionsLayout, totalExtensionsPriceTextView,
          totalExtrasFeesLinearLayout, totalExtrasFeesTextView, totalLinearLayout, totalTextView,
          vatLinearLayout, vatTitleTextView, vatValueTextView, walletPaymentLinearLayout,
          walletPaymentTitleTextView, walletPaymentValueTextView);
    }
    // Turns the numeric id back into its full resource name, such as
    // "com.zentavo.allie:id/totalTextView", so the message names the layout id rather than a
    // number. The id always comes from R here, so the lookup has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of bind or inflate with the
    // full resource name in its message. No binding object exists at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
