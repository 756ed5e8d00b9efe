package com.zentavo.base.utils.expandablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on the row expands or collapses it; the adapter handles the tap.
 */
open class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called on every bind and after a tap, with the state the row now has.
     */
    open fun setExpanded(expanded: Boolean) {
    }

    /**
     * Called after a tap, with the state the row had before it, so the change can be animated.
     */
    open fun onExpansionToggled(expanded: Boolean) {
    }
}
