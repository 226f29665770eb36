/*
 * Carries a single T1 information method type as an immutable value.
 */
package tech.valteno.tops.checkout.section.t1_infomation.relay

import tech.valteno.tops.checkout.model.TopsT1InformationMethodType

data class T1InformationMethodRelay (
    val topsT1InformationMethodType: TopsT1InformationMethodType)
