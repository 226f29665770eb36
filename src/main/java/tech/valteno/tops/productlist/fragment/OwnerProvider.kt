/*
 * Calls the given producer anew on each invocation and returns whatever owner it yields.
 */
package tech.valteno.tops.productlist.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
