/*
 * Holds the injected API keys and client credentials, and builds a Basic authorization header from
 * the client ID and secret.
 */
package tech.valteno.t1p_sdk.base.provider

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import tech.valteno.t1p_sdk.base.extension.base64Encode

@Singleton
class T1PAPIValueProvider @Inject constructor(
    @Named("ACCESS_KEY") val accessKey: String,
    @Named("SECRET_KEY") val secretKey: String,
    @Named("X_API_KEY") val xApiKey: String,
    @Named("CLIENT_ID") val clientId: String,
    @Named("CLIENT_SECRET") val clientSecret: String
) {

    /**
     * For clientId "a" and clientSecret "b", the string "a:b" is passed to base64Encode and the
     * result is prefixed with "Basic ".
     */
    fun getXAuthorizationKey(): String =
        "Basic ${"$clientId:$clientSecret".base64Encode()}"
}
