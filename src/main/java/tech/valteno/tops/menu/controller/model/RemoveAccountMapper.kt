/*
 * Maps each remove-account click to a new RemoveAccountRelay carrying true, which feeds
 * removeAccountRelay in the profile model.
 */
package tech.valteno.tops.menu.controller.model

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.menu.relay.RemoveAccountRelay

internal object RemoveAccountMapper : Function<Unit, RemoveAccountRelay> {
    override fun apply(t: Unit): RemoveAccountRelay {
        return RemoveAccountRelay(true)
    }
}
