/*
 * Decides whether the user can stay on the current store or the app must restart. It reads the
 * customer's shipping information and compares its current store with the configured store code.
 * On a match it reloads the user profile and emits NoAction. On a mismatch it emits Restart.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.cart.model.EnsureStoreResult
import tech.valteno.tops.launcher.usecase.LoadUserProfileUseCase

class EnsureStoreUseCase @Inject constructor(
  private val userServiceProvider: UserServiceProvider,
  private val storeConfigProvider: StoreConfigProvider,
  private val loadUserProfileUseCase: LoadUserProfileUseCase,
) {
  fun execute(): Single<EnsureStoreResult> {
    // A failed shipping lookup becomes an empty CustomerShippingInformation, so errors here never
    // fail the stream and still go through the comparison.
    return userServiceProvider.shippingInformation()
      .onErrorReturnItem(CustomerShippingInformation()).flatMap { customerShipping ->
        if (customerShipping.currentStore == storeConfigProvider.storeCodeWithoutLang) {
          loadUserProfileUseCase.execute().map {
            EnsureStoreResult.NoAction()
          }
        } else {
          Single.just(
            EnsureStoreResult.Restart()
          )
        }
      }
  }
}
