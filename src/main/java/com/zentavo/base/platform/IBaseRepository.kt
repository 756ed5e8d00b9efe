package com.zentavo.base.platform

/**
 * Marker for the repositories use cases are built on.
 */
interface IBaseRepository
