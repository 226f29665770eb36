/*
 * Copies a social login request from the presentation model into the domain entity one field at a
 * time: token, provider, dateTime, latitude, longitude and region.
 */
package tech.valteno.tops.presentation.login.mapper

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.model.request.SocialLoginRequest

class MapSocialLoginRequestImp @Inject constructor() :
    MapperPresentationToDomain<SocialLoginRequest, SocialLoginRequestEntity> {
    /**
     * No value is validated or transformed here.
     */
    override fun invoke(model: SocialLoginRequest): SocialLoginRequestEntity = with(model) {
        SocialLoginRequestEntity(
            token = token,
            provider = provider,
            dateTime = dateTime,
            latitude = latitude,
            longitude = longitude,
            region = region
        )
    }
}
