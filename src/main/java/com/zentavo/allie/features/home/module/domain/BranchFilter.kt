package com.zentavo.allie.features.home.module.domain

// Process-wide holder of the currently selected branch.
object BranchFilter {
    /**
     * Null until a branch is chosen; the choice lives only as long as the process.
     */
    var selectedBranch: AllyBranch? = null
}
