/*
 * Function reference that passes a PDPAStatusType to MainViewModel.updateConsent on the receiver
 * given at construction.
 */
package tech.valteno.tops.v2.home

import kotlin.jvm.internal.FunctionReferenceImpl
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.tops.MainViewModel

internal class ConsentUpdater(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */
    receiver,
    /* owner = */
    MainViewModel::class.java,
    /* name = */
    "updateConsent",
    /* signature = */
    "updateConsent(Ltech/valteno/pdpanetworking/model/constant/PDPAStatusType;)V",
    /* flags = */
    0
) , Function1<PDPAStatusType, Any?> {
    override fun invoke(status: PDPAStatusType): Any? {
        // The receiver must be a MainViewModel, or the cast throws ClassCastException; the value
        // returned is the method's Unit result.
        return (this.receiver as MainViewModel).updateConsent(status)
    }
}
