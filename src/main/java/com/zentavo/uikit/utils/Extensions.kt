/*
 * Independent Android extension helpers: they scale or desaturate images, test how much of a view
 * is on screen, resize a Material TabLayout indicator by reflection, and set status-bar or
 * full-screen system UI flags. Only the tab helper keeps state, a single module-level pre-draw
 * listener shared by every TabLayout it touches.
 */
package com.zentavo.uikit.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

fun ImageView.topCrop() {
    // Posted so it runs later on the UI thread, after pending layout, and the drawable must then
    // be non-null. The uniform scale makes the intrinsic width match the screen width, e.g. a 540
    // px drawable on a 1080 px screen scales by 2.
    this.post {
        val matrix: Matrix = this.imageMatrix
        val drawableWidth: Float = this.drawable.intrinsicWidth.toFloat()
        val widthRatio = (this.resources.displayMetrics.widthPixels / drawableWidth)
        matrix.postScale(widthRatio, widthRatio)
        this.imageMatrix = matrix
    }
}

fun ImageView.toBlackAndWhite() {
    val matrix = ColorMatrix()
    // Zero saturation turns every pixel grey while keeping its brightness.
    matrix.setSaturation(0f)

    val filter = ColorMatrixColorFilter(matrix)
    this.colorFilter = filter
}

fun Activity.makeStatusBarTransparent() {
    // Delegates to changeStatusBarColor, so on API 23+ the bar becomes white with dark icons, and
    // below that nothing changes.
    changeStatusBarColor()
}

fun Activity.changeStatusBarColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.apply {
            // Assigning replaces every other system UI flag. The light flag gives dark icons that
            // stay readable on the white bar.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = Color.WHITE

    }
}

fun View?.isVisibleOnScreen(): Boolean {
    return if (this != null) {
        if (!this.isShown) false
        else {
            val actualPosition = Rect()
            // This returns whether any part of the view is visible and fills the rect with the
            // clipped bounds. Matching sizes require an unclipped view: a 200 px view showing 150
            // px gives false.
            val isGlobalVisible = this.getGlobalVisibleRect(actualPosition)
            isGlobalVisible
                    && this.height == actualPosition.height()
                    && this.width == actualPosition.width()
        }
    } else false
}

fun View?.isInvisibleOnScreen(): Boolean {
    return if (this != null) {
        if (!this.isShown) false
        else {
            val actualPosition = Rect()
            val isGlobalVisible = this.getGlobalVisibleRect(actualPosition)
            // True only for a shown view with no globally visible part. A null or hidden view
            // gives false here too.
            !isGlobalVisible &&
                    (this.height - actualPosition.height() <= 0
                    || this.width - actualPosition.width() <= 0)
        }
    } else false
}

//Tabs Utils

private val defPreDrawListener = DefPreDrawListener()

fun TabLayout.setIndicatorWidth(widthDp: Int) {
    try {
        // Reads a private TabLayout field. A missing field or failed cast is caught below, leaving
        // the indicator unchanged.
        val slidingTabStrip = TabLayout::class.java.getDeclaredField("slidingTabIndicator")
        slidingTabStrip.isAccessible = true
        val slidingStripObj = slidingTabStrip.get(this)
            ?: throw NullPointerException("null cannot be cast to non-null type android.widget.LinearLayout")
        val containerLinearLayout = slidingStripObj as LinearLayout
        // e.g. 24 dp at density 2.0 gives 48 px.
        val widthPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, widthDp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
        containerLinearLayout.viewTreeObserver.let { observer ->
            observer.removeOnPreDrawListener(defPreDrawListener)
            containerLinearLayout.viewTreeObserver.addOnPreDrawListener(
                defPreDrawListener
            )
        }
        defPreDrawListener.setTabStrip(containerLinearLayout, widthPixels)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/*********************FULL SCREEN MODE *********/
fun Activity.setFullScreenMode() {
    val uiOptions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.decorView.apply {
        systemUiVisibility = uiOptions
    }
}

fun Activity.exitFullScreenMode() {
    // This flag is zero, so it clears layout-fullscreen and light-status-bar alike.
    val uiOptions = View.SYSTEM_UI_FLAG_VISIBLE
    window.decorView.apply {
        systemUiVisibility = uiOptions
    }
}
