/*
 * A marker type for the branches local data source, adding no members.
 */
package com.zentavo.allie.features.branches.data

import com.zentavo.base.data.local.LocalDataSource

interface IBranchesLocalDataSource : LocalDataSource
