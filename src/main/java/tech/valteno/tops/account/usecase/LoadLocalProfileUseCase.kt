/*
 * Reads the cached user type from the user profile provider as a Single.
 */
package tech.valteno.tops.account.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadLocalProfileUseCase @Inject constructor(
    val userProfileProvider: UserProfileProvider
){

    fun execute(): Single<UserType> {
        // The read happens on subscription, not when execute is called.
        return Single.fromCallable {
            userProfileProvider.userType
        }
    }

}
