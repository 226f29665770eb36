package tech.valteno.tops.launcher.usecase

import io.objectbox.BoxStore
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.database.TopsDatabase
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider

/**
 * Reusable use case to clear all app data.
 */

class ClearAppDataUseCase @Inject constructor(
  private val remoteConfigProvider: RemoteConfigProvider,
  private val preferenceProvider: PreferenceProvider,
  private val boxStore: BoxStore,
  private val topsDatabase: TopsDatabase,
) {

  /**
   * Returns false when nothing is wiped. When already cleared or onboarding is pending, it only
   * marks the data as cleared.
   */
  fun execute(): Single<Boolean> {
    //  check if shouldShowOnBoarding or isClearedAppData preference value is true. if true, it means the app data has been cleared, no more clearing needed
    return if (preferenceProvider.shouldShowOnBoarding || preferenceProvider.isClearedAppData) {
      preferenceProvider.markAppDataCleared()
      Single.just(false)
    } else {
      // Any exception during the wipe becomes false instead of an error.
      Single.fromCallable { wipeAppData() }.onErrorReturn { false }
    }
  }

  private fun wipeAppData(): Boolean {
    remoteConfigProvider.remoteConfig.reset()
    topsDatabase.clearAllTables()
    // The store is closed first because ObjectBox deletes files only from a closed store.
    boxStore.close()
    boxStore.deleteAllFiles()
    // When nothing throws, the result is whatever the preference clear reports.
    return preferenceProvider.clearAllSharedPreferences()
  }
}
