/*
 * Implements IRentalRepository on top of the remote data source. Every method makes its remote
 * call inside HttpUtils.safeApiCall and then branches on the AppResult it gets back. A Success is
 * turned into a domain object through Mapper, reduced to the id of the affected rental taken from
 * a mutation payload, or replaced by Unit. An Error is returned unchanged, so callers see the same
 * failure the safe call produced. getRentalsStatistics is the only method that combines two remote
 * queries into one result.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.UrgentRental
import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.allie.features.rentals.module.domain.CarRentPriceDetails
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.base.data.User
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseRepository
import com.zentavo.base.utils.exhaustive
import com.zentavo.base.utils.HttpUtils
import com.zentavo.moneam.DeclinedRentalsStatisticsQuery

/**
 * The repository holds no state of its own; each call reads from remoteDataSource and builds a
 * fresh AppResult.
 */
class RentalRepository(
    localDataSource: IRentalLocalDataSource,
    remoteDataSource: IRentalRemoteDataSource
) : BaseRepository<IRentalLocalDataSource, IRentalRemoteDataSource>(localDataSource, remoteDataSource), IRentalRepository {

    /**
     * A null branchId or bookingNo is passed through to the remote query as is, and paging uses
     * the caller's page and limit unchanged. Mapper.toRentalList converts the whole response into
     * a ListData of Rental.
     */
    override suspend fun getRentals(
        branchId: String?,
        status: RentalStatus,
        bookingNo: String?,
        page: Int,
        limit: Int
    ): AppResult<ListData<Rental>> {
        // The when is used as an expression, so both branches must produce an
        // AppResult<ListData<Rental>>. The Error branch fits because it is returned as it came.
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getRentals(branchId, status, bookingNo, page, limit)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toRentalList() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Fetches one rental by its id and maps the response with Mapper.toRental.
     */
    override suspend fun getRentalDetail(id: String): AppResult<Rental> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getRentById(id)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toRental() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Loads a user by id and converts the response to the shared base User model.
     */
    override suspend fun getUserProfile(id: String): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getUserById(id)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toUser() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Basket rentals are paged the same way as getRentals but take no branch, status or booking
     * filter.
     */
    override suspend fun getBasketRental(page: Int, limit: Int): AppResult<ListData<Rental>> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getBasketRental(page = page, limit = limit)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toRentalList() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Reads the rental id back from the acceptRental mutation payload, so the caller learns which
     * rental was accepted.
     */
    override suspend fun acceptRental(id: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.acceptRental(id)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.acceptRental.rental?.id!!)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Reads the rental id from the carReceived payload. receiveCarRental below calls a different
     * remote method and reads allyReceiveCar instead.
     */
    override suspend fun carReceivedRental(id: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.carReceived(id)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.carReceived.rental?.id!!)
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun receiveCarRental(id: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.receiveCar(id)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.allyReceiveCar.rental?.id!!)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * The status string is sent as is to the remote call, which returns the matching reject
     * reasons.
     */
    override suspend fun rejectReasons(status: String): AppResult<List<RejectReason>> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.rejectReasons(status)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toRejectList() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Sends the chosen reason values along with an optional free-text reason, then returns the id
     * of the rejected rental.
     */
    override suspend fun rejectRental(id: String, reasons: List<String>, otherReason: String?): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.rejectRental(id, reasons, otherReason)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.rejectRental.rental?.id!!)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Any payload in the response is ignored; success is reported only as Unit.
     */
    override suspend fun rateRental(rentalId: String, rate: Int, comment: String?): AppResult<Unit> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.rateRental(rentalId, rate, comment)
        }) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * For basket mutations the id is reached through basket and then rental, one level deeper than
     * in the plain accept and reject calls.
     */
    override suspend fun acceptBasketRental(id: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.acceptBasketRental(id)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.acceptBasket.basket?.rental?.id!!)
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun rejectBasketRental(id: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.rejectBasketRental(id)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.rejectBasket.basket?.rental?.id!!)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * pic and grandTotal may be null and are forwarded to the remote call unchanged. Success
     * carries no data.
     */
    override suspend fun allyReceiveCar(
        id: String,
        pic: String?,
        grandTotal: Double?
    ): AppResult<Unit> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.allyReceiveCar(id, pic, grandTotal)
        }) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Only the branch field of the response is mapped, with Mapper.toBranch.
     */
    override suspend fun getBranchDetails(id: String): AppResult<Branch> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getBranchDetails(id)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.branch.toBranch() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Requests urgent rentals for one ally across the given list of branch ids, a page at a time.
     */
    override suspend fun getUrgentRentals(
        allyId: String,
        branchIds: List<String>,
        page: Int,
        limit: Int
    ): AppResult<ListData<UrgentRental>> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getUrgentRentals(allyId, branchIds, page, limit)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toUrgentRentalsList() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Resolves a booking number to a rental id by reading rentalDetails.id from the response, with
     * no further mapping.
     */
    override suspend fun getRentalIdFromBookingNo(bookingNo: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getRentalIdFromBookingNo(bookingNo)
        }) {
            is AppResult.Success -> AppResult.Success(result.data.rentalDetails.id)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * The returned list holds the mapped statistics with one Declined entry added at the end.
     */
    override suspend fun getRentalsStatistics(branchId: String?): AppResult<List<RentalStatistics>> {
        // The declined count comes from a second query made inside the same call
        var otherCall: Response<DeclinedRentalsStatisticsQuery.Data>? = null

        // Both queries run inside a single safeApiCall, so only the second call's response becomes
        // result.data. The first call's response is saved in otherCall as a side effect.
        return when (val result = HttpUtils.safeApiCall {
            // The declined count query runs first and is stored before the main statistics query
            // starts.
            otherCall = remoteDataSource.getDeclinedRentalsStatistics(branchId)
            remoteDataSource.getRentalsStatistics(branchId)
        }) {
            is AppResult.Success -> AppResult.Success<List<RentalStatistics>>(
                Mapper.run { result.data.toRentalsStatistics() }?.toMutableList()?.also {
                    // The added entry uses Declined.value as its label and the count from the
                    // declined query, or 0 when that response has no data. For example, mapped
                    // entries for two statuses plus a declined count of 2 give a three-item list
                    // whose last item is Declined with 2. If Mapper returns null, the result is
                    // emptyList(), and no Declined entry is added.
                    it.add(
                        RentalStatistics(
                            RentalStatus.Declined.value,
                            RentalStatus.Declined,
                            otherCall?.data?.allyDeclinedRentalsCount ?: 0
                        )
                    )
                } ?: emptyList()
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns the id of the rental that the confirmed date extension request belongs to, reached
     * through the request object in the payload.
     */
    override suspend fun confirmExtensionRequest(extensionId: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.confirmExtensionRequest(extensionId)
        }) {
            is AppResult.Success -> AppResult.Success(
                result.data.confirmRentalDateExtensionRequest.rentalDateExtensionRequest?.rental?.id!!
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Works like confirmExtensionRequest but calls the reject mutation and reads its payload.
     */
    override suspend fun rejectExtensionRequest(extensionId: String): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.rejectExtensionRequest(extensionId)
        }) {
            is AppResult.Success -> AppResult.Success(
                result.data.rejectRentalDateExtensionRequest.rentalDateExtensionRequest?.rental?.id!!
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * The withWallet and withInstallment flags are passed to the remote query. Only
     * rentalAboutPrice is mapped, into CarRentPriceDetails.
     */
    override suspend fun getRentalAboutPrice(rentalId: String, withWallet: Boolean, withInstallment: Boolean): AppResult<CarRentPriceDetails> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.getRentalAboutPrice(rentalId, withWallet, withInstallment)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.rentalAboutPrice.toCarRentPriceDetails() })
            is AppResult.Error -> result
        }
            .exhaustive
    }


}
