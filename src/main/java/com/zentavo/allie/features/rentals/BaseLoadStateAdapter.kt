/*
 * Shows the loading or error row of a paged list and gives the user a way to retry.
 * onCreateViewHolder inflates one shared layout, and bind then works on that layout. bind sizes
 * the row for the chosen orientation and switches between the progress bar and the error text with
 * its retry button. For an ApplicationException it also shows that exception's message, and the
 * retry button calls the retry callback passed to the constructor.
 */
package com.zentavo.allie.features.rentals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.base.utils.ApplicationException

class BaseLoadStateAdapter(
    private val orientation: Orientation = Orientation.Vertical,
    private val retry: () -> Unit
) : LoadStateAdapter<BaseLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_load_state_view, parent, false)

        return LoadStateViewHolder(itemView)
    }

    inner class LoadStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(loadState: LoadState) {
            // Vertical fills the width and horizontal fills the height, so the row stretches
            // across the list instead of along its scroll direction.
            when (orientation) {
                Orientation.Vertical -> {
                    itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                Orientation.Horizontal -> {
                    itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            itemView.findViewById<TextView>(R.id.errorMessageTextView )?.let {
                // The error text and retry button show for every state except Loading, so
                // NotLoading shows them too if it is ever bound.
                it.isVisible = loadState !is LoadState.Loading
            }

            itemView.findViewById<Button>(R.id.retryButton )?.let {
                it.isVisible = loadState !is LoadState.Loading
            }

            itemView.findViewById<ProgressBar>(R.id.loadingIndicator)?.let {
                it.isVisible = loadState is LoadState.Loading
            }

            // Show the message of application errors
            if (loadState is LoadState.Error) {
                // Only an ApplicationException replaces the text; any other error leaves whatever
                // text the view already holds.
                if (loadState.error is ApplicationException) {
                    itemView.findViewById<TextView>(R.id.errorMessageTextView )?.let {
                        it.text = (loadState.error as ApplicationException).errorMessageString
                    }
                }
            }

            itemView.findViewById<Button>(R.id.retryButton )?.let {
                // Each bind sets a new listener, so the button always calls the retry passed to
                // this adapter.
                it.setOnClickListener {
                    retry()
                }
            }
        }
    }
}
