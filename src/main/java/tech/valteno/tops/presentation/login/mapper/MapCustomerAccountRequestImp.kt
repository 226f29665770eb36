/*
 * Copies the presentation-layer customer account request into its domain entity field by field,
 * with no conversion, defaults or checks. All thirteen values (token, provider, names, contact
 * details, consent flags, coordinates and region) reach the domain unchanged.
 */
package tech.valteno.tops.presentation.login.mapper

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.model.request.CustomerAccountRequest

class MapCustomerAccountRequestImp @Inject constructor() : MapperPresentationToDomain<CustomerAccountRequest, CustomerAccountRequestEntity> {
  /**
   * Inside with(model), the right-hand names resolve to the model's properties. A field added to
   * both types must be added here as well, or the entity keeps its own default or fails to
   * compile.
   */
  override fun invoke(model: CustomerAccountRequest): CustomerAccountRequestEntity = with(model) {
    CustomerAccountRequestEntity(
      token = token,
      provider = provider,
      firstname = firstname,
      lastname = lastname,
      email = email,
      mobileNumber = mobileNumber,
      isSubscribed = isSubscribed,
      consentPrivacyVersion = consentPrivacyVersion,
      isConsentMarketingStatus = isConsentMarketingStatus,
      isConsentPrivacyStatus = isConsentPrivacyStatus,
      latitude = latitude,
      longitude = longitude,
      region = region
    )
  }
}
