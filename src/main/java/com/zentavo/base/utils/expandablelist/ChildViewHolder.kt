/*
 * View holder type for the child rows of ExpandableRecyclerAdapter, with no members of its own.
 */
package com.zentavo.base.utils.expandablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
