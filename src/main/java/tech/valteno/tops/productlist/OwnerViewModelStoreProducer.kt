/*
 * Returns the view-model store of a lazily resolved owner; reading the value may force the Lazy to
 * initialize.
 */
package tech.valteno.tops.productlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
