/*
 * Fetches, toggles and edits cars for the cars feature by calling the remote data source and
 * turning its responses into domain results. Each method runs its remote call inside
 * HttpUtils.safeApiCall, passes any AppResult.Error through unchanged, and maps a Success payload
 * to a domain type or a Boolean. The methods read no shared state besides the injected data
 * sources, so they can be called in any order.
 */
package com.zentavo.allie.features.cars.data

import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.cars.domain.CarEdit
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseRepository
import com.zentavo.base.utils.exhaustive
import com.zentavo.base.utils.HttpUtils

/**
 * Both sources go to BaseRepository, which exposes the remoteDataSource member that the methods
 * below call.
 */
class CarsRepository(
        localDataSource: ICarsLocalDataSource,
        remoteDataSource: ICarsRemoteDataSource
) : ICarsRepository,
        BaseRepository<ICarsLocalDataSource, ICarsRemoteDataSource>(
                localDataSource,
                remoteDataSource
        ) {

    /**
     * branchId may be null; it, page and limit go to the remote source unchanged, and Mapper's
     * toCarsList turns the raw page into ListData of Car.
     */
    override suspend fun getCars(
        branchId: String?, page: Int, limit: Int
    ): AppResult<ListData<Car>> = when (val result = HttpUtils.safeApiCall {
        remoteDataSource.getCars(branchId, page, limit)
    }) {
        is AppResult.Success -> AppResult.Success(with(Mapper) { result.data.toCarsList() })
        is AppResult.Error -> result
    }.exhaustive

    /**
     * The Boolean returned is the car's availabilityStatus from the response, not merely whether
     * the call succeeded.
     */
    override suspend fun activateCar(carId: String): AppResult<Boolean> = when (val result = HttpUtils.safeApiCall {
        remoteDataSource.activateCar(carId)
    }) {
        is AppResult.Success -> AppResult.Success(result.data.activateCar.car!!.availabilityStatus)
        is AppResult.Error -> result
    }.exhaustive

    /**
     * As with activation, the result is the returned availabilityStatus rather than a success
     * flag.
     */
    override suspend fun deactivateCar(carId: String): AppResult<Boolean> = when (val result = HttpUtils.safeApiCall {
        remoteDataSource.deactivateCar(carId)
    }) {
        is AppResult.Success -> AppResult.Success(result.data.activateCar.car!!.availabilityStatus)
        is AppResult.Error -> result
    }.exhaustive

    /**
     * Only the carProfile part of the response is mapped, through Mapper's toCarProfile.
     */
    override suspend fun getCarProfile(carId: String): AppResult<CarProfile> = when (val result = HttpUtils.safeApiCall {
        remoteDataSource.getCarProfile(carId)
    }) {
        is AppResult.Success -> AppResult.Success(with(Mapper) { result.data.carProfile.toCarProfile() })
        is AppResult.Error -> result
    }.exhaustive

    // The edit counts as successful when the server reports no errors
    override suspend fun editCar(carEdit: CarEdit): AppResult<Boolean> = when (val result = HttpUtils.safeApiCall {
        // A failed call yields Error; a null or empty errors list maps to true, and a non-empty
        // one to false.
        remoteDataSource.editCar(carEdit)
    }) {
        is AppResult.Success -> AppResult.Success(result.data.updateCar.errors.isNullOrEmpty())
        is AppResult.Error -> result
    }.exhaustive
}
