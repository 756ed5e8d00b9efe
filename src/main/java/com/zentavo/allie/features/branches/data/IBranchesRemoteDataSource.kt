/*
 * Gives the branches feature default GraphQL calls through the inherited apolloClient. Each call
 * suspends until the Apollo response arrives and returns it without unwrapping. Branch details,
 * activation and deactivation take only a branch id. The branch list turns filter tags into city
 * and airport id lists before querying.
 */
package com.zentavo.allie.features.branches.data

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.zentavo.allie.features.branches.domain.FilterTag
import com.zentavo.allie.features.branches.domain.TagType
import com.zentavo.base.data.remote.IRemoteDataSource
import com.zentavo.moneam.ActivateBranchMutation
import com.zentavo.moneam.AreasQuery
import com.zentavo.moneam.BranchDetailsQuery
import com.zentavo.moneam.BranchesQuery
import com.zentavo.moneam.DeactivateBranchMutation

interface IBranchesRemoteDataSource : IRemoteDataSource {

    suspend fun getFullBranchDetails(branchId: String): Response<BranchDetailsQuery.Data> {
        return apolloClient.query(BranchDetailsQuery(branchId)).await()
    }

    suspend fun activateBranch(branchId: String): Response<ActivateBranchMutation.Data> {
        return apolloClient.mutate(ActivateBranchMutation(branchId)).await()
    }

    suspend fun deactivateBranch(branchId: String): Response<DeactivateBranchMutation.Data> {
        return apolloClient.mutate(DeactivateBranchMutation(branchId)).await()
    }

    suspend fun getBranches(
        filterTags: List<FilterTag>?,
        page: Int,
        limit: Int
    ): Response<BranchesQuery.Data> {

        // A null or empty tag list gives a null list. Tags whose id is null are dropped, so City
        // tags that all have null ids give an empty list rather than null.
        val cityIds: List<String>? = filterTags
            ?.filter { it.type == TagType.City }
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { it.id }

        val airportIds: List<String>? = filterTags
            ?.filter { it.type == TagType.Airport }
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { it.id }

        // Page and limit pass through unchanged; all four values are wrapped with Input.optional.
        return apolloClient.query(
            BranchesQuery(
                Input.optional(cityIds),
                Input.optional(airportIds),
                Input.optional(page),
                Input.optional(limit)
            )
        ).await()
    }

    /**
     * Runs AreasQuery without arguments to get the filter options.
     */
    suspend fun getFilterCities(): Response<AreasQuery.Data> {
        return apolloClient.query(AreasQuery()).await()
    }
}
