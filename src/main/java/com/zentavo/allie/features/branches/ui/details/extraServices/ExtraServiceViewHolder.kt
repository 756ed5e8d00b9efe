package com.zentavo.allie.features.branches.ui.details.extraServices

import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.BranchDetailsExtraServiceListItemBinding
import com.zentavo.allie.features.branches.domain.BranchExtraService
import com.squareup.picasso.Picasso

class ExtraServiceViewHolder(
    private val binding: BranchDetailsExtraServiceListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BranchExtraService) {
        binding.titleTextView.text = item.title
        binding.subtitleTextView.text = item.subtitle
        // Picasso rejects an empty path, so a missing icon cancels any pending load and clears the old one.
        if (item.iconUrl.isNullOrEmpty()) {
            Picasso.get().cancelRequest(binding.iconImageView)
            binding.iconImageView.setImageDrawable(null)
        } else {
            Picasso.get().load(item.iconUrl).into(binding.iconImageView)
        }
    }
}
