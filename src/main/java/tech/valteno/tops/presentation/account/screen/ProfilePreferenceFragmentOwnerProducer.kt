/*
 * Wraps an owner-producing lambda as a Function0 and calls that lambda again on every invoke,
 * without caching.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.lifecycle.ViewModelStoreOwner

class ProfilePreferenceFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
