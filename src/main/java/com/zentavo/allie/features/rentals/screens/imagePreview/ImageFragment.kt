/*
 * Shows one image full screen as a dialog, with a shared element move transition from the screen
 * that opened it. The navigation argument id is both the transition name and the address Picasso
 * loads into the zoomable PhotoView, and the close button navigates back up.
 */
package com.zentavo.allie.features.rentals.screens.imagePreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.zentavo.allie.R
import com.zentavo.base.platform.BaseDialogFragment
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso

class ImageFragment : BaseDialogFragment<ImagePreviewViewModel>() {
    private val args: ImageFragmentArgs by navArgs()

    override val isFullScreenDialog: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the view exists, so the move transition is in place when
        // the dialog enters and can match the view whose transitionName equals the sender's.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_image, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image id doubles as the shared element transition name and the image source
        val imageView = requireView().findViewById<PhotoView>(R.id.selectedImagePhotoView)
        imageView.transitionName = args.id
        // Picasso loads the image asynchronously, so it can appear after the transition has
        // already started.
        Picasso.get().load(args.id).into(requireView().findViewById<ImageView>(R.id.selectedImagePhotoView))
        requireView().findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
