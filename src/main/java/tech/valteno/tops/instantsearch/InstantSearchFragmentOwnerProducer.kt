/*
 * Calls the wrapped owner-producing function on every invocation and returns its result without
 * caching.
 */
package tech.valteno.tops.instantsearch

import androidx.lifecycle.ViewModelStoreOwner

class InstantSearchFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
