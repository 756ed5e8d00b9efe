/*
 * Fills one onboarding page from an (image resource, (title, message)) pair, looking up the image
 * view and both text views by id on every bind instead of caching them.
 */
package com.zentavo.allie.features.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R

class OnboardingScreenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Pair<Int, Pair<String, String>>) {
        val (resId, titleAndMessage) = item
        val (title, message) = titleAndMessage
        itemView.findViewById<ImageView>(R.id.screenImageImageView).setImageResource(resId)
        itemView.findViewById<TextView>(R.id.screenTitleTextView).text = title
        itemView.findViewById<TextView>(R.id.screenMessageTextView).text = message
    }
}
