/*
 * Feeds a fixed list of onboarding screens to a pager: each page is inflated from
 * onboarding_screen_item and filled through OnboardingScreenViewHolder.bind, with the item count
 * equal to the list size.
 */
package com.zentavo.allie.features.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R

class OnboardingScreensPagerAdapter(
    private val screens: List<Pair<Int, Pair<String, String>>>
) : RecyclerView.Adapter<OnboardingScreenViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingScreenViewHolder {
        // attachToRoot is false because the pager adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.onboarding_screen_item, parent, false)
        return OnboardingScreenViewHolder(view)
    }

    override fun getItemCount(): Int = screens.size
    override fun onBindViewHolder(holder: OnboardingScreenViewHolder, position: Int) {
        holder.bind(screens[position])
    }
}
