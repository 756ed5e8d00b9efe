package com.zentavo.uikit.utils

import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * Before a draw, gives each laid-out tab in the strip equal side margins that leave it the set
 * width, so the tab indicator, which follows the tab's bounds, gets that width. A tab is changed
 * once; one already narrower than the width keeps its size.
 */
class DefPreDrawListener : ViewTreeObserver.OnPreDrawListener {

    private var tabStrip: LinearLayout? = null
    private var tabWidth = 0

    fun setTabStrip(tabStrip: LinearLayout, width: Int) {
        this.tabStrip = tabStrip
        this.tabWidth = width
    }

    override fun onPreDraw(): Boolean {
        val strip = tabStrip ?: return true
        var changed = false
        for (i in 0 until strip.childCount) {
            val tab = strip.getChildAt(i)
            val params = tab.layoutParams as? LinearLayout.LayoutParams ?: continue
            if (tab.width > tabWidth && params.leftMargin == 0 && params.rightMargin == 0) {
                val margin = (tab.width - tabWidth) / 2
                params.leftMargin = margin
                params.rightMargin = margin
                tab.layoutParams = params
                changed = true
            }
        }
        // A changed margin needs a new layout first, so this frame is skipped.
        return !changed
    }
}
