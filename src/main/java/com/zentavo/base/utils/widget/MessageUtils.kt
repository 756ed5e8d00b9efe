package com.zentavo.base.utils.widget

import android.app.Activity
import android.app.AlertDialog
import com.zentavo.base.data.model.ApplicationMessage.MessageAction
import com.zentavo.base.utils.getActions

object MessageUtils {

    /**
     * Shows a message with up to one button of each kind from actions; with none, a single OK
     * button closes it. An empty title is left out.
     */
    fun showMessage(
        activity: Activity,
        title: String,
        message: String,
        actions: List<MessageAction>?,
        onDismiss: (() -> Unit)?
    ) {
        val (positive, negative, neutral) = actions.orEmpty().getActions()
        AlertDialog.Builder(activity).apply {
            if (title.isNotEmpty()) setTitle(title)
            setMessage(message)
            if (positive == null && negative == null && neutral == null) {
                setPositiveButton(android.R.string.ok, null)
            }
            positive?.let { action -> setPositiveButton(action.text) { _, _ -> action.action() } }
            negative?.let { action -> setNegativeButton(action.text) { _, _ -> action.action() } }
            neutral?.let { action -> setNeutralButton(action.text) { _, _ -> action.action() } }
            onDismiss?.let { dismiss -> setOnDismissListener { dismiss() } }
        }.show()
    }

    /**
     * A dialog that only its button closes; the button runs onClick.
     */
    fun showErrorDialog(
        activity: Activity,
        message: String,
        title: String,
        buttonText: String,
        onClick: () -> Unit
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> onClick() }
            .show()
    }
}
