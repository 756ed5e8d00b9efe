/*
 * Shows a non-cancelable modal dialog with an animated image loaded by Glide, tied to an Activity
 * that is held only weakly. Each getInstance call builds a new handler, and construction creates
 * the dialog at once if the activity is still reachable. showLoading rebuilds a collected dialog
 * and shows it unless it is already visible; hideLoading dismisses it, and stop cancels it only
 * while it is showing. If the activity was already gone at construction, progressDialog stays null
 * and all three calls do nothing.
 */
package com.zentavo.base.platform

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zentavo.base.R
import java.lang.ref.WeakReference

class LoadingHandler private constructor(val activity: WeakReference<Activity>) {

    /**
     * The dialog is held weakly, so it can be collected while this handler lives; showLoading
     * recreates it in that case.
     */
    private var progressDialog: WeakReference<Dialog>? = null

    init {
        if (progressDialog == null) {
            createDialog()
        }
    }

    private fun createDialog() {
        val context = activity.get()
        if (context != null) {
            val dialog = Dialog(context, R.style.ProgressDialogCustomTheme)

            dialog.setContentView(R.layout.progress_dialog_custom)

            val imageViewTarget = dialog.findViewById<ImageView>(R.id.gif_progress_bar_image)

            Glide.with(context)
                    .load(R.drawable.loading)
                    .into(imageViewTarget)
            // Back presses and outside touches do not close the dialog, so only hideLoading or
            // stop removes it.
            dialog.setCancelable(false)
            this.progressDialog = WeakReference(dialog)
        }
    }

    fun showLoading() {
        if (progressDialog != null) {
            if (progressDialog?.get() == null) createDialog();
            progressDialog?.get()?.apply {
                if (!isShowing) {
                    show()
                }
            }

        }
    }

    fun hideLoading() {
        if (progressDialog != null) {
            progressDialog?.get()?.apply {
                dismiss()
            }
        }
    }


    fun stop() {
        if (progressDialog != null) {
            progressDialog?.get()?.apply {
                if (isShowing) {
                    cancel()
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun getInstance(activity: Activity): LoadingHandler = LoadingHandler(WeakReference(activity))
    }
}
