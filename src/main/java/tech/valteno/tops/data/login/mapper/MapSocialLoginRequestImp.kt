/*
 * Builds the social-login request for the mmonetworking service from the domain entity. Token and
 * provider pass through unchanged, and one CoreBrowserData describes the device.
 */
package tech.valteno.tops.data.login.mapper

import android.os.Build
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity

class MapSocialLoginRequestImp @Inject constructor() :
    MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest> {
    override fun invoke(entity: SocialLoginRequestEntity): SocialLoginRequest =
        with(entity) {
            // browserData is a single object here, not a list as in the falcon core requests.
            // browser takes Build.MODEL, and agent and buName are fixed strings.
            SocialLoginRequest(
                token = token,
                provider = provider,
                browserData = CoreBrowserData(
                    browser = Build.MODEL,
                    agent = "Android",
                    buName = "Tops App",
                    datetime = dateTime,
                    latitude = latitude,
                    longitude = longitude,
                    region = region
                )
            )
        }
}
