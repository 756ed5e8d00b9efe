package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import com.zentavo.moneam.type.SubRentalStatus

/**
 * GraphQL query taking four variables wrapped in Input. Data is both the raw and the wrapped
 * result type, so the parsed response is returned without conversion.
 */
class RentalsQuery(
    private val branchId: Input<Int>,
    private val status: Input<List<RentalStatus>>,
    private val subStatus: Input<List<RentalSubStatus>>,
    private val bookingNo: Input<String>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {
    /**
     * Optional nested object on a rental. As a data class, equals and hashCode compare field
     * values, unlike Collection below.
     */
    data class OwnCarDetails(
        val __typename: String = "RentalOwnCarDetails",
        val rentalOwnCarPlan: RentalOwnCarPlan?
    ) {
        /**
         * Writes the two fields in the same order, and at the same indices, as RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null rentalOwnCarPlan writes an explicit null object for this field instead of
                // skipping it.
                writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is non-nullable (fourth argument false), which is why invoke applies !! to
             * it. Index 1 is nullable, so no !! is applied.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
            )
            /**
             * The invoke operator lets a reader be turned into an instance with constructor-like
             * syntax, OwnCarDetails(reader). Collection's Mapper depends on this.
             */
            operator fun invoke(reader: ResponseReader): OwnCarDetails {
                // __typename always comes from the response here, so the default
                // "RentalOwnCarDetails" only applies when an instance is built directly in code.
                // readString returning null for __typename throws NullPointerException.
                return OwnCarDetails(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1]) { reader ->
                        RentalOwnCarPlan(reader)
                    }
                )
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface expected for this object.
             */
            fun Mapper(): ResponseFieldMapper<OwnCarDetails> {
                return ResponseFieldMapper { reader -> OwnCarDetails(reader) }
            }
        }
    }

    /**
     * One rental in the result. It is a plain class, not a data class, so two instances with
     * identical fields are still unequal and have no generated copy or toString. Each constructor
     * parameter's position matches its index in RESPONSE_FIELDS below, 0 through 78. Non-null
     * parameters correspond to fields declared non-nullable there.
     */
    class Collection(
        val __typename: String, val id: String, val status: RentalStatus, val subStatus: SubRentalStatus?,
        val allyCompanyId: String?, val pickUpDate: String, val dropOffDate: String?,
        val makeName: String, val modelName: String, val versionName: String?,
        val paymentMethod: PaymentMethod, val customerRentalRate: Double?, val isPaid: Boolean?,
        val customerName: String?, val deliveryDistance: Double?, val customerProfileImage: String?,
        val year: String, val dropOffCityId: String?, val dropOffCityName: String?,
        val userId: String, val carId: String,
        val bookingNo: String, val carImage: String?, val customerMobile: String?,
        val cancelledReason: String?, val valueAddedTaxPercentage: Double, val pricePerDay: Double,
        val priceBeforeInsurance: Double?, val totalBookingPrice: Double?, val totalInsurancePrice: Double?,
        val taxValue: Double, val pickUpTime: String, val pickUpCityName: String,
        val pickUpCityId: String, val numberOfDays: Int?,
        val branchId: String?, val allyRate: Double?,
        val customerRate: Double?, val addsPrice: Double?, val dailyPrice: Double?,
        val deliveryPrice: Double?, val discountPercentage: Double?, val discountType: String?,
        val discountValue: Double?, val insuranceIncluded: Boolean?, val priceBeforeDiscount: Double?,
        val priceBeforeTax: Double?, val statusLocalized: String?, val subStatusLocalized: String?,
        val dropOffTime: String?, val branchName: String?, val allyName: String?,
        val isUnlimited: Boolean?, val isUnlimitedFree: Boolean?, val unlimitedFeePerDay: Double?,
        val totalUnlimitedFee: Double?, val rentalExtraServices: List<RentalExtraService?>,
        val deliverAddress: String?, val deliverType: String?, val deliverLat: Double?,
        val deliverLng: Double?, val handoverPrice: Double?, val couponCode: String?,
        val couponDiscount: Double?, val handoverAntherCity: Boolean?, val dropOffBranchId: String?,
        val paymentStatus: Boolean?, val paymentStatusCode: String?, val paymentStatusMessage: String?,
        val paidAmount: Double?, val totalAmountDue: Double?, val rentalDateExtensionRequests: List<RentalDateExtensionRequest?>?,
        val hasPendingExtensionRequests: Boolean?, val withInstallment: Boolean, val withWallet: Boolean,
        val paidInstallmentsCount: String?, val isRentToOwn: Boolean?, val installments: List<Installment?>?,
        val ownCarDetails: OwnCarDetails?
    ) {
        // Each write must use the same index that Mapper reads the value from. Shifting an entry
        // in RESPONSE_FIELDS without updating both sides silently pairs values with the wrong
        // field names.
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                // The cast holds only because index 1 is built with forCustomType. Changing that
                // entry to another factory makes this line throw ClassCastException at write time.
                // The same applies to every other CustomTypeField cast here.
                writer.writeCustom(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, id)
                // Enums are written as their raw string, which is what Mapper passes back to
                // safeValueOf on read.
                writer.writeString(RESPONSE_FIELDS.get(2), status.rawValue)
                // A null subStatus writes a JSON null rather than omitting the field.
                writer.writeString(RESPONSE_FIELDS.get(3), if ((subStatus != null)) subStatus.rawValue else null)
                writer.writeCustom(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField, allyCompanyId)
                writer.writeString(RESPONSE_FIELDS.get(5), pickUpDate)
                writer.writeString(RESPONSE_FIELDS.get(6), dropOffDate)
                writer.writeString(RESPONSE_FIELDS.get(7), makeName)
                writer.writeString(RESPONSE_FIELDS.get(8), modelName)
                writer.writeString(RESPONSE_FIELDS.get(9), versionName)
                writer.writeString(RESPONSE_FIELDS.get(10), paymentMethod.rawValue)
                writer.writeDouble(RESPONSE_FIELDS.get(11), customerRentalRate)
                writer.writeBoolean(RESPONSE_FIELDS.get(12), isPaid)
                writer.writeString(RESPONSE_FIELDS.get(13), customerName)
                writer.writeDouble(RESPONSE_FIELDS.get(14), deliveryDistance)
                writer.writeString(RESPONSE_FIELDS.get(15), customerProfileImage)
                writer.writeString(RESPONSE_FIELDS.get(16), year)
                writer.writeCustom(RESPONSE_FIELDS.get(17) as ResponseField.CustomTypeField, dropOffCityId)
                writer.writeString(RESPONSE_FIELDS.get(18), dropOffCityName)
                writer.writeCustom(RESPONSE_FIELDS.get(19) as ResponseField.CustomTypeField, userId)
                writer.writeCustom(RESPONSE_FIELDS.get(20) as ResponseField.CustomTypeField, carId)
                writer.writeString(RESPONSE_FIELDS.get(21), bookingNo)
                writer.writeString(RESPONSE_FIELDS.get(22), carImage)
                writer.writeString(RESPONSE_FIELDS.get(23), customerMobile)
                writer.writeString(RESPONSE_FIELDS.get(24), cancelledReason)
                writer.writeDouble(RESPONSE_FIELDS.get(25), valueAddedTaxPercentage)
                writer.writeDouble(RESPONSE_FIELDS.get(26), pricePerDay)
                writer.writeDouble(RESPONSE_FIELDS.get(27), priceBeforeInsurance)
                writer.writeDouble(RESPONSE_FIELDS.get(28), totalBookingPrice)
                writer.writeDouble(RESPONSE_FIELDS.get(29), totalInsurancePrice)
                writer.writeDouble(RESPONSE_FIELDS.get(30), taxValue)
                writer.writeString(RESPONSE_FIELDS.get(31), pickUpTime)
                writer.writeString(RESPONSE_FIELDS.get(32), pickUpCityName)
                writer.writeCustom(RESPONSE_FIELDS.get(33) as ResponseField.CustomTypeField, pickUpCityId)
                writer.writeInt(RESPONSE_FIELDS.get(34), numberOfDays)
                writer.writeCustom(RESPONSE_FIELDS.get(35) as ResponseField.CustomTypeField, branchId)
                writer.writeDouble(RESPONSE_FIELDS.get(36), allyRate)
                writer.writeDouble(RESPONSE_FIELDS.get(37), customerRate)
                writer.writeDouble(RESPONSE_FIELDS.get(38), addsPrice)
                writer.writeDouble(RESPONSE_FIELDS.get(39), dailyPrice)
                writer.writeDouble(RESPONSE_FIELDS.get(40), deliveryPrice)
                writer.writeDouble(RESPONSE_FIELDS.get(41), discountPercentage)
                writer.writeString(RESPONSE_FIELDS.get(42), discountType)
                writer.writeDouble(RESPONSE_FIELDS.get(43), discountValue)
                writer.writeBoolean(RESPONSE_FIELDS.get(44), insuranceIncluded)
                writer.writeDouble(RESPONSE_FIELDS.get(45), priceBeforeDiscount)
                writer.writeDouble(RESPONSE_FIELDS.get(46), priceBeforeTax)
                writer.writeString(RESPONSE_FIELDS.get(47), statusLocalized)
                writer.writeString(RESPONSE_FIELDS.get(48), subStatusLocalized)
                writer.writeString(RESPONSE_FIELDS.get(49), dropOffTime)
                writer.writeString(RESPONSE_FIELDS.get(50), branchName)
                writer.writeString(RESPONSE_FIELDS.get(51), allyName)
                writer.writeBoolean(RESPONSE_FIELDS.get(52), isUnlimited)
                writer.writeBoolean(RESPONSE_FIELDS.get(53), isUnlimitedFree)
                writer.writeDouble(RESPONSE_FIELDS.get(54), unlimitedFeePerDay)
                writer.writeDouble(RESPONSE_FIELDS.get(55), totalUnlimitedFee)
                // Null entries in the list are skipped, not written as nulls. For example, a list
                // [a, null, b] is written as two objects, so a write-then-read round trip can
                // return a shorter list.
                writer.writeList(RESPONSE_FIELDS.get(56), rentalExtraServices) { values, listItemWriter ->
                    values?.forEach { listItem ->
                        if ((listItem != null)) {
                            listItemWriter.writeObject(listItem.marshaller())
                        }
                    }
                }
                writer.writeString(RESPONSE_FIELDS.get(57), deliverAddress)
                writer.writeString(RESPONSE_FIELDS.get(58), deliverType)
                writer.writeDouble(RESPONSE_FIELDS.get(59), deliverLat)
                writer.writeDouble(RESPONSE_FIELDS.get(60), deliverLng)
                writer.writeDouble(RESPONSE_FIELDS.get(61), handoverPrice)
                writer.writeString(RESPONSE_FIELDS.get(62), couponCode)
                writer.writeDouble(RESPONSE_FIELDS.get(63), couponDiscount)
                writer.writeBoolean(RESPONSE_FIELDS.get(64), handoverAntherCity)
                writer.writeCustom(RESPONSE_FIELDS.get(65) as ResponseField.CustomTypeField, dropOffBranchId)
                writer.writeBoolean(RESPONSE_FIELDS.get(66), paymentStatus)
                writer.writeString(RESPONSE_FIELDS.get(67), paymentStatusCode)
                writer.writeString(RESPONSE_FIELDS.get(68), paymentStatusMessage)
                writer.writeDouble(RESPONSE_FIELDS.get(69), paidAmount)
                writer.writeDouble(RESPONSE_FIELDS.get(70), totalAmountDue)
                // Same rule as rentalExtraServices: null entries are dropped. A null list is
                // passed through as null.
                writer.writeList(RESPONSE_FIELDS.get(71), rentalDateExtensionRequests) { values, listItemWriter ->
                    values?.forEach { listItem ->
                        if ((listItem != null)) {
                            listItemWriter.writeObject(listItem.marshaller())
                        }
                    }
                }
                writer.writeBoolean(RESPONSE_FIELDS.get(72), hasPendingExtensionRequests)
                writer.writeBoolean(RESPONSE_FIELDS.get(73), withInstallment)
                writer.writeBoolean(RESPONSE_FIELDS.get(74), withWallet)
                // paidInstallmentsCount is a String field in both directions, not an Int.
                writer.writeString(RESPONSE_FIELDS.get(75), paidInstallmentsCount)
                writer.writeBoolean(RESPONSE_FIELDS.get(76), isRentToOwn)
                // Null entries are dropped here too, so a re-read list can be shorter than the
                // original.
                writer.writeList(RESPONSE_FIELDS.get(77), installments) { values, listItemWriter ->
                    values?.forEach { listItem ->
                        if ((listItem != null)) {
                            listItemWriter.writeObject(listItem.marshaller())
                        }
                    }
                }
                // A null ownCarDetails writes an explicit null object.
                writer.writeObject(RESPONSE_FIELDS.get(78), if ((ownCarDetails != null)) ownCarDetails.marshaller() else null)
            }
        }

        companion object {
            /**
             * Order is significant. Both the marshaller and Mapper address fields by index, so an
             * entry can only be inserted or removed if every later index in both places moves with
             * it. The first two arguments are the response key and the field name, here always
             * identical. The fourth argument marks nullability. Every entry with false is read
             * with !! in Mapper, so a null from the server for such a field throws
             * NullPointerException and no Collection is built. ID fields use CustomType.ID and are
             * carried as String.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forEnum("subStatus", "subStatus", null, true, null),
                ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID, null),
                ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
                ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
                ResponseField.forString("makeName", "makeName", null, false, null),
                ResponseField.forString("modelName", "modelName", null, false, null),
                ResponseField.forString("versionName", "versionName", null, true, null),
                ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
                ResponseField.forDouble("customerRentalRate", "customerRentalRate", null, true, null),
                ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
                ResponseField.forString("customerName", "customerName", null, true, null),
                ResponseField.forDouble("deliveryDistance", "deliveryDistance", null, true, null),
                ResponseField.forString("customerProfileImage", "customerProfileImage", null, true, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, true, CustomType.ID, null),
                ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
                ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
                ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
                ResponseField.forString("bookingNo", "bookingNo", null, false, null),
                ResponseField.forString("carImage", "carImage", null, true, null),
                ResponseField.forString("customerMobile", "customerMobile", null, true, null),
                ResponseField.forString("cancelledReason", "cancelledReason", null, true, null),
                ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false, null),
                ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
                ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
                ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
                ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
                ResponseField.forDouble("taxValue", "taxValue", null, false, null),
                ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
                ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
                ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
                ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
                ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
                ResponseField.forDouble("allyRate", "allyRate", null, true, null),
                ResponseField.forDouble("customerRate", "customerRate", null, true, null),
                ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
                ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
                ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
                ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
                ResponseField.forString("discountType", "discountType", null, true, null),
                ResponseField.forDouble("discountValue", "discountValue", null, true, null),
                ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
                ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
                ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
                ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
                ResponseField.forString("subStatusLocalized", "subStatusLocalized", null, true, null),
                ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
                ResponseField.forString("branchName", "branchName", null, true, null),
                ResponseField.forString("allyName", "allyName", null, true, null),
                ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
                ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
                ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
                ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
                ResponseField.forList("rentalExtraServices", "rentalExtraServices", null, false, null),
                ResponseField.forString("deliverAddress", "deliverAddress", null, true, null),
                ResponseField.forString("deliverType", "deliverType", null, true, null),
                ResponseField.forDouble("deliverLat", "deliverLat", null, true, null),
                ResponseField.forDouble("deliverLng", "deliverLng", null, true, null),
                ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
                ResponseField.forString("couponCode", "couponCode", null, true, null),
                ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
                ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
                ResponseField.forCustomType("dropOffBranchId", "dropOffBranchId", null, true, CustomType.ID, null),
                ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
                ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
                ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
                ResponseField.forDouble("paidAmount", "paidAmount", null, true, null),
                ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
                ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null, true, null),
                ResponseField.forBoolean("hasPendingExtensionRequests", "hasPendingExtensionRequests", null, true, null),
                ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null),
                ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
                ResponseField.forString("paidInstallmentsCount", "paidInstallmentsCount", null, true, null),
                ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null),
                ResponseField.forList("installments", "installments", null, true, null),
                ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null)
            )
            /**
             * Arguments are passed positionally into a constructor with long runs of same-typed
             * parameters, many of them Double?. A swapped pair compiles but stores values under
             * the wrong names, so the argument order must follow RESPONSE_FIELDS exactly.
             * subStatus is read twice: once to test for null and once to convert, so a null stays
             * null without going through safeValueOf. Any null, missing or unconvertible value for
             * a field marked non-nullable aborts the whole mapping with NullPointerException. This
             * includes status, paymentMethod, pricePerDay, valueAddedTaxPercentage, taxValue,
             * withInstallment, withWallet and the rentalExtraServices list.
             * rentalDateExtensionRequests and installments may be null as a whole, and all three
             * lists may contain null items.
             */
            fun Mapper(): ResponseFieldMapper<Collection> {
                return ResponseFieldMapper { reader ->
                    Collection(
                        reader.readString(Collection.Companion.RESPONSE_FIELDS.get(0))!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!, RentalStatus.safeValueOf(
                            reader.readString(Collection.Companion.RESPONSE_FIELDS.get(2))!!
                        ), (if (reader.readString(Collection.Companion.RESPONSE_FIELDS.get(3)) != null) SubRentalStatus.safeValueOf(
                            reader.readString(Collection.Companion.RESPONSE_FIELDS.get(3))!!
                        ) else null), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField), reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(5)
                        )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(6)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(7))!!, reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(8)
                        )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(9)), PaymentMethod.safeValueOf(
                            reader.readString(Collection.Companion.RESPONSE_FIELDS.get(10))!!
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(11)), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(12)), reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(13)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(14)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(15)), reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(16)
                        )!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(17) as ResponseField.CustomTypeField), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(18)), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(19) as ResponseField.CustomTypeField)!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(20) as ResponseField.CustomTypeField)!!, reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(21)
                        )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(22)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(23)), reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(24)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(25))!!, reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(26))!!, reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(27)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(28)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(29)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(30)
                        )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(31))!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(32))!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(33) as ResponseField.CustomTypeField)!!, reader.readInt(
                            Collection.Companion.RESPONSE_FIELDS.get(34)
                        ), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(35) as ResponseField.CustomTypeField), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(36)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(37)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(38)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(39)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(40)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(41)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(42)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(43)
                        ), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(44)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(45)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(46)
                        ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(47)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(48)), reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(49)
                        ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(50)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(51)), reader.readBoolean(
                            Collection.Companion.RESPONSE_FIELDS.get(52)
                        ), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(53)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(54)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(55)
                        ), reader.readList<RentalExtraService>(Collection.Companion.RESPONSE_FIELDS.get(56)) { listItemReader ->
                            listItemReader.readObject<RentalExtraService> { reader ->
                                RentalExtraService(reader)
                            }
                        }!!, reader.readString(
                            Collection.Companion.RESPONSE_FIELDS.get(57)
                        ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(58)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(59)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(60)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(61)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(62)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(63)
                        ), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(64)), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(65) as ResponseField.CustomTypeField), reader.readBoolean(
                            Collection.Companion.RESPONSE_FIELDS.get(66)
                        ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(67)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(68)), reader.readDouble(
                            Collection.Companion.RESPONSE_FIELDS.get(69)
                        ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(70)), reader.readList<RentalDateExtensionRequest>(Collection.Companion.RESPONSE_FIELDS.get(71)) { listItemReader ->
                            listItemReader.readObject<RentalDateExtensionRequest> { reader ->
                                RentalDateExtensionRequest(reader)
                            }
                        }, reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(72)), reader.readBoolean(
                            Collection.Companion.RESPONSE_FIELDS.get(73)
                        )!!, reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(74))!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(75)), reader.readBoolean(
                            Collection.Companion.RESPONSE_FIELDS.get(76)
                        ), reader.readList<Installment>(Collection.Companion.RESPONSE_FIELDS.get(77)) { listItemReader ->
                            listItemReader.readObject<Installment> { reader ->
                                Installment(reader)
                            }
                        }, reader.readObject<OwnCarDetails>(Collection.Companion.RESPONSE_FIELDS.get(78)) { reader ->
                            OwnCarDetails(reader)
                        }
                    )
                }
            }
        }
    }
}
