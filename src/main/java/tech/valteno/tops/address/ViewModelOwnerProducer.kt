/*
 * Forwards to the wrapped owner producer, calling it again on every invoke.
 */
package tech.valteno.tops.address

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer for ViewModelStoreOwner retrieval.
 */
class ViewModelOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
