/*
 * Requests one page of branches from the repository held by BaseUseCase, forwarding the optional
 * filter tags, page number and page size unchanged.
 */
package com.zentavo.allie.features.branches.usecase

import com.zentavo.allie.features.branches.data.IBranchesRepository
import com.zentavo.allie.features.branches.domain.FilterTag
import com.zentavo.base.platform.BaseUseCase

class GetBranchesUseCase constructor(
    repository: IBranchesRepository
) : BaseUseCase<IBranchesRepository>(repository) {
    suspend operator fun invoke(
        filterTags: List<FilterTag>?,
        page: Int,
        limit: Int
    ) = repository.getBranches(
        filterTags,
        page,
        limit
    )
}
