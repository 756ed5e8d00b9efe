/*
 * Keeps one flat mutable row list, with each parent followed by its children while it is expanded,
 * and serves RecyclerView from that list. The constructor fills the list from each parent's
 * initial state. getItemViewType and onBindViewHolder tell parents from children by their wrapper
 * class. A click listener, set when a parent holder is created, calls toggle, which splices the
 * children in or out and sends matching range notifications.
 */
package com.zentavo.base.utils.expandablelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each parent followed, while it is expanded, by its children. Positions passed to the bind
 * methods are positions in that flat list.
 */
abstract class ExpandableRecyclerAdapter<PVH : ParentViewHolder, CVH : ChildViewHolder>(
    parentItemList: List<ParentListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current expansion state; isInitiallyExpanded is read only while the list is built.
     */
    private class ParentRow(val item: ParentListItem, var isExpanded: Boolean)
    private class ChildRow(val item: Any?)

    /**
     * For parents A (expanded, children a1 and a2) and B (collapsed) this is [A, a1, a2, B].
     */
    private val rows = mutableListOf<Any>()

    init {
        parentItemList.forEach { parent ->
            rows.add(ParentRow(parent, parent.isInitiallyExpanded))
            if (parent.isInitiallyExpanded) {
                parent.childItemList.forEach { rows.add(ChildRow(it)) }
            }
        }
    }

    abstract fun onCreateParentViewHolder(parentViewGroup: ViewGroup): PVH

    abstract fun onCreateChildViewHolder(childViewGroup: ViewGroup): CVH

    abstract fun onBindParentViewHolder(parentViewHolder: PVH, position: Int, parentListItem: ParentListItem)

    abstract fun onBindChildViewHolder(childViewHolder: CVH?, position: Int, childListItem: Any?)

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int =
        if (rows[position] is ParentRow) TYPE_PARENT else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_PARENT) {
            onCreateParentViewHolder(parent).also { holder ->
                holder.itemView.setOnClickListener { toggle(holder) }
            }
        } else {
            onCreateChildViewHolder(parent)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is ParentRow -> {
                val parentViewHolder = holder as PVH
                parentViewHolder.setExpanded(row.isExpanded)
                onBindParentViewHolder(parentViewHolder, position, row.item)
            }
            is ChildRow -> onBindChildViewHolder(holder as? CVH, position, row.item)
        }
    }

    private fun toggle(holder: PVH) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Only parent holders get the toggle listener, so the row at their position is a
        // ParentRow.
        val row = rows[position] as ParentRow
        val children = row.item.childItemList
        val wasExpanded = row.isExpanded
        row.isExpanded = !wasExpanded
        if (row.isExpanded) {
            // Expanding B at position 3 in [A, a1, a2, B] inserts its children from position 4.
            rows.addAll(position + 1, children.map { ChildRow(it) })
            notifyItemRangeInserted(position + 1, children.size)
        } else {
            // Each removal shifts the next child up to position + 1, so collapsing A at 0 leaves
            // [A, B].
            repeat(children.size) { rows.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, children.size)
        }
        holder.setExpanded(row.isExpanded)
        // Passes the previous state, after setExpanded has already received the new one.
        holder.onExpansionToggled(wasExpanded)
    }

    companion object {
        private const val TYPE_PARENT = 0
        private const val TYPE_CHILD = 1
    }
}
