/*
 * Delegates to the given owner producer on every call, caching nothing between calls.
 */
package tech.valteno.tops.home

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
  () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer.invoke()
}
