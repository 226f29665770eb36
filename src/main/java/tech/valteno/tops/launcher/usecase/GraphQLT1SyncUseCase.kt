/*
 * Calls the GraphQL T1 sync endpoint with the user token sent as a bearer header and maps the
 * response to the app's passport sync model.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.falconnetworking.model.CoreT1Sync
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.t1connect.model.TopsT1PassportSync

class GraphQLT1SyncUseCase @Inject constructor(
  private val mmoNetworkingProvider: MMONetworkingProvider
) {
  /**
   * Read through the provider on every access rather than cached.
   */
  private val profileService: GraphQLProfileService
    get() = mmoNetworkingProvider.graphQLProfileService

  fun execute(userToken: String): Single<TopsT1PassportSync> {
    // Single.fromObservable fails if the stream is empty or emits more than one item.
    return Single.fromObservable(profileService.syncT1("Bearer $userToken"))
      .map(PassportSyncMapper)
  }

  private object PassportSyncMapper : Function<CoreT1Sync, TopsT1PassportSync> {
    override fun apply(t: CoreT1Sync): TopsT1PassportSync {
      return TopsT1PassportSync(
        t.t1cCard, t.t1cPhone, t.isConnect
      )
    }
  }
}
