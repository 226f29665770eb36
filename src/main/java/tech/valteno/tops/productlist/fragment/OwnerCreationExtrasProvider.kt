/*
 * Supplies CreationExtras for a view model whose owner is resolved lazily.
 */
package tech.valteno.tops.productlist.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * The producer's extras are used when a producer is set. Otherwise the owner's default extras
     * are used if it has a default factory, and CreationExtras.Empty is the last fallback. Reading
     * ownerDelegate.value resolves the lazy owner at this point.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
