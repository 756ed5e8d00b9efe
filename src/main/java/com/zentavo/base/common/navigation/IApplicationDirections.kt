/*
 * Declares an empty marker interface with no members for application directions.
 */
package com.zentavo.base.common.navigation

interface IApplicationDirections
