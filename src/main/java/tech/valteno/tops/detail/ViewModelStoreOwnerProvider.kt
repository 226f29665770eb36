/*
 * Calls the producer and casts its result to a store owner; a non-owner result makes the cast
 * throw.
 */
package tech.valteno.tops.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
