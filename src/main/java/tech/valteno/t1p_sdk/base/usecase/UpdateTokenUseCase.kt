/*
 * Wraps the synchronous updateToken call in a Single, so the write runs when the Single is
 * subscribed, not when execute is called.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.verifylogin.AuthenToken
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider

/**
 * Stores a new token; true when it was written.
 */
class UpdateTokenUseCase @Inject constructor(
    private val tokenManagementProvider: T1PTokenManagementProvider
) {
    /**
     * An exception thrown by updateToken becomes the Single's error.
     */
    fun execute(authenToken: AuthenToken): Single<Boolean> =
        Single.fromCallable { tokenManagementProvider.updateToken(authenToken) }
}
