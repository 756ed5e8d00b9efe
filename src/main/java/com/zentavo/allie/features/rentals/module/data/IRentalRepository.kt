/*
 * Declares the suspend rental operations that callers use to get AppResult-wrapped domain types
 * such as Rental, Branch, User and ListData, rather than Apollo Response objects. Paged lists come
 * back as ListData, and most write operations return a String or Unit.
 */
package com.zentavo.allie.features.rentals.module.data

import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.UrgentRental
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.allie.features.rentals.module.domain.CarRentPriceDetails
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.base.data.User
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.IBaseRepository

interface IRentalRepository : IBaseRepository {
    /**
     * bookingNo is non-null here, while the remote lookup also accepts null.
     */
    suspend fun getRentalIdFromBookingNo(bookingNo: String): AppResult<String>

    suspend fun getRentalAboutPrice(
        rentalId: String, withWallet: Boolean, withInstallment: Boolean
    ): AppResult<CarRentPriceDetails>

    suspend fun getRentals(
        branchId: String?, status: RentalStatus, bookingNo: String?, page: Int, limit: Int
    ): AppResult<ListData<Rental>>

    /**
     * page and limit are both required here, while the remote basket query lets both default to
     * null.
     */
    suspend fun getBasketRental(page: Int, limit: Int): AppResult<ListData<Rental>>

    suspend fun getUserProfile(id: String): AppResult<User>

    suspend fun rejectReasons(status: String): AppResult<List<RejectReason>>

    suspend fun acceptRental(id: String): AppResult<String>

    suspend fun acceptBasketRental(id: String): AppResult<String>
    suspend fun rejectBasketRental(id: String): AppResult<String>

    suspend fun rejectExtensionRequest(extensionId: String): AppResult<String>

    suspend fun confirmExtensionRequest(extensionId: String): AppResult<String>

    suspend fun carReceivedRental(id: String): AppResult<String>

    suspend fun getRentalDetail(id: String): AppResult<Rental>

    suspend fun rejectRental(id: String, reasons: List<String>, otherReason: String?): AppResult<String>

    suspend fun getBranchDetails(id: String): AppResult<Branch>

    /**
     * Success carries no payload here, unlike the String results of most other write operations.
     */
    suspend fun rateRental(rentalId: String, rate: Int, comment: String?): AppResult<Unit>

    suspend fun receiveCarRental(id: String): AppResult<String>
    /**
     * As with rateRental, success returns Unit; pic and grandTotal stay nullable, matching the
     * remote mutation's optional inputs.
     */
    suspend fun allyReceiveCar(
        id: String, pic: String?, grandTotal: Double?
    ): AppResult<Unit>

    /**
     * Declined statistics have no counterpart here, although the remote data source has a separate
     * query for them.
     */
    suspend fun getRentalsStatistics(branchId: String?): AppResult<List<RentalStatistics>>

    /**
     * The parameters are in the same order as the remote getUrgentRentals, page then limit.
     */
    suspend fun getUrgentRentals(
        allyId: String, branchIds: List<String>, page: Int, limit: Int
    ): AppResult<ListData<UrgentRental>>

}
