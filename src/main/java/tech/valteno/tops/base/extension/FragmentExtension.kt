/*
 * Reports whether the fragment is attached and not in the middle of being removed.
 */
package tech.valteno.tops.base.extension

import androidx.fragment.app.Fragment

fun Fragment.isFragmentActive(): Boolean {
    return isAdded && !isRemoving
}
