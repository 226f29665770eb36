/*
 * Factory function that creates a fresh MutableConsumableLiveData carrying a pair of TopsAddress
 * values; each call builds a new instance, so callers never share one.
 */
package tech.valteno.tops.address

import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.event.MutableConsumableLiveData

private object AddressOperationCompleteLiveDataInitializer :
    () -> MutableConsumableLiveData<Pair<TopsAddress, TopsAddress>> {

    override fun invoke() = MutableConsumableLiveData<Pair<TopsAddress, TopsAddress>>()
}
