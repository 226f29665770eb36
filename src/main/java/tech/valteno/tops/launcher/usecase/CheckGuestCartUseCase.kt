/*
 * Resolves the guest cart id at launch. It keeps the stored id when the remote cart total call
 * succeeds; otherwise it creates a new cart and stores that cart's id. It then fetches remote
 * config before emitting the id.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.GuestCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class CheckGuestCartUseCase @Inject constructor(
  private val userProfileProvider: UserProfileProvider,
  private val guestCartServiceProvider: GuestCartServiceProvider,
  private val updateLocalGuestCartIdUseCase: UpdateLocalGuestCartIdUseCase,
  private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase
) {
  fun execute(): Single<String> {
    // The stored id is read when execute runs, not after cartTotal succeeds.
    return guestCartServiceProvider.cartTotal()
      .ignoreElement()
      .toSingleDefault(userProfileProvider.guestCartId)
      .onErrorResumeNext {
        val createCartChain =
          guestCartServiceProvider.createCart().flatMap(updateLocalGuestCartIdUseCase::execute)
        return@onErrorResumeNext createCartChain
      }.flatMap {
        return@flatMap fetchRemoteConfigUseCase.execute().toSingleDefault(it)
      }
  }
}
