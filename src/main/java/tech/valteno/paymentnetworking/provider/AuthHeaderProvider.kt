package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Named
import tech.valteno.paymentnetworking.di.PaymentNetworkingComponent
import tech.valteno.paymentnetworking.extension.asHMACSHA256

/**
 * Signs payment requests with the business unit's key pair. Without both keys (the app passes
 * none and signs through its own interceptors) no header is added.
 */
class AuthHeaderProvider @Inject constructor(
    @Named(PaymentNetworkingComponent.PRIVATE_KEY) private val privateKey: String,
    @Named(PaymentNetworkingComponent.PUBLIC_KEY) private val publicKey: String
) {
    fun shouldAddAuthHeader(): Boolean = privateKey.isNotEmpty() && publicKey.isNotEmpty()

    /**
     * "HMAC <publicKey>:<unix seconds>:<HMAC-SHA256 of publicKey + seconds, keyed by privateKey>".
     */
    fun genAuthHeader(): String {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        return "HMAC $publicKey:$timestamp:${(publicKey + timestamp).asHMACSHA256(privateKey)}"
    }
}
