/*
 * Declares the suspending branch operations that the feature uses: detail lookup, activation and
 * deactivation, a paged filtered list, and filter cities. Each returns an AppResult that holds
 * either domain data or an error.
 */
package com.zentavo.allie.features.branches.data

import com.zentavo.allie.features.branches.domain.Branch
import com.zentavo.allie.features.branches.domain.BranchDetails
import com.zentavo.allie.features.branches.domain.City
import com.zentavo.allie.features.branches.domain.FilterTag
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.IBaseRepository

interface IBranchesRepository : IBaseRepository {

    suspend fun getBranchDetails(branchId: String): AppResult<BranchDetails>
    suspend fun activateBranch(branchId: String): AppResult<Boolean>
    suspend fun deactivateBranch(branchId: String): AppResult<Boolean>

    /**
     * With the filter tags fixed in a lambda, this has the (page, limit) shape that
     * BranchesPagingSource expects for its call.
     */
    suspend fun getBranches(
        filterTags: List<FilterTag>?,
        page: Int,
        limit: Int
    ): AppResult<ListData<Branch>>

    suspend fun getFilterCities(): AppResult<List<City>>
}
