package tech.valteno.tops.data.login.mapper

import android.os.Build
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity

/**
 * This class is convert exitsing object to a new object
 * from domain to data
 * In this case is from [ValidateActivationEmailRequestEntity] to [CoreValidateEmailActivationRequest]
 */
class MapActivationEmailRequestImp @Inject constructor() :
    MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest> {
    /**
     * Builds the validate-activation request with exactly one browser-data entry describing this
     * device. Only datetime, latitude, longitude and region come from the entity.
     */
    override fun invoke(entity: ValidateActivationEmailRequestEntity): CoreValidateEmailActivationRequest =
        with(entity) {
            // browser takes Build.MODEL and the other two identity fields are fixed strings, so
            // every request from this app sends the same values there.
            CoreValidateEmailActivationRequest(
                email = email,
                activationLinkHash = activationLinkHash,
                browserData = listOf(
                    CoreBrowserData(
                        browser = Build.MODEL,
                        agent = "Android",
                        buName = "Tops App",
                        datetime = dateTime,
                        latitude = latitude,
                        longitude = longitude,
                        region = region
                    )
                )
            )
        }
}
