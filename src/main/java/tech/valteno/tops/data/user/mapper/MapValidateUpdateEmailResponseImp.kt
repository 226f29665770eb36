/*
 * Maps the networking email-update validation response to its domain entity by copying the message
 * code and the message, with no other fields and no checks.
 */
package tech.valteno.tops.data.user.mapper

import javax.inject.Inject

import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity

class MapValidateUpdateEmailResponseImp @Inject constructor() :
    MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity> {

    override fun invoke(model: CoreValidateUpdateEmail): ValidateUpdateEmailResponseEntity =
        ValidateUpdateEmailResponseEntity(
            messageCode = model.messageCode,
            message = model.message
        )
}
