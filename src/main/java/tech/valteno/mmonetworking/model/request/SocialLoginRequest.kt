/*
 * Carries a social login token, a provider and browser data; token and provider default to empty
 * strings.
 */
package tech.valteno.mmonetworking.model.request

import tech.valteno.falconnetworking.model.request.CoreBrowserData

public data class SocialLoginRequest(val token: String = "",
                                     val provider: String = "",
                                     val browserData: CoreBrowserData)
