package tech.valteno.tops.sort_filter

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store owner given by the owner producer
 */
internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
