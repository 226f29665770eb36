/*
 * Switches the app language by writing one language code to both the preference store and the
 * store configuration. The writes are deferred until the returned Completable is subscribed.
 */
package tech.valteno.tops.menu.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class ChangeLanguageUseCase @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * The default code is read when execute is called, not when the Completable is subscribed.
     */
    fun execute(languageCode: String = preferenceProvider.alternateLanguageCode): Completable =
        Completable.fromAction { applyLanguageCode(languageCode) }

    private fun applyLanguageCode(languageCode: String) {
        preferenceProvider.updateLanguageCode(languageCode)
        storeConfigProvider.updateLanguageCode(languageCode)
    }

}
