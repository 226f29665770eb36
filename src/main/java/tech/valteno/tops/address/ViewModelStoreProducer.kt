/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call resolves the owner.
 */
package tech.valteno.tops.address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer for ViewModelStore retrieval.
 */
class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
