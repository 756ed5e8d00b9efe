/*
 * Shows car media items in a RecyclerView: ListAdapter diffs each submitted list with
 * diffCallback, onCreateViewHolder inflates one item layout per holder, and onBindViewHolder
 * passes the item at a position and the click callback to OwnCarMediaViewHolder.bind.
 */
package com.zentavo.allie.features.cars.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.OwnCarMediaListItemBinding
import com.zentavo.allie.features.cars.domain.OwnCarMedia

/**
 * onMediaItemClick is handed unchanged to every bound holder, so a tap reports that row's
 * OwnCarMedia.
 */
class OwnCarMediaAdapter(private val onMediaItemClick: (media: OwnCarMedia) -> Unit) :
    ListAdapter<OwnCarMedia, OwnCarMediaViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OwnCarMedia>() {
            override fun areItemsTheSame(oldItem: OwnCarMedia, newItem: OwnCarMedia): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: OwnCarMedia, newItem: OwnCarMedia): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnCarMediaViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        return OwnCarMediaViewHolder(
            OwnCarMediaListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OwnCarMediaViewHolder, position: Int) {
        val ownCarMedia = getItem(position)

        holder.bind(ownCarMedia, onMediaItemClick)
    }
}
