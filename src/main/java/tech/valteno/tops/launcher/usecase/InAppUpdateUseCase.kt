/*
 * Decides whether to launch a Play in-app update and streams its progress as AppUpdateState
 * values. Each config from LoadForceUpdateConfigUseCase starts a check that compares the installed
 * version name with the configured Android version and asks AppUpdateManager whether an update is
 * available. When one is, startUpdateFlow registers an install-state listener, emits PENDING and
 * starts the Play flow as immediate or flexible. Otherwise a default state is emitted and the
 * stream completes.
 */
package tech.valteno.tops.launcher.usecase

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.kotlin.Flowables
import javax.inject.Inject
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.home.usecase.LoadForceUpdateConfigUseCase
import tech.valteno.tops.launcher.model.AppUpdateState
import timber.log.Timber

class InAppUpdateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loadForceUpdateConfigUseCase: LoadForceUpdateConfigUseCase,
    private val activity: Activity
) {

    /**
     * The dot is escaped as a regex, so "2.10.3" splits into three segments; callers re-split on
     * every comparison because nothing is cached.
     */
    private fun splitAppVersion(appVersion: String): List<String> {
        return appVersion.split("\\.".toRegex())
    }

    private fun splitCurrentVersion(currentVersion: String): List<String> {
        return currentVersion.split("\\.".toRegex())
    }

    // Returns currentVersion when it is higher than appVersion (major.minor.patch), otherwise an empty string
    private fun newerVersionOrEmpty(appVersion: String, currentVersion: String): String {
        if (splitAppVersion(appVersion).size == 3 && splitCurrentVersion(currentVersion).size == 3) {
            if (isGreaterSegment(splitCurrentVersion(currentVersion)[0], splitAppVersion(appVersion)[0])) {
                return currentVersion
            }
            if (isSameSegment(splitCurrentVersion(currentVersion)[0], splitAppVersion(appVersion)[0])) {
                if (isGreaterSegment(splitCurrentVersion(currentVersion)[1], splitAppVersion(appVersion)[1])) {
                    return currentVersion
                }
                if (isSameSegment(
                        splitCurrentVersion(currentVersion)[1],
                        splitAppVersion(appVersion)[1]
                    )
                ) {
                    if (isGreaterSegment(
                            splitCurrentVersion(currentVersion)[2],
                            splitAppVersion(appVersion)[2]
                        )
                    ) {
                        return currentVersion
                    }
                }
            }
        }
        return ""
    }

    /**
     * Segments compare numerically, so "10" beats "9", unlike a string comparison; a non-numeric
     * segment makes toInt throw NumberFormatException.
     */
    private fun isSameSegment(currentVersions: String, appVersions: String): Boolean {
        return currentVersions.toInt() == appVersions.toInt()
    }

    private fun isGreaterSegment(currentVersions: String, appVersions: String): Boolean {
        return currentVersions.toInt() > appVersions.toInt()
    }

    @AppUpdateType
    private fun toUpdateType(isForceUpdate: Boolean): Int {
        return if (isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
    }

    private fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        emitter: FlowableEmitter<AppUpdateState>,
        isForceUpdate: Boolean,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            // Each Play install-state change is forwarded with the same update type. This path
            // never calls onComplete, so the stream stays open until the subscriber disposes.
            val listener = InstallStateUpdatedListener { state ->
                if (!emitter.isCancelled)
                    emitter.onNext(AppUpdateState(toUpdateType(isForceUpdate), state.installStatus()))
            }
            appUpdateManager.registerListener(listener)
            // Removes the listener when the subscriber disposes, so no install states are pushed
            // afterwards.
            emitter.setCancellable { appUpdateManager.unregisterListener(listener) }
        } catch (e: RuntimeException) {
            Timber.e(e, "registerListener ${e.localizedMessage}")
        }

        if (!emitter.isCancelled)
            emitter.onNext(AppUpdateState(toUpdateType(isForceUpdate), InstallStatus.PENDING))

        try {
            // A SendIntentException is only logged, so PENDING stays the last emission until the
            // listener reports a new state.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                toUpdateType(isForceUpdate),
                activity,
                6969
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "startUpdateFlowForResult ${e.localizedMessage}")
        }
    }

    fun execute(): Flowable<AppUpdateState> {
        // With flatMap, each config emission starts an independent check with its own
        // AppUpdateManager, and all of them are merged into one stream.
        return loadForceUpdateConfigUseCase.execute().flatMap { appForceUpdate ->
            return@flatMap Flowables.create<AppUpdateState>(BackpressureStrategy.LATEST) { emitter ->
                val appUpdateManager = AppUpdateManagerFactory.create(context)
                // An exception thrown inside this create block, such as NameNotFoundException or a
                // NumberFormatException from the version comparison, reaches the subscriber as
                // onError.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val currentVersion = packageInfo.versionName
                val appVersion = appForceUpdate.forceUpdateCurrentVersion.android
                // Both must hold for an immediate update: a strictly newer configured version and
                // the forceUpdate flag. Otherwise the flow is flexible.
                val newerVersionAvailable =
                    newerVersionOrEmpty(currentVersion!!, appVersion).isNotEmpty() && appForceUpdate.forceUpdate

                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                appUpdateInfoTask.addOnFailureListener { e ->
                    if (!emitter.isCancelled) emitter.onError(e)
                }

                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    when {
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                            startUpdateFlow(appUpdateManager, emitter, newerVersionAvailable, appUpdateInfo)
                        }
                        else -> if (!emitter.isCancelled) {
                            // The default state is emitted before completion, so subscribers still
                            // get one value when no update is available.
                            emitter.onNext(AppUpdateState())
                            emitter.onComplete()
                        }
                    }
                }
            }
        }
    }
}
