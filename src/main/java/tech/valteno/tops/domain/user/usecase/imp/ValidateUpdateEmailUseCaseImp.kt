/*
 * Implements email-link validation by forwarding all four arguments to
 * RemoteUser.validateUpdateEmailLink and returning its response entity.
 */
package tech.valteno.tops.domain.user.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity
import tech.valteno.tops.domain.user.remote.RemoteUser
import tech.valteno.tops.domain.user.usecase.ValidateUpdateEmailUseCase

class ValidateUpdateEmailUseCaseImp @Inject constructor(private val remoteUser: RemoteUser) :
    ValidateUpdateEmailUseCase {
    override suspend fun execute(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        isMergeEmail: Boolean
    ): ValidateUpdateEmailResponseEntity {
        // Argument order must match the interface exactly: three parameters are Strings, so a
        // swapped pair would still compile.
        return remoteUser.validateUpdateEmailLink(activationLinkHash, customerToken, email, isMergeEmail)
    }
}
