package com.zentavo.base.utils.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSelectableViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called after a tap changed the item's selection.
     */
    abstract fun onSelectChange(selected: Boolean, item: T)

    abstract fun bindView(item: T)
}
