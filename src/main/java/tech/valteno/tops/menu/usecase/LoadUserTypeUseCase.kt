/*
 * Wraps the current user type in a Single. The provider is read anew on every subscription, not
 * when execute is called.
 */
package tech.valteno.tops.menu.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadUserTypeUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {

    fun execute(): Single<UserType> = Single.fromCallable { fetchUserType() }

    private fun fetchUserType() = userProfileProvider.userType

}
