/*
 * Maps each Unit, such as a click, to a new AddNewAddressRelay; the companion object exposes one
 * shared instance.
 */
package tech.valteno.tops.account.controller.model

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.account.relay.AddNewAddressRelay

internal class AddNewAddressRelayFactory : Function<Unit, AddNewAddressRelay> {

    override fun apply(it : Unit) : AddNewAddressRelay {
        return AddNewAddressRelay()
    }

    companion object {
        val instance = AddNewAddressRelayFactory()
    }
}
