/*
 * Reports whether these resources use a right-to-left layout direction.
 */
package tech.valteno.tops.base.extension

import android.content.res.Resources
import android.view.View

fun Resources.isRtl(): Boolean {
    return this.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
