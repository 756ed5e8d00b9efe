package com.zentavo.base.utils.expandablelist

/**
 * A parent row and the child rows shown under it while it is expanded.
 */
interface ParentListItem {
    val childItemList: List<*>
    val isInitiallyExpanded: Boolean
}
