/*
 * Shows a confirmation dialog with a title, subtitle and two buttons, and runs a caller-supplied
 * action when the user confirms. The texts and action come from constructor fields. onCreateView
 * builds the layout binding, onViewCreated fills in the texts and wires the clicks, and onStart
 * sizes the window.
 */
package com.zentavo.allie.features.branches.ui.confirmAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.zentavo.allie.databinding.ConfirmActionDialogFragmentBinding

class ConfirmActionDialogFragment(
    private val title: String = "",
    private val subtitle: String = "",
    private val confirmButtonText: String = "",
    private val cancelButtonText: String = "",
    private val onConfirmButtonClicked: () -> Unit = {},
) : DialogFragment() {
    // Inflated once and reused by later onCreateView calls.
    private var binding: ConfirmActionDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The texts and the callback are not saved, so a dialog that the system recreates closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = if (binding != null) {
        binding!!.root
    } else {
        binding = ConfirmActionDialogFragmentBinding.inflate(inflater, container, false)
        binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Clearing the window background lets the layout's own background show, and the dialog
        // then fills the width while its height wraps the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also { it.titleTextView.text = title }
        binding?.also { it.subtitleTextView.text = subtitle }
        // Only the button labels are parsed as HTML in compact mode, so markup in them is rendered
        // while the title and subtitle stay plain text.
        binding?.also { it.confirmButton.text = HtmlCompat.fromHtml(confirmButtonText, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        binding?.also { it.cancelButton.text = HtmlCompat.fromHtml(cancelButtonText, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        // Closing only dismisses and never runs the confirm action.
        binding?.also { it.closeImageView.setOnClickListener { dismiss() } }
        binding?.also {
            it.confirmButton.setOnClickListener {
                // The action runs before dismiss, while the fragment is still shown.
                onConfirmButtonClicked.invoke()
                dismiss()
            }
        }
        binding?.also { it.cancelButton.setOnClickListener { dismiss() } }
    }
}
