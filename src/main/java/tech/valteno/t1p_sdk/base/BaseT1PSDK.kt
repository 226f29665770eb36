/*
 * Base class whose two providers are set by field injection; reading either before injection
 * throws UninitializedPropertyAccessException.
 */
package tech.valteno.t1p_sdk.base

import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider

open class BaseT1PSDK() {

    @Inject
    internal lateinit var preferenceProvider: PreferenceProvider

    @Inject
    internal lateinit var t1PTokenManagementProvider: T1PTokenManagementProvider

}
