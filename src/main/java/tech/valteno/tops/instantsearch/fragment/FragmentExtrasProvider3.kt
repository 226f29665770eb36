/*
 * Yields creation extras for a view model: the explicit producer's result when one is set, else
 * the lazily resolved owner's default extras, or empty extras when that owner has no default
 * factory.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class FragmentExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // Reading value resolves the lazy owner here if that has not happened yet.
            val owner = ownerDelegate.value
            // This return exits invoke directly, which gives the same result as yielding the value
            // from run.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
