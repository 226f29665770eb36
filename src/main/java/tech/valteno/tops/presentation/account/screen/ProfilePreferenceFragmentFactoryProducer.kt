/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfilePreferenceFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the first invoke is what creates the owner.
        val owner = this.ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory

        // Prefer the owner's default factory, otherwise use the fragment's
        return factory?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
