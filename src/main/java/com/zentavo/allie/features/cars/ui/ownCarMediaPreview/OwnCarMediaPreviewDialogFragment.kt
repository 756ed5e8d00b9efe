/*
 * Shows one OwnCarMedia full screen. The secondary constructor stores the media in the arguments
 * Bundle, and onViewCreated reads it back and shows it either in an ExoPlayer-backed player view
 * for Video or through Glide in a photo view for Image. The player and the binding live only
 * between view creation and onDestroyView, which releases both.
 */
package com.zentavo.allie.features.cars.ui.ownCarMediaPreview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.zentavo.allie.databinding.OwnCarMediaPreviewDialogFragmentBinding
import com.zentavo.allie.features.cars.domain.MediaType
import com.zentavo.allie.features.cars.domain.OwnCarMedia
import com.zentavo.base.platform.BaseDialogFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class OwnCarMediaPreviewDialogFragment() :
    BaseDialogFragment<OwnCarMediaPreviewViewModel>() {

    /**
     * The media goes into arguments rather than a field so it survives the system recreating the
     * fragment through the no-argument constructor.
     */
    constructor(media: OwnCarMedia) : this() {
        arguments = bundleOf("media" to media)
    }

    /**
     * Reads the Bundle on every access and throws if the fragment was created without a "media"
     * argument.
     */
    private val media get() = requireArguments().getParcelable<OwnCarMedia>("media")!!

    private var binding: OwnCarMediaPreviewDialogFragmentBinding? = null
    private var player: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding still held means the view is already inflated, so it is reused instead of
        // inflating again.
        if (binding != null) {
            return binding?.root
        }
        binding = OwnCarMediaPreviewDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override val isFullScreenDialog: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one of the two views is made visible; any other media type leaves both
        // visibilities as inflated.
        when (media.mediaType) {
            MediaType.Video -> {
                binding?.playerView?.visibility = View.VISIBLE
                binding?.photoView?.visibility = View.GONE
                val mediaItem= MediaItem.fromUri(Uri.parse(media.mediaUrl))
                // A new player is built each time the view is created, and onDestroyView releases
                // it.
                player = ExoPlayer.Builder(requireContext()).build()
                binding?.playerView?.player = player
                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.play()
            }
            MediaType.Image -> {
                binding?.photoView?.visibility = View.VISIBLE
                binding?.playerView?.visibility = View.GONE
                // Glide.with(view) ties this load to the lifecycle that hosts the photo view.
                Glide.with(binding?.photoView!!).load(media.mediaUrl).into(binding?.photoView!!)
            }
            else -> {}
        }

        binding?.closeImageView?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // The player is released before its reference is dropped so playback stops and its
        // resources are freed; clearing binding stops the fragment from holding the destroyed
        // view.
        player?.release()
        player = null
        binding = null
        super.onDestroyView()
    }
}
