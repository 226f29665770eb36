/*
 * Resolves the user ID once and keeps it in a state flow that the userId getter reads
 * synchronously. initializeUserId either takes the stored preference value at once or starts an
 * asynchronous advertising-ID lookup. The lookup's success and error handlers write the result
 * later, so reads made before that callback see the initial value.
 */
package tech.valteno.tops.instantsearch.usecases.imp

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager
import timber.log.Timber

/*
    * Holds the user ID: the persisted one if present, otherwise the advertising ID,
      falling back to the profile UUID when that is missing or cannot be fetched.
 */
@Singleton
class ProvideUserIdManagerImp @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val advertisingIdInfoManager: AdvertisingIdInfoManager,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade
) : ProvideUserIdManager {

    private val userIdState: MutableStateFlow<String> = MutableStateFlow("")

    private val userIdFlow: StateFlow<String> = userIdState.asStateFlow()

    override val userId: String
        get() = userIdFlow.value

    override fun initializeUserId() {
        // The early return matters: without it, the lookup below would later overwrite the stored
        // ID.
        preferenceProvider.userId.let { persistedUserId ->
            if (persistedUserId.isNotEmpty()) {
                userIdState.value = persistedUserId
                return
            }
            // The blocking Play services call runs on the io scheduler, and the state is written
            // on the ui scheduler. The fetched ID is not written back to preferenceProvider here.
            advertisingIdInfoManager.fetchAdvertisingIdInfo()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        handleUserIdError(it)
                    }, onSuccess = {
                        handleAdvertisingIdInfo(it)
                    }
                )
        }
    }

    private fun handleUserIdError(error: Throwable) {
        userIdState.value = userProfileProvider.uuid
        Timber.e(error.localizedMessage)
    }

    private fun handleAdvertisingIdInfo(info: AdvertisingIdClient.Info) {
        // info.id is nullable, so a null ID falls back to the profile UUID, just as a failed
        // lookup does.
        info.id.let { advertisingId ->
            userIdState.value = advertisingId ?: userProfileProvider.uuid
        }
    }
}
