/*
 * Decides whether a configured version string counts as supported against the app's own version.
 * execute removes letters, hyphens and underscores from the built-in app version and passes both
 * strings to checkVersionSupported. That method first rejects malformed input, then compares the
 * major, minor and patch parts in that order. Every answer is wrapped in an already-completed
 * Single, so nothing is deferred to subscription time.
 */
package tech.valteno.tops.maintenance.usecase

import android.text.TextUtils
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CheckMaintenanceVersionUseCase @Inject constructor() {

    companion object {
        const val CONFIGURATION_ZERO = "0.0.0"
    }

    private fun splitAppVersion(appVersion: String): List<String> {
        return appVersion.split(".")
    }

    private fun splitConfiguration(configuration: String): List<String> {
        return configuration.split(".")
    }

    private fun toSingle(status: Boolean): Single<Boolean> {
        return Single.just(status)
    }

    private fun isVersionPartEqual(configurations: String, appVersions: String): Boolean {
        // A digit-only part too large for Int gives null from toIntOrNull and is compared as 0;
        // for example, "99999999999" equals "0".
        val configurationInt = configurations.toIntOrNull() ?: 0
        val appVersionsInt = appVersions.toIntOrNull() ?: 0
        return configurationInt == appVersionsInt
    }

    private fun isVersionPartGreater(configuration: String, appVersions: String): Boolean {
        val configurationInt = configuration.toIntOrNull() ?: 0
        val appVersionsInt = appVersions.toIntOrNull() ?: 0
        return configurationInt > appVersionsInt
    }

    // Emits true when the configured version is "0.0.0" or newer than the app version
    private fun checkVersionSupported(appVersion: String, configuration: String): Single<Boolean> {
        when {
            splitAppVersion(appVersion).size != 3 || splitConfiguration(configuration).size != 3 -> {
                return toSingle(false)
            }
            splitAppVersion(appVersion).all { TextUtils.isDigitsOnly(it) }
                .not() -> return toSingle(false)
            splitConfiguration(configuration).all { TextUtils.isDigitsOnly(it) }
                .not() -> return toSingle(false)
            // The special case is needed because plain comparison would reject "0.0.0": 0 is not
            // greater than 4, and the parts differ.
            configuration == CONFIGURATION_ZERO -> return toSingle(true)
            // Parts are compared left to right, and the first unequal part decides the result. For
            // "4.5.0" against "4.4.0", the majors match and minor 5 > 4 gives true. For "3.9.9",
            // the majors differ without 3 being greater, so the result is false.
            isVersionPartGreater(
                splitConfiguration(configuration)[0],
                splitAppVersion(appVersion)[0]
            ) -> return toSingle(true)
            !isVersionPartEqual(
                splitConfiguration(configuration)[0],
                splitAppVersion(appVersion)[0]
            ) -> return toSingle(false)
            isVersionPartGreater(
                splitConfiguration(configuration)[1],
                splitAppVersion(appVersion)[1]
            ) -> return toSingle(true)
            !isVersionPartEqual(
                splitConfiguration(configuration)[1],
                splitAppVersion(appVersion)[1]
            ) -> return toSingle(false)
            isVersionPartGreater(
                splitConfiguration(configuration)[2],
                splitAppVersion(appVersion)[2]
            ) -> return toSingle(true)
        }

        // Reached when all three parts are equal, so an identical version such as "4.4.0" is not
        // supported.
        return toSingle(false)
    }

    fun execute(configuration: String): Single<Boolean> {
        // The strip turns a value like "4.4.0-beta" into "4.4.0" so that it passes the digit
        // checks.
        val appVersion = "4.4.0".replace("[a-zA-Z]|-|_".toRegex(), "")
        return checkVersionSupported(appVersion, configuration)
    }
}
