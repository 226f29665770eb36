/*
 * Keeps one shared slot for each payment SDK; both start null and stay null until code assigns
 * them.
 */
package tech.valteno.paymentnetworking.provider

import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentSDKProvider @Inject constructor() {
  var pgwSDK: PGWSDK? = null
  var securePaySDK: SecurePaySDK? = null
}
