/*
 * A parent row of the expandable FAQ list: a question name with its answer children, collapsed by
 * default.
 */
package com.zentavo.allie.features.profile.module.view

import com.zentavo.base.utils.expandablelist.ParentListItem

class FAQParentEntity(
    val name: String,
    override val childItemList: List<FAQChildEntity> = listOf(),
    override val isInitiallyExpanded: Boolean = false
) : ParentListItem {
}
