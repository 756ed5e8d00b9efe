/*
 * Converts the results of the cars list query and the car profile query into the cars feature's
 * domain models. The list path goes from toCarsList on the query data to ListData, mapping paging
 * metadata and each collection item into a Car. The profile path goes through toCarProfile, which
 * also builds display rows (CarProperty) for prices, packages, insurance and kilometres, using
 * localized titles and units from the shared applicationResource. That resource is resolved lazily
 * from Koin, so Koin must be started before any profile mapping runs. The list path reads no
 * strings and does not touch it.
 */
package com.zentavo.allie.features.cars.data

import com.zentavo.allie.R
import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.allie.features.cars.domain.CarProperty
import com.zentavo.allie.features.cars.domain.MediaType
import com.zentavo.allie.features.cars.domain.OwnCarDetails
import com.zentavo.allie.features.cars.domain.OwnCarMedia
import com.zentavo.allie.features.cars.domain.OwnCarPlan
import com.zentavo.allie.features.cars.domain.PropertyType
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.ListMetadata
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.utils.toNumberFormatted
import com.zentavo.moneam.CarProfileQuery
import com.zentavo.moneam.CarsQuery
import com.zentavo.moneam.type.OwnCarMediaEnum
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Stateless except for the lazily resolved resource, so the mapping functions can be called from
 * any caller that has Mapper in scope; the public extension functions are only visible inside
 * with(Mapper) or through an explicit import of the member.
 */
object Mapper {

    // Resolved from Koin's root scope on first use.
    private val applicationResource: IApplicationResource by lazy {
        // Mapper does not implement KoinComponent itself, so a throwaway anonymous KoinComponent
        // is created just to reach inject; reading value inside the outer lazy resolves the
        // dependency once, on the first getString call, and the result is then cached for the life
        // of the object.
        object : KoinComponent {
            /**
             * inject is itself lazy; it is forced immediately by the .value read above, so a
             * missing Koin definition surfaces as an exception at the first string lookup rather
             * than here.
             */
            val value: IApplicationResource by inject<IApplicationResource>()
        }.value
    }

    /**
     * Pairs the page metadata with the mapped cars from the same allyCars response; no string
     * resources are needed here, so this path works even if applicationResource could not be
     * resolved.
     */
    fun CarsQuery.Data.toCarsList(): ListData<Car> {
        return ListData(
            metadata = this.allyCars.metadata.toListMetadata(),
            list = this.allyCars.collection.toCarsList()
        )
    }

    /**
     * Passes the four paging fields through unchanged to the ListMetadata factory; any derivation
     * or validation happens there, not here.
     */
    private fun CarsQuery.Metadata.toListMetadata(): ListMetadata {
        return ListMetadata.listMetadata(
            currentPage = currentPage,
            limitValue = limitValue,
            totalCount = totalCount,
            totalPages = totalPages
        )
    }

    /**
     * Maps item by item, preserving server order; an empty collection gives an empty list.
     */
    private fun List<CarsQuery.Collection>.toCarsList(): List<Car> {
        return this.map {
            it.toCar()
        }
    }

    /**
     * image is the first entry of carImages, or null when the list is null or empty; year is
     * stringified, so 2021 becomes "2021", and isActive is taken from availabilityStatus.
     */
    private fun CarsQuery.Collection.toCar(): Car {
        return Car(
            id = this.id,
            image = carImages?.getOrNull(0),
            make = this.carMakeName,
            model = this.carModelName,
            year = this.year.toString(),
            isRentToOwn = this.isRentToOwn,
            isActive = this.availabilityStatus
        )
    }

    /**
     * Builds the detail model: raw distance and unlimited flags are copied as they are, while
     * carPrices, packagePrices, insurancePrices and kilometers are precomputed display rows whose
     * values are formatted numbers and whose titles and units are localized strings.
     */
    fun CarProfileQuery.CarProfile.toCarProfile(): CarProfile {
        // The alias is needed because inside the mutableListOf().apply blocks below, this refers
        // to the list being filled, not to the query object.
        val profile = this
        return CarProfile(
            id = profile.id,
            image = profile.carImages?.getOrNull(0),
            make = profile.carMakeName,
            model = profile.carModelName,
            year = profile.year.toString(),
            isActive = profile.availabilityStatus,
            branchName = profile.branch.name,
            distance = profile.distance,
            distanceByDay = profile.distanceByDay,
            additionalDistanceCost = profile.additionalDistanceCost,
            isUnlimited = profile.isUnlimited,
            isUnlimitedFree = profile.isUnlimitedFree,
            unlimitedFeePerDay = profile.unlimitedFeePerDay,
            carPrices = listOf(
                CarProperty(
                    title = applicationResource.getString(identifier = R.string.daily),
                    value = profile.dailyPrice.toNumberFormatted(),
                    unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                    type = PropertyType.DailyPrice
                ),
                CarProperty(
                    title = applicationResource.getString(identifier = R.string.weekly),
                    value = profile.weeklyPrice.toNumberFormatted(),
                    unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                    type = PropertyType.WeeklyPrice
                ),
                CarProperty(
                    title = applicationResource.getString(identifier = R.string.monthly),
                    value = profile.monthlyPrice.toNumberFormatted(),
                    unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                    type = PropertyType.MonthlyPrice
                )
            ),
            packagePrices = profile.monthsPrice?.toPackagePrices(),
            insurancePrices = mutableListOf<CarProperty>().apply {
                // Looks for the insurance whose insuranceId is "1" and adds a Standard row priced
                // in plain SAR rather than per day; firstOrNull ignores any later duplicates, and
                // a null carInsurances or no match adds nothing.
                profile.carInsurances?.firstOrNull { it.insuranceId == "1" }?.let { insurance ->
                    add(
                        CarProperty(
                            title = applicationResource.getString(identifier = R.string.standard),
                            value = insurance.value.toNumberFormatted(),
                            unit = applicationResource.getString(identifier = R.string.label_sar),
                            type = PropertyType.StandardInsurance
                        )
                    )
                }

                // The entry with insuranceId "2" yields a full daily row and, if available, a full
                // monthly row right after it, so the list order is always standard, full daily,
                // full monthly for whichever rows exist.
                profile.carInsurances?.firstOrNull { it.insuranceId == "2" }?.let { insurance ->
                    add(
                        CarProperty(
                            title = applicationResource.getString(identifier = R.string.full_daily),
                            value = insurance.value.toNumberFormatted(),
                            unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                            type = PropertyType.FullDailyInsurance
                        )
                    )

                    // Nested inside the id "2" block, so a monthly row can never appear without
                    // its daily row; a null monthlyValue simply omits it, leaving e.g. only the
                    // standard and full daily rows.
                    insurance.monthlyValue?.let { monthlyValue ->
                        add(
                            CarProperty(
                                title = applicationResource.getString(identifier = R.string.full_monthly),
                                value = monthlyValue.toNumberFormatted(),
                                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                                type = PropertyType.FullMonthlyInsurance
                            )
                        )
                    }
                }
            },
            kilometers = mutableListOf<CarProperty>().apply {
                // Produces one of three shapes: unlimited and free gives one text row, unlimited
                // and paid gives one row with the daily fee, and limited gives three rows.
                if (profile.isUnlimited) {
                    // isUnlimitedFree is only consulted when isUnlimited is true; for a limited
                    // car it has no effect on these rows.
                    if (profile.isUnlimitedFree) {
                        // The value here is a localized label rather than a number, and type is
                        // null, so this row carries no PropertyType for callers to match on.
                        add(
                            CarProperty(
                                title = applicationResource.getString(identifier = R.string.kilometers_unlimited),
                                value = applicationResource.getString(identifier = R.string.kilometers_unlimited_free),
                                unit = null,
                                type = null
                            )
                        )
                    } else {
                        // Shows unlimitedFeePerDay formatted as a per-day SAR amount; type is
                        // likewise null.
                        add(
                            CarProperty(
                                title = applicationResource.getString(identifier = R.string.kilometers_unlimited),
                                value = profile.unlimitedFeePerDay.toNumberFormatted(),
                                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                                type = null
                            )
                        )
                    }
                } else {
                    // Limited cars get the allowed kilometres per day, the cost for extra
                    // kilometres, and a row stating that unlimited mileage is inactive, in that
                    // order.
                    addAll(
                        elements = listOf(
                            CarProperty(
                                title = applicationResource.getString(identifier = R.string.kilometers_allowed),
                                value = profile.distanceByDay.toNumberFormatted(),
                                unit = applicationResource.getString(identifier = R.string.car_details_km_per_day),
                                type = PropertyType.AllowedKilometers
                            ),
                            CarProperty(
                                title = applicationResource.getString(identifier = R.string.kilometers_additional),
                                value = profile.additionalDistanceCost.toNumberFormatted(),
                                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                                type = PropertyType.AdditionalKilometerCost
                            ),
                            CarProperty(
                                title = applicationResource.getString(R.string.kilometers_unlimited),
                                value = applicationResource.getString(R.string.inactive),
                                unit = null,
                                type = null
                            )
                        )
                    )
                }
            },
            isRentToOwn = profile.isRentToOwn,
            ownCarDetails = profile.ownCarDetail?.toOwnCarDetails()
        )
    }

    /**
     * Builds a row for every package length (2 to 12 months and 24 months) and then drops each row
     * whose value is null, which includes every month field that is null. For example, if only
     * twoMonths and sixMonths are set, the result has those two rows in that order. If every field
     * is null, the result is an empty list, whereas a null monthsPrice gives null packagePrices in
     * the caller. Titles and units are looked up for all twelve rows before filtering.
     */
    private fun CarProfileQuery.MonthsPrice.toPackagePrices(): List<CarProperty> {
        return listOf(
            CarProperty(
                title = applicationResource.getString(identifier = R.string.two_months),
                value = this.twoMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.TwoMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.three_months),
                value = this.threeMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.ThreeMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.four_months),
                value = this.fourMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.FourMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.five_months),
                value = this.fiveMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.FiveMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.six_months),
                value = this.sixMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.SixMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.seven_months),
                value = this.sevenMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.SevenMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.eight_months),
                value = this.eightMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.EightMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.nine_months),
                value = this.nineMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.NineMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.ten_months),
                value = this.tenMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.TenMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.eleven_months),
                value = this.elevenMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.ElevenMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.twelve_months),
                value = this.twelveMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.TwelveMonthsPackage
            ),
            CarProperty(
                title = applicationResource.getString(identifier = R.string.twenty_four_months),
                value = this.twentyFourMonths?.toNumberFormatted(),
                unit = applicationResource.getString(identifier = R.string.car_details_sar_per_day),
                type = PropertyType.TwentyFourMonthsPackage
            )
        ).filter { it.value != null }
    }

    /**
     * The plan and media lists are read without null checks here and mapped one to one in order;
     * empty lists give empty lists.
     */
    private fun CarProfileQuery.OwnCarDetail.toOwnCarDetails(): OwnCarDetails {
        return OwnCarDetails(
            km = km,
            plans = ownCarPlans.map { it.toOwnCarPlan() },
            media = ownCarMedia.map { it.toOwnCarMedia() }
        )
    }

    /**
     * A field-by-field copy: unlike the profile prices, installment amounts are not formatted, so
     * they keep their query types.
     */
    private fun CarProfileQuery.OwnCarPlan.toOwnCarPlan(): OwnCarPlan {
        return OwnCarPlan(
            id = this.id,
            noOfMonths = this.noOfMonths,
            isActive = this.isActive,
            firstInstallment = this.firstInstallment,
            monthlyInstallment = this.monthlyInstallment,
            finalInstallment = this.finalInstallment
        )
    }

    /**
     * A null or unrecognised mediaType gives a null domain mediaType, but the media item itself is
     * still kept with its id and URL.
     */
    private fun CarProfileQuery.OwnCarMedium.toOwnCarMedia(): OwnCarMedia {
        return OwnCarMedia(
            id = this.id,
            mediaUrl = this.mediaUrl,
            mediaType = this.mediaType?.toMediaType()
        )
    }

    /**
     * Translates the query enum into the domain enum; IMAGE and VIDEO are the only constants
     * mapped to a value.
     */
    private fun OwnCarMediaEnum.toMediaType(): MediaType? {
        return when (this) {
            OwnCarMediaEnum.IMAGE -> {
                MediaType.Image
            }

            OwnCarMediaEnum.VIDEO -> {
                MediaType.Video
            }

            else -> {
                // Any other constant maps to null instead of throwing, so one unknown media type
                // does not make the whole profile mapping fail.
                null
            }
        }
    }
}
