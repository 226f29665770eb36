/*
 * Forwards each call to the wrapped owner producer, with no caching or checks.
 */
package tech.valteno.tops.productlist

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
