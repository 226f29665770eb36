/*
 * Supplies CreationExtras for a view model lookup. It uses the result of extrasProducer when one
 * is given, and otherwise falls back to the owner's defaults.
 */
package tech.valteno.tops.instantsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A property delegate to return a CreationExtras.
 */
class InstantSearchFragmentDefaultExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If extrasProducer is null, this resolves the lazy owner and uses its default extras if
        // it has a default factory, otherwise CreationExtras.Empty.
        return extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
