/*
 * Converts a consent flag into a PDPA status: true gives ALLOWED and false gives DENIED.
 */
package tech.valteno.tops.v2.home

import io.reactivex.rxjava3.functions.Function
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

internal object PdpaStatusMapper : Function<Boolean, PDPAStatusType> {

    override fun apply(isAllow: Boolean): PDPAStatusType {
        return if (isAllow) PDPAStatusType.ALLOWED
        else PDPAStatusType.DENIED
    }
}
