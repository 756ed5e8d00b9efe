/*
 * Binds one media item: Glide loads its mediaUrl into the image, the play badge shows only for
 * videos, and the whole row reports clicks.
 */
package com.zentavo.allie.features.cars.ui.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentavo.allie.databinding.OwnCarMediaListItemBinding
import com.zentavo.allie.features.cars.domain.MediaType
import com.zentavo.allie.features.cars.domain.OwnCarMedia

class OwnCarMediaViewHolder(val binding: OwnCarMediaListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(media: OwnCarMedia, onMediaItemClick: (media: OwnCarMedia) -> Unit) {
        // Loading into the same ImageView replaces a recycled holder's earlier request.
        Glide.with(binding.carMediaImageView).load(media.mediaUrl).into(binding.carMediaImageView)

        with(binding.playIconCardView) {
            // Both branches set visibility because holders are reused across items.
            visibility = if (media.mediaType == MediaType.Video) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.root.setOnClickListener {
            onMediaItemClick(media)
        }
    }
}
