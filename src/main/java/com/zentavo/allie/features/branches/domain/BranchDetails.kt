/*
 * Bundles a branch's basic info, delivery, location, extra services and working days; every part
 * may be null.
 */
package com.zentavo.allie.features.branches.domain

data class BranchDetails(
    val branchBasicInfo: BranchBasicInfo?,
    val branchDeliveryDetails: BranchDeliveryDetails?,
    val branchLocation: BranchLocation?,
    val branchExtraServices: List<BranchExtraService>?,
    val branchWorkingDays: List<BranchWorkingDay>?

)
