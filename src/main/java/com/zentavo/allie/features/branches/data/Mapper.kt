/*
 * Converts GraphQL query results for branch lists, branch details and areas into the app's domain
 * models. The public extensions toBranchesList, toBranchDetails and toCity are the entry points,
 * and each hands nested pieces to private helpers in this object. Because they are member
 * extensions of an object, callers must be inside a Mapper scope, for example with(Mapper), to use
 * them. No state is kept between calls, so the functions can be called in any order.
 */
package com.zentavo.allie.features.branches.data

import com.zentavo.allie.features.branches.domain.Airport
import com.zentavo.allie.features.branches.domain.Branch
import com.zentavo.allie.features.branches.domain.BranchBasicInfo
import com.zentavo.allie.features.branches.domain.BranchDeliveryDetails
import com.zentavo.allie.features.branches.domain.BranchDetails
import com.zentavo.allie.features.branches.domain.BranchExtraService
import com.zentavo.allie.features.branches.domain.BranchLocation
import com.zentavo.allie.features.branches.domain.BranchWorkingDay
import com.zentavo.allie.features.branches.domain.City
import com.zentavo.allie.features.branches.domain.DeliveryPrice
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.ListMetadata
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.moneam.AreasQuery
import com.zentavo.moneam.BranchDetailsQuery
import com.zentavo.moneam.BranchesQuery
import com.zentavo.moneam.type.BranchPaymentMethod
import com.zentavo.moneam.type.DeliveryPaymentMethod
import java.time.LocalTime

object Mapper {

    /**
     * Pairs the page metadata with the mapped branches, and the branch list keeps the order the
     * server returned.
     */
    fun BranchesQuery.Data.toBranchesList(): ListData<Branch> =
        ListData(
            metadata = branches.metadata.toListMetadata(),
            list = branches.collection.toBranchesList()
        )

    /**
     * Copies the paging fields unchanged into the ListMetadata.listMetadata factory.
     */
    private fun BranchesQuery.Metadata.toListMetadata() =
        ListMetadata.listMetadata(
            currentPage = currentPage,
            limitValue = limitValue,
            totalCount = totalCount,
            totalPages = totalPages
        )

    private fun List<BranchesQuery.Collection>.toBranchesList() =
        map {
            it.toBranch()
        }

    /**
     * Keeps only the area's name, so a list row carries no area id.
     */
    private fun BranchesQuery.Collection.toBranch() =
        Branch(
            id = id,
            name = name,
            areaName = area.name,
            address = address,
            isActive = isActive
        )

    /**
     * Company-level extra services come first, followed by branch-level ones. A null list counts
     * as empty, and entries with no nested service are dropped by mapNotNull. Duplicates are not
     * removed, so the same service can appear in both groups.
     */
    fun BranchDetailsQuery.Branch.toBranchDetails(): BranchDetails =
        BranchDetails(
            branchBasicInfo = toBranchBasicInfo(),
            branchDeliveryDetails = toBranchDeliveryDetails(),
            branchLocation = toBranchLocation(),
            branchExtraServices = mutableListOf<BranchExtraService>().apply {
                addAll(allyCompany.allyExtraServicesForAlly.orEmpty()
                    .mapNotNull {
                        it.toExtraService()
                    }
                )
                addAll(branchExtraServices.orEmpty()
                    .mapNotNull {
                        it.toExtraService()
                    }
                )
            },
            branchWorkingDays = toWorkingDays()
        )


    /**
     * paymentMethods is null both when the query field is null and when the enum value is
     * UNKNOWN__.
     */
    private fun BranchDetailsQuery.Branch.toBranchBasicInfo() =
        BranchBasicInfo(
            id = id,
            name = name,
            namAr = arName,
            nameEn = enName,
            companyName = allyCompany.name,
            mobileNumber = mobileNumber,
            areaName = area.name,
            address = address,
            isActive = isActive,
            paymentMethods = paymentMethod?.toPaymentMethods(),
        )

    /**
     * deliveryPrices stays null instead of becoming an empty list when branchDeliveryPrices is
     * null, so callers must tell "absent" apart from "none".
     */
    private fun BranchDetailsQuery.Branch.toBranchDeliveryDetails() =
        BranchDeliveryDetails(
            canDeliver = canDelivery,
            canHandover = canHandover,
            fixedDeliveryFees = fixedDeliveryFees,
            deliveryPrices = branchDeliveryPrices?.map {
                it.toDeliveryPrice()
            },
            paymentMethods = deliveryPaymentMethod?.toPaymentMethods()
        )

    private fun BranchDetailsQuery.BranchDeliveryPrice.toDeliveryPrice() =
        DeliveryPrice(
            id = id,
            from = from,
            to = to,
            deliveryPrice = deliveryPrice,
            handoverPrice = handoverPrice
        )

    /**
     * The city is the area name, the same value that the basic info exposes as areaName.
     */
    private fun BranchDetailsQuery.Branch.toBranchLocation() =
        BranchLocation(
            city = area.name,
            district = districtName,
            lat = lat,
            lng = lng
        )

    /**
     * UNKNOWN__ maps to null rather than an empty list, so an unrecognized value looks the same as
     * a missing one.
     */
    private fun BranchPaymentMethod.toPaymentMethods(): List<PaymentMethod>? =
        when (this) {
            BranchPaymentMethod.CASH -> listOf(PaymentMethod.Cash)
            BranchPaymentMethod.CASH_AND_ONLINE -> listOf(PaymentMethod.Cash, PaymentMethod.Online)
            BranchPaymentMethod.ONLINE -> listOf(PaymentMethod.Online)
            BranchPaymentMethod.UNKNOWN__ -> null
        }


    /**
     * ALL expands to both methods, the same result as CASH_AND_ONLINE for branch payments.
     */
    private fun DeliveryPaymentMethod.toPaymentMethods(): List<PaymentMethod>? =
        when (this) {
            DeliveryPaymentMethod.ALL -> listOf(PaymentMethod.Cash, PaymentMethod.Online)
            DeliveryPaymentMethod.CASH -> listOf(PaymentMethod.Cash)
            DeliveryPaymentMethod.ONLINE -> listOf(PaymentMethod.Online)
            DeliveryPaymentMethod.UNKNOWN__ -> null
        }

    /**
     * id, subtitle and the active and required flags come from the wrapper, while title,
     * description and icon come from the nested service. The price is always null on this path.
     */
    private fun BranchDetailsQuery.AllyExtraServicesForAlly.toExtraService() =
        extraService?.let {
            BranchExtraService(
                id = id,
                title = it.title,
                subtitle = subtitle,
                description = it.description,
                iconUrl = it.iconUrl,
                price = null,
                isActive = isActive,
                isRequired = isRequired
            )
        }

    /**
     * Both nested levels must be present. A null at either level yields null, and the caller then
     * drops the item.
     */
    private fun BranchDetailsQuery.BranchExtraService.toExtraService() =
        allyExtraService?.extraService?.let {
            BranchExtraService(
                id = id,
                title = it.title,
                subtitle = subtitle,
                description = it.description,
                iconUrl = it.iconUrl,
                price = null,
                isActive = isActive,
                isRequired = isRequired
            )
        }


    /**
     * Rows are grouped by weekDay, and the first row of each group supplies the id, the name and
     * the 24-hour flag. A day is on if any of its rows is on. The display order works like this:
     * weekDay 6 gives 0, 0 gives 1, and 5 gives 6. The result is null when the branch has no
     * working-day list.
     */
    private fun BranchDetailsQuery.Branch.toWorkingDays() =
        branchWorkingDays?.groupBy { it.weekDay }?.map { pair ->
            BranchWorkingDay(
                id = pair.value[0].id,
                dayIndex = pair.value[0].weekDay,
                dayName = pair.value[0].weekDayString,
                // Rotates the week so that day 6 comes first
                displayOrder = if (pair.value[0].weekDay < 6) (pair.value[0].weekDay + 1) else (pair.value[0].weekDay - 6),
                isOn = pair.value.any { it.isOn },
                is24Hours = pair.value[0].is24hAvailable,
                shifts = pair.value.filter { it.isOn }
                    .sortedBy {
                        // Times are parsed as ISO local times such as "09:00". Any other format
                        // makes LocalTime.parse throw, which aborts the whole branch mapping.
                        LocalTime.parse(it.startTime)
                    }.map {
                        // Each shift becomes a start-to-end pair. Nothing checks that the end
                        // comes after the start, so an overnight shift keeps an end time earlier
                        // than its start.
                        LocalTime.parse(it.startTime) to LocalTime.parse(it.endTime)
                    }
            )
        }?.sortedBy { it.displayOrder }


    /**
     * airports stays null when the area has none listed, rather than becoming an empty list.
     */
    fun AreasQuery.Area.toCity(): City =
        City(
            id = id,
            name = name,
            airports = airports?.map { it.toAirport() }
        )

    private fun AreasQuery.Airport.toAirport() =
        Airport(
            id = id,
            name = name
        )

}
