/*
 * Returns the lazily resolved owner's ViewModelStore. The first invoke triggers the Lazy, and
 * later calls reuse that same owner.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfilePreferenceFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
