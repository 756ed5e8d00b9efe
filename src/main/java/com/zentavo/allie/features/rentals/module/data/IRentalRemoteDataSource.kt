/*
 * Sends the rental screens' GraphQL reads and writes through the inherited apolloClient, with one
 * suspend method per operation. Each method builds a generated query or mutation from its
 * arguments and wraps nullable or optional values in Input.optional. It then suspends on await
 * until the Apollo Response comes back. Nothing here maps or handles errors. The methods share no
 * state beyond the client, so they can be called in any order.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.base.data.remote.IRemoteDataSource
import com.zentavo.moneam.AcceptBasketRentalMutation
import com.zentavo.moneam.AcceptRentalMutation
import com.zentavo.moneam.AllyRateRentalMutation
import com.zentavo.moneam.AllyReceiveCarMutation
import com.zentavo.moneam.BasketQuery
import com.zentavo.moneam.BranchDetailsQuery
import com.zentavo.moneam.CarReceivedMutation
import com.zentavo.moneam.ConfirmExtensionRequestMutation
import com.zentavo.moneam.DeclinedRentalsStatisticsQuery
import com.zentavo.moneam.ReceiveCarMutation
import com.zentavo.moneam.RejectBasketRentalMutation
import com.zentavo.moneam.RejectExtensionRequestMutation
import com.zentavo.moneam.RejectReasonsQuery
import com.zentavo.moneam.RejectRentalMutation
import com.zentavo.moneam.RentalAboutPriceQuery
import com.zentavo.moneam.RentalDetailsQuery
import com.zentavo.moneam.RentalIdFromBookingNoQuery
import com.zentavo.moneam.RentalsQuery
import com.zentavo.moneam.RentalsStatisticsQuery
import com.zentavo.moneam.UrgentRentalsQuery
import com.zentavo.moneam.UserQuery
import com.zentavo.moneam.type.RentalSubStatus

/**
 * Every operation is a default method, so an implementation only has to provide apolloClient from
 * IRemoteDataSource, and overriding one method changes only that request.
 */
interface IRentalRemoteDataSource : IRemoteDataSource {
    /**
     * A null bookingNo is not rejected; it is passed to the query through Input.optional like any
     * other value.
     */
    suspend fun getRentalIdFromBookingNo(bookingNo: String?): Response<RentalIdFromBookingNoQuery.Data> =
        apolloClient.query(
            RentalIdFromBookingNoQuery(
                bookingNo = Input.optional(bookingNo)
            )
        ).await()

    /**
     * Declined is never sent as a status: it becomes subStatus ALLY_DECLINED with status null. Any
     * other value is mapped to a one-element status list with subStatus null. branchId is
     * converted to an Int, so "12" is sent as 12 and a non-numeric id such as "abc" becomes null.
     */
    suspend fun getRentals(
        branchId: String?,
        status: RentalStatus,
        bookingNo: String?,
        page: Int,
        limit: Int
    ): Response<RentalsQuery.Data> =
        apolloClient.query(
            RentalsQuery(
                branchId = Input.optional(branchId?.toIntOrNull()),
                status = if (status != RentalStatus.Declined) Input.optional(
                    listOf(
                        Mapper.run {
                            // Mapper.run brings Mapper's toRentalStatus extension into scope to
                            // convert the domain RentalStatus into the query's status type.
                            status.toRentalStatus()
                        }
                    )
                ) else Input.optional(
                    null
                ),
                subStatus = if (status == RentalStatus.Declined) Input.optional(
                    listOf(
                        RentalSubStatus.ALLY_DECLINED
                    )
                ) else Input.optional(null),
                bookingNo = Input.optional(bookingNo), page = Input.optional(page), limit = Input.optional(limit)
            )
        ).await()

    /**
     * Both paging arguments default to null, so the call can be made with neither of them.
     */
    suspend fun getBasketRental(
        limit: Int? = null, page: Int? = null
    ): Response<BasketQuery.Data> =
        apolloClient.query(BasketQuery(limit = Input.optional(limit), page = Input.optional(page))).await()

    suspend fun getUserById(id: String): Response<UserQuery.Data> =
        apolloClient.query(UserQuery(id)).await()

    suspend fun acceptRental(id: String): Response<AcceptRentalMutation.Data> =
        apolloClient.mutate(AcceptRentalMutation(id)).await()

    suspend fun acceptBasketRental(id: String): Response<AcceptBasketRentalMutation.Data> =
        apolloClient.mutate(AcceptBasketRentalMutation(id)).await()

    suspend fun rejectBasketRental(id: String): Response<RejectBasketRentalMutation.Data> =
        apolloClient.mutate(RejectBasketRentalMutation(id)).await()

    suspend fun rejectExtensionRequest(extensionId: String): Response<RejectExtensionRequestMutation.Data> =
        apolloClient.mutate(RejectExtensionRequestMutation(extensionId)).await()

    suspend fun confirmExtensionRequest(extensionId: String): Response<ConfirmExtensionRequestMutation.Data> =
        apolloClient.mutate(ConfirmExtensionRequestMutation(extensionId)).await()

    suspend fun carReceived(id: String): Response<CarReceivedMutation.Data> =
        apolloClient.mutate(CarReceivedMutation(id)).await()

    suspend fun getRentById(id: String): Response<RentalDetailsQuery.Data> =
        apolloClient.query(RentalDetailsQuery(id)).await()

    /**
     * reasons is a required argument and is passed as given, even when empty; only otherReason is
     * wrapped as optional.
     */
    suspend fun rejectRental(
        id: String, reasons: List<String>, otherReason: String?
    ): Response<RejectRentalMutation.Data> = apolloClient.mutate(
        RejectRentalMutation(
            id, reasons, Input.optional(otherReason)
        )
    ).await()

    suspend fun getBranchDetails(id: String): Response<BranchDetailsQuery.Data> =
        apolloClient.query(BranchDetailsQuery(id)).await()

    /**
     * rentalId is sent as the query's id, and the wallet and installment flags go as separate
     * optional inputs.
     */
    suspend fun getRentalAboutPrice(
        rentalId: String, withWallet: Boolean, withInstallment: Boolean
    ): Response<RentalAboutPriceQuery.Data> =
        apolloClient.query(
            RentalAboutPriceQuery(
                id = rentalId, withInstallment = Input.optional(
                    withInstallment
                ), withWallet = Input.optional(withWallet)
            )
        ).await()

    suspend fun receiveCar(id: String): Response<ReceiveCarMutation.Data> =
        apolloClient.mutate(ReceiveCarMutation(id)).await()

    /**
     * Only id is required; pic and grandTotal are each wrapped as optional inputs.
     */
    suspend fun allyReceiveCar(
        id: String, pic: String?, grandTotal: Double?
    ): Response<AllyReceiveCarMutation.Data> = apolloClient.mutate(
        AllyReceiveCarMutation(
            id, Input.optional(pic), Input.optional(grandTotal)
        )
    ).await()

    /**
     * Unlike getRentals, this method and getDeclinedRentalsStatistics send branchId as the raw
     * string with no Int conversion.
     */
    suspend fun getRentalsStatistics(branchId: String?): Response<RentalsStatisticsQuery.Data> =
        apolloClient.query(RentalsStatisticsQuery(branchId = Input.optional(branchId))).await()

    suspend fun getDeclinedRentalsStatistics(branchId: String?): Response<DeclinedRentalsStatisticsQuery.Data> =
        apolloClient.query(DeclinedRentalsStatisticsQuery(branchId = Input.optional(branchId))).await()

    /**
     * The query takes positional arguments in the order limit, then page, which is the reverse of
     * this method's parameters, so any reordering here has to keep that swap.
     */
    suspend fun getUrgentRentals(
        allyId: String, branchIds: List<String>, page: Int, limit: Int
    ): Response<UrgentRentalsQuery.Data> =
        apolloClient.query(
            UrgentRentalsQuery(
                allyId, Input.optional(branchIds), Input.optional(limit), Input.optional(page)
            )
        ).await()

    /**
     * Named arguments send comment as customerComment and rate as customerRate; rate is required
     * and is not range-checked here.
     */
    suspend fun rateRental(
        rentalId: String, rate: Int, comment: String?
    ): Response<AllyRateRentalMutation.Data> =
        apolloClient.mutate(
            AllyRateRentalMutation(
                customerComment = Input.optional(comment), customerRate = rate, rentalId = rentalId
            )
        ).await()

    /**
     * userType is fixed to "ally" on every request.
     */
    suspend fun rejectReasons(status: String): Response<RejectReasonsQuery.Data> =
        apolloClient.query(RejectReasonsQuery(status, userType = "ally")).await()

}
