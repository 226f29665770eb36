/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or any other type throws.
 */
package tech.valteno.tops.instantsearch

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
