/*
 * Turns the remote force-update config into the version the user must update to, or an empty
 * string when no update is forced. execute checks the remote Android version, then
 * selectUpdateVersion and selectNewerVersion compare it part by part with the installed version
 * name.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import tech.valteno.tops.BuildConfig

class ForceUpdateUseCase @Inject constructor(
  private val loadForceUpdateConfig: LoadForceUpdateConfigUseCase
) {
    private fun selectUpdateVersion(
      appVersion: String,
      currentVersion: String,
      isForceUpdate: Boolean
    ): String {
        val appVersions = appVersion.split(".")
        val currentVersions = currentVersion.split(".")
        return if (isForceUpdate) {
            // Both versions need exactly three parts; otherwise the result is an empty string.
            if (isForceUpdate && appVersions.size == 3 && currentVersions.size == 3) {
                if (currentVersions[0].toInt() > appVersions[0].toInt()) {
                    currentVersion
                } else {
                    selectNewerVersion(currentVersions, appVersions, currentVersion)
                }
            } else {
                ""
            }

        } else {
            ""
        }
    }

    private fun selectNewerVersion(
      currentVersions: List<String>,
      appVersions: List<String>,
      currentVersion: String
    ): String {
        // With equal majors, remote 1.3.0 against app 1.2.9 wins on minor, and 1.2.4 against 1.2.3
        // wins on patch; an equal or older version gives an empty string.
        return if (currentVersions[0].toInt() == appVersions[0].toInt()) {
            if (currentVersions[1].toInt() > appVersions[1].toInt()) {
                currentVersion
            } else if (currentVersions[1].toInt() == appVersions[1].toInt()
              && currentVersions[2].toInt() > appVersions[2].toInt()
            ) {
                currentVersion
            } else {
                ""
            }
        } else {
            ""
        }
    }

    fun execute(): Flowable<String> {
        return loadForceUpdateConfig.execute()
          .map {
              // Removing letters, hyphens and underscores turns a name like 1.2.3-beta into 1.2.3,
              // so its parts compare as numbers.
              val regexVersionName = "[a-zA-Z]|-|_".toRegex()
              val removedVersionName =
                regexVersionName.replace(BuildConfig.VERSION_NAME, "")
              val splitVersions = it.forceUpdateCurrentVersion.android.split(".")
              // If any remote part is not an integer, as in 1.x.0, the result is an empty string
              // before any comparison.
              for (version in splitVersions) {
                  if (version.toIntOrNull() == null) {
                      return@map ""
                  }
              }
              selectUpdateVersion(
                removedVersionName,
                it.forceUpdateCurrentVersion.android,
                it.forceUpdate
              )
          }

    }


}
