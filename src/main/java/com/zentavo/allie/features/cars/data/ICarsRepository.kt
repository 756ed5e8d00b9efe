/*
 * Declares the cars repository contract, which offers the same five operations as the remote
 * source but returns AppResult-wrapped domain types instead of raw Apollo responses. Mutations
 * report a Boolean outcome, and the car list arrives as ListData<Car>.
 */
package com.zentavo.allie.features.cars.data

import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.cars.domain.CarEdit
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.IBaseRepository

interface ICarsRepository : IBaseRepository {

    suspend fun getCars(branchId: String?, page: Int, limit: Int): AppResult<ListData<Car>>

    suspend fun getCarProfile(carId: String): AppResult<CarProfile>

    suspend fun activateCar(carId: String): AppResult<Boolean>

    suspend fun deactivateCar(carId: String): AppResult<Boolean>

    suspend fun editCar(
        carEdit: CarEdit
    ): AppResult<Boolean>
}
