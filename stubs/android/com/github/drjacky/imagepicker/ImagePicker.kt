// Stand-in for the image picker, which no registry serves: see the README's Stand-ins section.
// It hands out the system's own picker intent; cropping and resizing are not done.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.drjacky.imagepicker.constant.ImageProvider

class ImagePicker private constructor() {
    class Builder(private val activity: Activity) {
        private var provider = ImageProvider.BOTH

        fun crop() = this

        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean = false) = this

        fun provider(provider: ImageProvider) = apply { this.provider = provider }

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            onResult(if (provider == ImageProvider.GALLERY) pick else Intent.createChooser(pick, null))
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity) = Builder(activity)

        fun getError(data: Intent?) = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
