/*
 * Converts between dp and pixels using system display metrics, e.g. 10 dp at 320 dpi is 20 px.
 */
package com.zentavo.uikit.utils

import android.content.res.Resources

fun dpToPx(dp: Int): Float {
    return dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)
}

fun pxToDp(px: Int): Float {
    val metrics = Resources.getSystem().displayMetrics
    return px / metrics.density
}
