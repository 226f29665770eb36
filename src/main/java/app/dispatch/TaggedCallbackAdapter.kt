/*
 * Forwards callbacks from many listener and continuation interfaces to one target object, which is
 * given with an integer tag at construction. Methods that serve more than one kind of target use
 * the tag to pick both the cast applied to target and the static helper that gets called. Methods
 * that ignore the tag always assume a single target type. Because target is cast on every call, a
 * tag that does not match its target is only caught when the callback fires, as a
 * ClassCastException. The adapter keeps no state of its own besides these two constructor values.
 */
package app.dispatch

import androidx.credentials.playservices.HiddenActivity

import app.bits.BitMixer
import app.bridge2.CaptureResultWaiter
import app.bridge2.KeyInfoProvider
import app.bridge2.KeyStoreHelper
import app.bridge2.SessionUpdater
import app.camera.ImageAvailableListener
import app.camera.ReportData
import app.collect.ArrayFrozenList
import app.collect.FrozenList
import app.credentials.ResultCallback
import app.dispatch2.ActivityUtils
import app.futures.FutureResolver
import app.futures.PreferenceStore
import app.imaging.CountingImageReader
import app.math.NumberUtil
import app.media.FrameIndexer
import app.media.SampleTable
import app.tracks.BaseActivity
import app.tracks.TrackCandidate
import app.tracks.TrackInfoFactory
import app.tracksource.TrackSet
import app.util.IndexUtil

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.googlemaps.Messages

import java.util.concurrent.CountDownLatch

@Suppress("UNCHECKED_CAST")
class TaggedCallbackAdapter(
    val target: Any?,
    val tag: Int
) : FutureResolver,
    ImageAvailableListener,
    TrackInfoFactory,
    SuccessContinuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    BasicMessageChannel.MessageHandler<Any?>,
    OnCompleteListener<Any?>,
    Deferred.DeferredHandler<Any?>,
    FrameIndexer,
    Continuation<Any?, Any?> {

    /**
     * Converts microseconds to a frame index by multiplying by sampleRate before dividing by
     * 1,000,000, then clamps the result to [0, sampleCount - 1]. For example, 2,500,000 µs at a
     * rate of 30 gives 75, and with a sampleCount of 50 that becomes 49. Negative times give 0.
     */
    override fun toClampedFrame(timeUs: Long): Long {
        val table = target as SampleTable
        return NumberUtil.clamp(timeUs * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L)
    }

    /**
     * The tag chooses the branch: 19 counts and hands on the reader, 3 queues the latest image,
     * and any other tag acquires an image only to throw it away.
     */
    override fun onImageAvailable(reader: ReportData) {
        when (tag) {
            19 -> {
                val counter = target as CountingImageReader
                // The count is raised while holding counter.lock, and onImageReady runs after the
                // lock is released, so the listener never runs while holding it.
                synchronized(counter.lock) {
                    counter.imageCount++
                }
                counter.onImageReady(reader)
            }
            3 -> {
                val provider = target as KeyInfoProvider
                try {
                    val image = reader.acquireLatestImage()
                    // A null image means nothing was available, so nothing is queued.
                    if (image != null) {
                        provider.imageBuffer.enqueue(image)
                    }
                } catch (e: IllegalStateException) {
                    IndexUtil.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                }
            }
            else -> {
                // The cast acts only as a type check; the rest of the branch uses only the reader.
                target as KeyStoreHelper
                try {
                    val closeable = reader.acquireLatestImage()
                    // An acquired image is logged and closed at once rather than kept.
                    if (closeable != null) {
                        BitMixer.mix()
                        IndexUtil.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $closeable")
                        closeable.close()
                    }
                } catch (e: IllegalStateException) {
                    // The reader is already closed; there is nothing left to discard.
                }
            }
        }
    }

    /**
     * Builds one TrackCandidate per track index in group, paired with supports[index]. supports
     * must have at least group.length entries, and an empty group yields an empty list.
     */
    override fun buildItems(slot: Int, group: TrackSet, supports: IntArray): ArrayFrozenList {
        val builder = FrozenList.builder()
        for (index in 0..<group.length) {
            val support = supports[index]
            val params = target as BaseActivity
            builder.add(TrackCandidate(slot, group, index, params, support))
        }
        return builder.build()
    }

    override fun handle(provider: Provider<Any?>) {
        when (tag) {
            // Tag 22 goes to the native-component proxy; any other tag goes to the remote-config
            // listener.
            22 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            // Tag 16 completes a VoidResult; any other tag completes a Result.
            16 -> FlutterFirebaseCorePlugin.h(target as GeneratedAndroidFirebaseCore.VoidResult, task)
            else -> FlutterFirebaseCorePlugin.o(target as GeneratedAndroidFirebaseCore.Result, task)
        }
    }

    /**
     * Ignores the tag: every failure is passed to the DefaultTokenRefresher target.
     */
    override fun onFailure(exception: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, exception)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Tags 13 and 14 dispatch to the two auth host APIs; any other tag goes to the maps
        // initializer API.
        when (tag) {
            13 -> GeneratedAndroidFirebaseAuth.GenerateInterfaces.a(
                target as GeneratedAndroidFirebaseAuth.GenerateInterfaces, message, reply
            )
            14 -> GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi.e(
                target as GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi, message, reply
            )
            else -> Messages.MapsInitializerApi.a(target as Messages.MapsInitializerApi, message, reply)
        }
    }

    override fun onSuccess(result: Any?) {
        val callbackTarget = target
        val hiddenActivityCode = HiddenActivity.c
        // Ignores the tag and passes the result unchanged to a ResultCallback target.
        val callback = callbackTarget as ResultCallback
        callback.invoke(result)
    }

    /**
     * This is the SuccessContinuation overload. The tag fixes the expected result type: 5 expects
     * a String, 10 an AppCheckToken and any other tag an IntegrityTokenResponse. A result of the
     * wrong type throws ClassCastException.
     */
    override fun then(result: Any?): Task<Any?> {
        return when (tag) {
            5 -> DebugAppCheckProvider.a(target as DebugAppCheckProvider, result as String)
            10 -> DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, result as AppCheckToken)
            else -> PlayIntegrityAppCheckProvider.d(target as PlayIntegrityAppCheckProvider, result as IntegrityTokenResponse)
        } as Task<Any?>
    }

    override fun attachCompleter(completer: PreferenceStore): Any {
        // Tag 1 schedules an ActivityUtils task on the updater's executor, which is given the
        // completer. Any other tag only stores the completer on the waiter for later use. Either
        // way, the returned string is the label handed back to the caller.
        return when (tag) {
            1 -> {
                val updater = target as SessionUpdater
                val task = ActivityUtils(1, updater, completer)
                updater.executor.execute(task)
                "updateSessionConfigAsync"
            }
            else -> {
                val waiter = target as CaptureResultWaiter
                waiter.completer = completer
                "RequestCompleteListener[$waiter]"
            }
        }
    }

    /**
     * This is the Continuation overload, which receives the whole Task. Tags 25, 26 and 27 each
     * pick their own target type, and any other tag treats target as a SuccessContinuation.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            25 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            26 -> Utils.a(target as CountDownLatch, task)
            27 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }
}
