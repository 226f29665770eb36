/*
 * Turns each Unit click event into a new DebugInfoRelay for a debug-info relay stream.
 */
package tech.valteno.tops.menu.controller.model

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.menu.relay.DebugInfoRelay

internal object DebugInfoMapper : Function<Unit, DebugInfoRelay> {
    override fun apply(t: Unit): DebugInfoRelay {
        return DebugInfoRelay()
    }
}
