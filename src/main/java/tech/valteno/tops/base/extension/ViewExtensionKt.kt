/*
 * Adds a View shortcut to its context's inflater and a check for full vertical visibility.
 */
package tech.valteno.tops.base.extension

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

val View.inflater: LayoutInflater
    get() = context.inflater

fun View.isViewFullyVisible(): Boolean {
    val rect = Rect()
    getLocalVisibleRect(rect)
    // Only vertical clipping counts, so a view cut off at its left or right side still returns
    // true.
    return rect.top == 0 && rect.bottom == height
}
