/*
 * Saves the customer's profile through the user service, then reloads the profile with the load
 * use case, and reports only completion or error to the caller.
 */
package tech.valteno.tops.account.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.launcher.usecase.LoadUserProfileUseCase

class UpdateUserProfileUseCase @Inject constructor(
   private val loadUserProfileUseCase: LoadUserProfileUseCase,
   private val userServiceProvider: UserServiceProvider
) {
   fun execute(customer: Customer): Completable {
      // The reload runs only after the update succeeds, and its result is dropped by
      // ignoreElement.
      return userServiceProvider.updateUserProfile(customer)
         .flatMap { loadUserProfileUseCase.execute() }
         .ignoreElement()
   }
}
