/*
 * Holds one car rental's price breakdown for display and carries it between Android components as
 * a Parcelable. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two must change together, or
 * every later field is read from the wrong slot. Strings rely on Parcel's own null handling.
 * Booleans travel as ints. Other nullable values get an int presence flag before the value. The
 * extra-service list and the rent plan nest their own parcel data inside this one.
 */
package com.zentavo.allie.features.rentals.module.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.allie.features.rentals.module.domain.RentPlan
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView

/**
 * Most amounts arrive as preformatted strings, while installment, wallet, own-car and extension
 * figures stay as Doubles or Ints. Only id, deliveryType, dropOffCityName and
 * handoverAnotherCityPrice are non-null Strings, and the reader asserts them with !!. A parcel
 * holding null in those slots therefore throws NullPointerException during unparcelling.
 */
data class CarRentPriceDetailsView(
    val id: String,
    val isDeliveryServiceEnabled: Boolean,
    val addsPrice: String? = null,
    val dailyPrice: String? = null,
    val deliveryPrice: String? = null,
    val deliveryType: String,
    val totalDeliveryPrice: String? = null,
    val discountPercentage: String? = null,
    val discountType: String? = null,
    val discountValue: String? = null,
    val insuranceIncluded: Boolean? = null,
    val insuranceValue: String? = null,
    val numberOfDays: Int? = null,
    val priceBeforeDiscount: String? = null,
    val priceBeforeInsurance: String? = null,
    val priceBeforeTax: String? = null,
    val pricePerDay: String? = null,
    val taxValue: String? = null,
    val handoverAnotherCity: Boolean = false,
    val dropOffCityName: String,
    val handoverAnotherCityPrice: String,
    val handoverInTheSameCityPrice: String? = null,
    val totalPrice: String? = null,
    val valueAddedTaxPercentage: String? = null,
    val paymentStatusResId: Int? = null,
    val paymentStatusMessage: String? = null,
    val paymentStatusMessageResId: Int? = null,
    val couponTitle: String?,
    val couponPriceDiscount: String?,
    val showTaxMessage: Boolean = false,
    val extraServiceItemViewList: List<ExtraServiceItemView>?,
    val couponErrorMessage: String? = null,
    val walletAmount: Double?,
    val totalAmountDue: Double?,
    val totalInstallments: Int?,
    val totalCompletedInstallments: Int?,
    val installmentsTotalPaidAmount: Double?,
    val installmentsTotalRemainingDueAmount: Double?,
    val bookingNo: String?,
    val rentPlan: RentPlan?,
    val ownCarPriceBeforeInsurance: Double?,
    val ownCarAddsPrice: Double?,
    val ownCarPriceBeforeTax: Double?,
    val ownCarTaxValue: Double?,
    val ownCarTotalPrice: Double?,
    val totalExtensionsDays: Int?,
    val totalExtensionsPrice: Double?,
) : Parcelable {

    // Returns 0, the value that marks no special contents such as file descriptors in the
    // flattened data.
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // First slot in the stream; createFromParcel reads it back with !! because the property is
        // non-null.
        out.writeString(id)
        // Booleans go out as 1 or 0, and the reader turns them back with readInt() != 0, so any
        // non-zero int reads as true.
        out.writeInt(if (isDeliveryServiceEnabled) 1 else 0)
        out.writeString(addsPrice)
        out.writeString(dailyPrice)
        out.writeString(deliveryPrice)
        out.writeString(deliveryType)
        out.writeString(totalDeliveryPrice)
        out.writeString(discountPercentage)
        out.writeString(discountType)
        out.writeString(discountValue)

        // A nullable Boolean takes one or two ints, a presence flag and then the value. For
        // example, null writes [0], false writes [1, 0] and true writes [1, 1]. The reader reads
        // the second int only when the flag is non-zero.
        if (insuranceIncluded == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (insuranceIncluded) 1 else 0)
        }

        out.writeString(insuranceValue)
        // Same flag-then-value layout for a nullable Int: 7 is written as [1, 7], and null as the
        // single int 0.
        if (numberOfDays == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(numberOfDays)
        }

        out.writeString(priceBeforeDiscount)
        out.writeString(priceBeforeInsurance)
        out.writeString(priceBeforeTax)
        out.writeString(pricePerDay)
        out.writeString(taxValue)
        out.writeInt(if (handoverAnotherCity) 1 else 0)
        // Non-null property, written with writeString; the reader's !! depends on a real string
        // being stored here.
        out.writeString(dropOffCityName)
        out.writeString(handoverAnotherCityPrice)
        out.writeString(handoverInTheSameCityPrice)
        out.writeString(totalPrice)
        out.writeString(valueAddedTaxPercentage)
        if (paymentStatusResId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(paymentStatusResId)
        }
        out.writeString(paymentStatusMessage)
        if (paymentStatusMessageResId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(paymentStatusMessageResId)
        }
        out.writeString(couponTitle)
        out.writeString(couponPriceDiscount)
        out.writeInt(if (showTaxMessage) 1 else 0)
        // The list is a presence flag, then a count, then each item. Two items write 1, 2, item,
        // item. An empty list writes 1, 0 and comes back as an empty list, while null writes only
        // 0 and comes back as null.
        if (extraServiceItemViewList == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(extraServiceItemViewList.size)
            extraServiceItemViewList.forEach {
                // writeParcelable also stores the item's class name, so the reader must supply a
                // class loader to rebuild each item.
                out.writeParcelable(it, flags)
            }
        }
        out.writeString(couponErrorMessage)
        // Nullable Doubles use an int flag followed by writeDouble. The reader pairs each flag
        // with readDouble, so switching one side to a different numeric type breaks alignment.
        if (walletAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(walletAmount)
        }
        if (totalAmountDue == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(totalAmountDue)
        }
        if (totalInstallments == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalInstallments)
        }
        if (totalCompletedInstallments == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalCompletedInstallments)
        }
        if (installmentsTotalPaidAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(installmentsTotalPaidAmount)
        }

        if (installmentsTotalRemainingDueAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(installmentsTotalRemainingDueAmount)
        }

        out.writeString(bookingNo)
        // The plan's data is written inline through its own writeToParcel with no class name. The
        // reader therefore has to call RentPlan.CREATOR directly instead of readParcelable.
        if (rentPlan == null) out.writeInt(0)
        else {
            out.writeInt(1)
            rentPlan.writeToParcel(out, flags)
        }

        if (ownCarPriceBeforeInsurance == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(ownCarPriceBeforeInsurance)
        }
        if (ownCarAddsPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(ownCarAddsPrice)
        }

        if (ownCarPriceBeforeTax == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(ownCarPriceBeforeTax)
        }

        if (ownCarTaxValue == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(ownCarTaxValue)
        }
        if (ownCarTotalPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(ownCarTotalPrice)
        }
        if (totalExtensionsDays == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalExtensionsDays)
        }
        // Last slot in the stream. A new field has to sit at the same position in this method and
        // in createFromParcel, whether at the end or anywhere else.
        if (totalExtensionsPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(totalExtensionsPrice)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarRentPriceDetailsView> {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in the constructor's order. This argument list therefore has to mirror the write
            // sequence exactly, one read per written slot.
            override fun createFromParcel(parcel: Parcel) = CarRentPriceDetailsView(
                id = parcel.readString()!!,
                isDeliveryServiceEnabled = parcel.readInt() != 0,
                addsPrice = parcel.readString(),
                dailyPrice = parcel.readString(),
                deliveryPrice = parcel.readString(),
                deliveryType = parcel.readString()!!,
                totalDeliveryPrice = parcel.readString(),
                discountPercentage = parcel.readString(),
                discountType = parcel.readString(),
                discountValue = parcel.readString(),
                insuranceIncluded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                insuranceValue = parcel.readString(),
                numberOfDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                priceBeforeDiscount = parcel.readString(),
                priceBeforeInsurance = parcel.readString(),
                priceBeforeTax = parcel.readString(),
                pricePerDay = parcel.readString(),
                taxValue = parcel.readString(),
                handoverAnotherCity = parcel.readInt() != 0,
                dropOffCityName = parcel.readString()!!,
                handoverAnotherCityPrice = parcel.readString()!!,
                handoverInTheSameCityPrice = parcel.readString(),
                totalPrice = parcel.readString(),
                valueAddedTaxPercentage = parcel.readString(),
                paymentStatusResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                paymentStatusMessage = parcel.readString(),
                paymentStatusMessageResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                couponTitle = parcel.readString(),
                couponPriceDiscount = parcel.readString(),
                showTaxMessage = parcel.readInt() != 0,
                extraServiceItemViewList = if (parcel.readInt() == 0) null else arrayListOf<ExtraServiceItemView>().apply {
                    // The element count comes from the int written right after the presence flag;
                    // a count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        // Resolves the class name that writeParcelable stored, using the loader
                        // that loaded this class.
                        add(parcel.readParcelable<ExtraServiceItemView>(CarRentPriceDetailsView::class.java.classLoader))
                    }
                },
                couponErrorMessage = parcel.readString(),
                walletAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                totalAmountDue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                totalInstallments = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalCompletedInstallments = if (parcel.readInt() == 0) null else parcel.readInt(),
                installmentsTotalPaidAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                installmentsTotalRemainingDueAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                bookingNo = parcel.readString(),
                rentPlan = if (parcel.readInt() == 0) null else RentPlan.CREATOR.createFromParcel(parcel),
                ownCarPriceBeforeInsurance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ownCarAddsPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ownCarPriceBeforeTax = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ownCarTaxValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ownCarTotalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                totalExtensionsDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalExtensionsPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            // Gives the framework an array of the requested size with every slot null, for bulk
            // unparcelling.
            override fun newArray(size: Int) = arrayOfNulls<CarRentPriceDetailsView>(size)
        }
    }
}
