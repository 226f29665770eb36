package tech.valteno.tops.presentation.account.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfilePreferenceFragmentExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Extras from the caller win; the owner is resolved only when there is no producer or it
        // returns null.
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Fall back to the owner's default extras, or empty extras if it has no default factory
        val owner = this.ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
