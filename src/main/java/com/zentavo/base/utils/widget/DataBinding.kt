package com.zentavo.base.utils.widget

import android.widget.TextView
import androidx.databinding.BindingAdapter

object DataBinding {
    /**
     * Sets the text only when it differs from what the view shows, so two-way binding does not
     * reset the cursor while the user types.
     */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(view: TextView, oldValue: String?, newValue: String?) {
        if (view.text?.toString().orEmpty() != newValue.orEmpty()) {
            view.text = newValue
        }
    }
}
