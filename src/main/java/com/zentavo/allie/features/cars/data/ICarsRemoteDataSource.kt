/*
 * Builds and sends the cars feature's GraphQL requests through the apolloClient property that this
 * interface gets from IRemoteDataSource. Each default method builds one generated query or
 * mutation, suspends on await and returns the raw Apollo Response for the caller to interpret. The
 * reads fetch a paged car list and a single car profile, and the writes toggle availability or
 * push a full edit. editCar does most of the work: it flattens a CarEdit into mutation variables
 * and decides, field by field, whether to send a value or leave it absent.
 */
package com.zentavo.allie.features.cars.data

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.zentavo.allie.features.cars.domain.CarEdit
import com.zentavo.base.data.remote.IRemoteDataSource
import com.zentavo.moneam.ActivateCarMutation
import com.zentavo.moneam.CarProfileQuery
import com.zentavo.moneam.CarsQuery
import com.zentavo.moneam.DeactivateCarMutation
import com.zentavo.moneam.EditCarMutation
import com.zentavo.moneam.type.CarInsuranceAttributes
import com.zentavo.moneam.type.MonthsPriceInput
import com.zentavo.moneam.type.OwnCarPlanInput

/**
 * The methods carry bodies here, so an implementer only supplies apolloClient; none of them
 * catches exceptions from the network call.
 */
interface ICarsRemoteDataSource : IRemoteDataSource {

    /**
     * Fetches one page of cars, optionally narrowed to a branch; page and limit reach the server
     * exactly as given, with no range checks here.
     */
    suspend fun getCars(branchId: String?, page: Int, limit: Int): Response<CarsQuery.Data> {
        return apolloClient.query(
            CarsQuery(
                Input.optional(branchId),
                Input.optional(page),
                Input.optional(limit)
            )
        ).await()
    }

    suspend fun getCarProfile(carId: String): Response<CarProfileQuery.Data> {
        return apolloClient.query(CarProfileQuery(carId)).await()
    }

    /**
     * Activate and deactivate are separate mutations that take only the car id; editCar can also
     * set availability through its availabilityStatus variable.
     */
    suspend fun activateCar(carId: String): Response<ActivateCarMutation.Data> {
        return apolloClient.mutate(ActivateCarMutation(carId)).await()
    }

    suspend fun deactivateCar(carId: String): Response<DeactivateCarMutation.Data> {
        return apolloClient.mutate(DeactivateCarMutation(carId)).await()
    }

    /**
     * Maps a CarEdit onto EditCarMutation variables. Rental package prices come from
     * rentalPackagesPrices entries 1 through 11 for two to twelve months and entry 12 for
     * twenty-four months; entry 0 is never read. A null ownCarPlans list is passed as is. Each
     * plan present must have non-null monthlyInstallment, noOfMonths, isActive, firstInstallment
     * and finalInstallment, or the !! operators throw NullPointerException before mutate is
     * called; only id may be null.
     */
    suspend fun editCar(
        carEdit: CarEdit
    ): Response<EditCarMutation.Data> {
        // Flags are compared with == true or == false, so a null isUnlimited counts as limited.
        // When isUnlimited is true, isUnlimitedFree is sent and the distance and extra-cost fields
        // are absent; unlimitedFeePerDay is sent only when isUnlimitedFree is also exactly false.
        // Otherwise allowedKilometers is scaled as a daily allowance: 200 gives distanceByDay 200,
        // distanceByWeek 1400 and distanceByMonth 6000. A null allowance stays null through the
        // safe call.
        return apolloClient.mutate(
            EditCarMutation(
                carId = carEdit.carId,
                availabilityStatus = carEdit.isActive,
                dailyPrice = Input.optional(carEdit.dailyPrice),
                weeklyPrice = Input.optional(carEdit.weeklyPrice),
                monthlyPrice = Input.optional(carEdit.monthlyPrice),
                rentalPackagesPrices = Input.optional(
                    MonthsPriceInput(
                        twoMonths = Input.optional(carEdit.rentalPackagesPrices[1]),
                        threeMonths = Input.optional(carEdit.rentalPackagesPrices[2]),
                        fourMonths = Input.optional(carEdit.rentalPackagesPrices[3]),
                        fiveMonths = Input.optional(carEdit.rentalPackagesPrices[4]),
                        sixMonths = Input.optional(carEdit.rentalPackagesPrices[5]),
                        sevenMonths = Input.optional(carEdit.rentalPackagesPrices[6]),
                        eightMonths = Input.optional(carEdit.rentalPackagesPrices[7]),
                        nineMonths = Input.optional(carEdit.rentalPackagesPrices[8]),
                        tenMonths = Input.optional(carEdit.rentalPackagesPrices[9]),
                        elevenMonths = Input.optional(carEdit.rentalPackagesPrices[10]),
                        twelveMonths = Input.optional(carEdit.rentalPackagesPrices[11]),
                        twentyFourMonths = Input.optional(carEdit.rentalPackagesPrices[12])
                    )
                ),
                isUnlimited = Input.optional(carEdit.isUnlimited),
                isUnlimitedFree = if (carEdit.isUnlimited == true)
                    Input.optional(carEdit.isUnlimitedFree)
                else
                    Input.absent(),
                unlimitedFeePerDay = if (carEdit.isUnlimited == true && carEdit.isUnlimitedFree == false)
                    Input.optional(carEdit.unlimitedFeePerDay)
                else
                    Input.absent(),
                distanceByDay = if (carEdit.isUnlimited == true)
                    Input.absent()
                else
                    Input.optional(carEdit.allowedKilometers),
                distanceByWeek = if (carEdit.isUnlimited == true)
                    Input.absent()
                else
                    Input.optional(
                        carEdit.allowedKilometers?.times(7)
                    ),
                distanceByMonth = if (carEdit.isUnlimited == true)
                    Input.absent()
                else
                    Input.optional(
                        carEdit.allowedKilometers?.times(30)
                    ),
                additionalDistanceCost = if (carEdit.isUnlimited == true)
                    Input.absent()
                else
                    Input.optional(carEdit.additionalKilometerCost),

                insurancePrices = Input.optional(
                    ArrayList<CarInsuranceAttributes>().apply {
                        // A rent-to-own car with no standard price and full insurance not enabled
                        // still gets both insurance rows, ids "1" and "2", with every value
                        // zeroed.
                        if (carEdit.isRentToOwn && carEdit.standardInsurance == null && carEdit.isFullInsurance != true) {
                            add(
                                CarInsuranceAttributes(
                                    insuranceId = "1",
                                    value = Input.optional(0.0)
                                )
                            )
                            add(
                                CarInsuranceAttributes(
                                    insuranceId = "2",
                                    monthlyValue = Input.optional(0.0),
                                    value = Input.optional(0.0)
                                )
                            )
                        } else {
                            // Otherwise each row is added on its own, so the list may hold one
                            // row, both rows, or none. A rent-to-own car that has a standard price
                            // also lands here.
                            if (carEdit.standardInsurance != null) {
                                add(
                                    CarInsuranceAttributes(
                                        insuranceId = "1",
                                        value = Input.optional(carEdit.standardInsurance)
                                    )
                                )
                            }
                            // isFullInsurance must be exactly true, since null counts as off. The
                            // row pairs fullDailyInsurance as value with fullMonthlyInsurance as
                            // monthlyValue.
                            if (carEdit.isFullInsurance == true) {
                                add(
                                    CarInsuranceAttributes(
                                        insuranceId = "2",
                                        value = Input.optional(carEdit.fullDailyInsurance),
                                        monthlyValue = Input.optional(carEdit.fullMonthlyInsurance)
                                    )
                                )
                            }
                        }
                    }
                ),
                isRentToOwn = Input.optional(carEdit.isRentToOwn),
                ownCarPlans = Input.optional(
                    carEdit.ownCarPlans?.map { ownCarPlan ->
                        OwnCarPlanInput(
                            monthlyInstallment = ownCarPlan.monthlyInstallment!!,
                            noOfMonths = ownCarPlan.noOfMonths!!,
                            isActive = ownCarPlan.isActive!!,
                            id = Input.optional(ownCarPlan.id),
                            firstInstallment = ownCarPlan.firstInstallment!!,
                            finalInstallment = ownCarPlan.finalInstallment!!
                        )
                    }
                )
            )
        ).await()
    }
}
