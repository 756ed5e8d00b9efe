/*
 * Keeps in-memory state shared through one companion-held instance.
 */
package com.zentavo.allie.common.data.local

class MemoryCache {
    /**
     * Null until assigned, and lost when the process ends.
     */
    var currentLocationBranchesForMapUrl: String? = null

    companion object {
        val instance = MemoryCache()
    }
}
