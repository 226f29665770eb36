package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity

/**
 * This class is convert exitsing object to a new object
 * from data to domain
 * In this case is from [CoreActivationEmail] to [ActivationEmailResponseEntity]
 */
class MapActivationEmailResponseImp @Inject constructor() :
    MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity> {
    /**
     * isSuccess is true only when messageCode is exactly the string "200". Any other code gives
     * false. Timer and retry count pass through unchanged.
     */
    override fun invoke(model: CoreActivationEmail): ActivationEmailResponseEntity =
        ActivationEmailResponseEntity(
            isSuccess = model.messageCode == "200",
            emailValidationTimer = model.emailValidationTimer,
            retryCount = model.retryCount
        )
}
