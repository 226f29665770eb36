/*
 * Copies every key in the SavedStateHandle into a new Bundle.
 */
package tech.valteno.tops.base.extension

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

val SavedStateHandle.toBundle: Bundle get() {
    val bundle = bundleOf() // Initialize bundle with empty args
    // bundleOf picks the Bundle put method from each value's runtime type, and putAll merges the
    // one-entry bundle into the result.
    keys().forEach { bundle.putAll(bundleOf(it to get<Any>(it))) }
    return bundle
}
