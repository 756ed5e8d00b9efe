/*
 * Holds one extension request row and fills it through the shared bindExtensionRequest helper.
 */
package com.zentavo.allie.features.rentals.screens.extensionsHistory

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zentavo.allie.databinding.ExtensionRequestListItemBinding
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest

class ExtensionRequestViewHolder(private val binding: ExtensionRequestListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExtensionRequest) {
        // bindExtensionRequest never touches this label, so every row bound here keeps it hidden.
        binding.extensionRequestLabelTextView.visibility = View.GONE
        bindExtensionRequest(item, binding)
    }

}
