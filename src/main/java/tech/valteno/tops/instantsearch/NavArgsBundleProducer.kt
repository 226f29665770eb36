/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set.
 */
package tech.valteno.tops.instantsearch

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsBundleProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: error("Fragment ${fragment} has null arguments")
}
