/*
 * Picks creation extras for a view model: the given producer first, then the owner's defaults if
 * the owner provides them, else CreationExtras.Empty; reading ownerDelegate resolves the lazy
 * owner.
 */
package tech.valteno.tops.instantsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = (extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras) ?:
    CreationExtras.Empty
}
