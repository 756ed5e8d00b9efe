/*
 * Shows a selectable list of languages, each wrapped in a Markable whose selected flag drives the
 * row's look, and passes selection changes to the onItemSelected callback. Rows are diffed by id
 * and data. selectItem sets the flag directly on the current items and then redraws the whole
 * list.
 */
package com.zentavo.allie.features.profile.screens.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.zentavo.allie.R
import com.zentavo.base.data.model.Markable
import com.zentavo.base.utils.widget.BaseSelectableListAdapter
import com.zentavo.base.utils.widget.BaseSelectableViewHolder

class LanguageAdapter(
    private val onItemSelected: (Markable<LanguageEntity>) -> Unit
) : BaseSelectableListAdapter<LanguageEntity, LanguageAdapter.LanguageViewHolder>(diffCallback) {

    inner class LanguageViewHolder(
        private val view: View
    ) : BaseSelectableViewHolder<Markable<LanguageEntity>>(view) {
        /**
         * The selected argument is ignored; the callback receives only the item.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<LanguageEntity>) {
            onItemSelected(item)
        }

        override fun bindView(item: Markable<LanguageEntity>) {
            view.findViewById<TextView>(R.id.titleTextView).text = item.data.body
            // Both branches set the colour and the tick, so a recycled row never keeps the look of
            // the item it showed before.
            if (item.isSelected) {
                view.findViewById<TextView>(R.id.titleTextView)
                    .setTextColor(ContextCompat.getColor(view.context, R.color.primary_green))
            } else {
                view.findViewById<TextView>(R.id.titleTextView)
                    .setTextColor(ContextCompat.getColor(view.context, R.color.primary_black))
            }
            if (item.isSelected) {
                view.findViewById<ImageView>(R.id.image_view_tick).visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tick's space, so the title does not shift
                // when the selection changes.
                view.findViewById<ImageView>(R.id.image_view_tick).visibility = View.INVISIBLE
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_selected, parent, false)
        )

    /**
     * Returns the matched entity, or null when no current item has that id; the selection is
     * cleared only after a match is found, so an unknown id leaves it as it was.
     */
    fun selectItem(languageEntity: LanguageEntity): LanguageEntity? {
        var selectedLanguage: LanguageEntity? = null

        // Only the first item with a matching id gets selected
        for (markable in currentList) {
            if (markable.data.id == languageEntity.id) {
                clearAllSelectedItems()
                markable.isSelected = true
                selectedLanguage = markable.data
                break
            }
        }

        // The flag is changed in place, and areContentsTheSame compares only data, so a diff would
        // see no change; a full redraw is needed to update colours and ticks.
        notifyDataSetChanged()
        return selectedLanguage
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<LanguageEntity>>() {
            override fun areItemsTheSame(
                oldItem: Markable<LanguageEntity>,
                newItem: Markable<LanguageEntity>,
            ): Boolean {
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(
                oldItem: Markable<LanguageEntity>,
                newItem: Markable<LanguageEntity>,
            ): Boolean {
                return oldItem.data == newItem.data
            }
        }

    }

}
