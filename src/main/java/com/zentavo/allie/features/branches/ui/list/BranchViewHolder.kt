/*
 * Binds one Branch to a list row: it shows the name and area name, styles the activate and
 * deactivate buttons from isActive, and wires three click listeners to callbacks supplied by the
 * caller. The button matching the current state is highlighted and disabled, while the other is
 * greyed but stays clickable. Each bind sets every styled property in both states, so a recycled
 * row never keeps the previous branch's look.
 */
package com.zentavo.allie.features.branches.ui.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zentavo.allie.databinding.BranchListItemBinding
import com.zentavo.allie.features.branches.domain.Branch

class BranchViewHolder(
    private val binding: BranchListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        branch: Branch,
        onBranchItemClick: (branch: Branch) -> Unit,
        onActivateBranchClick: (branch: Branch, position: Int) -> Unit,
        onDeactivateBranchClick: (branch: Branch, position: Int) -> Unit
    ) {
        binding.apply {
            branchNameTextView.text = branch.name
            branchAreaNameTextView.text = branch.areaName

            // The two branches mirror each other and touch the same properties, color, tint,
            // rectangle visibility and enabled state, on both buttons.
            if (branch.isActive) {
                activateButton.setTextColor(Color.parseColor("#7AB3C5"))
                activateButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F4F8FB"))
                activateButtonRectView.visibility = View.VISIBLE

                deactivateButton.setTextColor(Color.parseColor("#BDC7CB"))
                deactivateButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F8F8F8"))
                deactivateButtonRectView.visibility = View.GONE

                activateButton.isEnabled = false
                deactivateButton.isEnabled = true
            } else {
                deactivateButton.setTextColor(Color.parseColor("#F85959"))
                deactivateButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#14F85959"))
                deactivateButtonRectView.visibility = View.VISIBLE

                activateButton.setTextColor(Color.parseColor("#BDC7CB"))
                activateButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F8F8F8"))
                activateButtonRectView.visibility = View.GONE

                deactivateButton.isEnabled = false
                activateButton.isEnabled = true
            }

            // Listeners are replaced on every bind, so each callback receives the branch bound
            // last, not one from an earlier use of this row.
            root.setOnClickListener {
                onBranchItemClick(branch)
            }

            activateButton.setOnClickListener {
                // layoutPosition is read when the click happens rather than at bind time.
                onActivateBranchClick(branch, layoutPosition)
            }

            deactivateButton.setOnClickListener {
                onDeactivateBranchClick(branch, layoutPosition)
            }

        }
    }

}
