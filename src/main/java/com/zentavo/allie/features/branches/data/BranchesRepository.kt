/*
 * Turns remote branch calls into domain results. Each method runs one remote call inside
 * HttpUtils.safeApiCall, which yields an AppResult. An Error is returned unchanged, and a Success
 * has its payload mapped, mostly through Mapper extension functions, into Branch lists,
 * BranchDetails, City lists or a Boolean. No state is kept between calls.
 */
package com.zentavo.allie.features.branches.data

import com.zentavo.allie.features.branches.domain.Branch
import com.zentavo.allie.features.branches.domain.BranchDetails
import com.zentavo.allie.features.branches.domain.City
import com.zentavo.allie.features.branches.domain.FilterTag
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseRepository
import com.zentavo.base.utils.HttpUtils
import com.zentavo.base.utils.exhaustive

/**
 * Plain constructor parameters are not properties, so the methods reach remoteDataSource through
 * BaseRepository.
 */
class BranchesRepository(
    localDataSource: IBranchesLocalDataSource,
    remoteDataSource: IBranchesRemoteDataSource
) : BaseRepository<IBranchesLocalDataSource, IBranchesRemoteDataSource>(
    localDataSource, remoteDataSource
), IBranchesRepository {
    /**
     * filterTags may be null and goes to the remote source unchanged along with page and limit;
     * the whole response becomes one ListData of Branch.
     */
    override suspend fun getBranches(
        filterTags: List<FilterTag>?,
        page: Int,
        limit: Int
    ): AppResult<ListData<Branch>> {
        return when (val result =
            HttpUtils.safeApiCall { remoteDataSource.getBranches(filterTags, page, limit) }) {
            is AppResult.Error -> result
            is AppResult.Success -> AppResult.Success(with(Mapper) { result.data.toBranchesList() })
        }.exhaustive
    }

    /**
     * The Boolean is the branch's isActive value from the response, not a success flag; a null
     * branch throws here, outside safeApiCall.
     */
    override suspend fun activateBranch(branchId: String): AppResult<Boolean> {
        return when(val result = HttpUtils.safeApiCall { remoteDataSource.activateBranch(branchId) }) {
            is AppResult.Error -> result
            is AppResult.Success -> AppResult.Success(result.data.activateBranch.branch!!.isActive)
        }.exhaustive
    }

    /**
     * The result is read from the response rather than fixed to false.
     */
    override suspend fun deactivateBranch(branchId: String): AppResult<Boolean> {
        return when(val result = HttpUtils.safeApiCall { remoteDataSource.deactivateBranch(branchId) }) {
            is AppResult.Error -> result
            is AppResult.Success -> AppResult.Success(result.data.activateBranch.branch!!.isActive)
        }.exhaustive
    }

    /**
     * Only the response's branch object is mapped.
     */
    override suspend fun getBranchDetails(branchId: String): AppResult<BranchDetails> {
        return when(val result = HttpUtils.safeApiCall { remoteDataSource.getFullBranchDetails(branchId) }) {
            is AppResult.Error -> result
            is AppResult.Success -> AppResult.Success(with(Mapper) { result.data.branch.toBranchDetails() })
        }.exhaustive
    }

    /**
     * Each area becomes one City in the same order, so no areas gives an empty list.
     */
    override suspend fun getFilterCities(): AppResult<List<City>> {
        return when (val result = HttpUtils.safeApiCall { remoteDataSource.getFilterCities() }) {
            is AppResult.Error -> result
            is AppResult.Success -> AppResult.Success(result.data.areas.map {
                    with(Mapper) { it.toCity() }
            })
        }.exhaustive
    }

}
