package tech.valteno.tops.instantsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A property delegate to return the ViewModelStore of the
 * ViewModelStoreOwner captured by ownerDelegate.
 *
 * This is used by the property delegate provided by viewModels()
 * fragment extension.
 *
 * @param ownerDelegate reference to owner delegate
 * @see ViewModelStore
 */
class InstantSearchFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first use; later calls return that same
        // owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
