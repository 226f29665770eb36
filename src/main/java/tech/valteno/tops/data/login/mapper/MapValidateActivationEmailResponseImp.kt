/*
 * Copies the falcon core validate-activation-email response into its domain entity field by field,
 * keeping token, email, messageCode and message as given.
 */
package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity

class MapValidateActivationEmailResponseImp @Inject constructor() :
    MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity> {
    override fun invoke(model: CoreValidateActivationEmail): ValidateActivationEmailResponseEntity =
        with(model) {
            // messageCode stays raw here, whereas MapActivationEmailResponseImp turns it into a
            // success flag by comparing it with "200".
            ValidateActivationEmailResponseEntity(
                token = token,
                email = email,
                messageCode = messageCode,
                message = message
            )
        }
}
