/*
 * Implements the directions interface but adds no members; any behavior comes from the interface.
 */
package com.zentavo.allie.common.navigation

import com.zentavo.base.common.navigation.IApplicationDirections

class ApplicationDirections : IApplicationDirections
