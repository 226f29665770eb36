/*
 * Copies the activation email validation request into its domain entity field for field: email,
 * activationLinkHash, dateTime, and the device's latitude, longitude and region.
 */
package tech.valteno.tops.presentation.login.mapper

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.model.request.ValidateActivationEmailRequest

class MapValidateActivationEmailRequestImp @Inject constructor(): MapperPresentationToDomain<ValidateActivationEmailRequest, ValidateActivationEmailRequestEntity> {
  /**
   * Nothing is parsed or checked; each value passes on as the model holds it.
   */
  override fun invoke(model: ValidateActivationEmailRequest): ValidateActivationEmailRequestEntity = with(model) {
    ValidateActivationEmailRequestEntity(
      email = email,
      activationLinkHash = activationLinkHash,
      dateTime = dateTime,
      latitude = latitude,
      longitude = longitude,
      region = region
    )
  }
}
