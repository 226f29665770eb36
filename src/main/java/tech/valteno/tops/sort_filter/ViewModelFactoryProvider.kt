/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default factory
 * if the owner has one, otherwise the fragment's own default factory.
 */
package tech.valteno.tops.sort_filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model provider factory
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The safe cast gives null for an owner without defaults, which sends the elvis to the
     * fragment; reading ownerDelegate.value here forces the owner to be resolved.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.run {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
