/*
 * Picks the view model factory for a lookup: the owner's own default factory when the owner has
 * one, otherwise the given fragment's default factory.
 */
package tech.valteno.tops.instantsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A property delegate to return a ViewModelProvider.Factory.
 *
 *
 * @param ownerDelegate reference to owner delegate
 */
class InstantSearchFragmentDefaultFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read resolves the lazy owner, and later calls reuse the same owner.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
