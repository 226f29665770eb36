/*
 * Wraps a single target with an integer kind so that one Runnable class can represent many small
 * deferred actions. run() casts the target according to kind and performs one action. Most kinds
 * forward a call, cancel a future or close a resource. Others apply guarded state logic for a
 * camera controller, a batched report sender, an emoji font loader and a key-value submitter. Any
 * kind not matched falls through to closing a ResourceHandle.
 */
package app.dispatch2

import app.bridge2.CameraState
import app.bridge2.ReopenTask
import app.bridge2.ReopenScheduler
import app.bridge2.CameraController
import app.bridge2.ReportData
import app.bridge2.EmojiMetadata
import app.bridge2.UpdateListener
import app.bridge2.OpenRetry
import app.bridge2.SessionCallback

import app.camera.AvailabilityForwarder

import app.settings.SettingsRefresher
import app.settings.FeatureCheck
import app.settings.FeatureManager

import app.store.KeyValueResult
import app.store.StoreEntry
import app.store.StoreWorker

import app.auth.AuthSession

import app.permission.FontMetadataLoader

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Trace
import android.view.View

import app.concurrent.PreferenceStore
import app.concurrent.CancellableFuture

import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.platform.PlatformViewsController
import io.flutter.plugins.firebase.firestore.streamhandler.SnapshotsInSyncStreamHandler

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledFuture

import app.util2.AppUtils
import app.crashguard.CrashGuard
import app.platform.PlatformCompat
import app.sensitive.SensitiveViews
import app.checks.Checks
import app.media.BusyTracker
import app.handle.CaptureHolder
import app.messaging.MessageHandler
import app.jobs.TaskRunner
import app.dispatch.TaggedDelegate
import app.stream.ResourceHandle
import app.typeface.TypefaceSupport
import app.metadata.MetadataParser

/**
 * target must have the type that kind expects, or run() throws a ClassCastException.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * Runs on the calling thread. Kinds other than 0 and 23 let exceptions propagate to the
     * caller.
     */
    override fun run() {
        when (kind) {
            27 -> BrazeFeedFragment.l(target as BrazeFeedFragment)
            // The capture session is restarted only if the controller is still OPENED when this
            // runs. In any other state nothing happens.
            20 -> { val t = target as TaggedDelegate; if ((t.target as CameraController).state == CameraState.OPENED) (t.target as CameraController).restartCaptureSession() }
            // Sends the whole pending batch under the lock. The batch is cleared in finally, so
            // items are dropped even when send throws, and an empty batch sends nothing.
            5 -> { val r = target as ReportData; synchronized(r.lock) { if (r.pending.isNotEmpty()) try { r.send(r.pending) } finally { r.pending.clear() } } }
            0 -> {
                // Scans the visible views of an activity for event prediction.
                val t = target as ActivityViewScanner
                // Needs both the root view and the activity to be non-null. It skips sensitive
                // views and views whose text is empty or longer than 300 characters, so a
                // 301-character label is ignored. Ordinary Exceptions are swallowed, while other
                // Throwables go to CrashGuard.
                if (!CrashGuard.isCrashing(ActivityViewScanner::class.java)) { try { val a = PlatformCompat.rootViewOf(t.activityRef.get() as Activity?); val ctx = t.activityRef.get() as Activity?; if (a != null && ctx != null) for (ch in ViewHierarchy.childViews(a) as ArrayList<View>) { if (SensitiveViews.isSensitive(ch)) continue; val txt = ViewHierarchy.textOf(ch); if (txt.isEmpty() || txt.length > 300) continue; val cn = ViewListener.viewHashes; EventFeatures.processView(ch, a, ctx.localClassName) } } catch (ignored: Exception) {} catch (t2: Throwable) { CrashGuard.handle(t2, ActivityViewScanner::class.java) } }
            }
            21 -> (target as CancellableFuture).cancel(true)
            23 -> {
                // Loads the emoji font, builds its metadata and reports success or failure to the callback.
                val h = target as FontMetadataLoader
                // If the callback has already been cleared, the load is abandoned before any font
                // work is done.
                synchronized(h.lock) { if (h.callback == null) return }
                var err: Throwable? = null
                try {
                    val r = h.fetchFont()
                    if (r.resultCode == 2) synchronized(h.lock) {}
                    // Any result code other than 0 becomes a failure. For example, code 1 yields
                    // the message "fetchFonts result is not OK. (1)" and is reported through
                    // onFailed below.
                    if (r.resultCode != 0) throw RuntimeException("fetchFonts result is not OK. (${r.resultCode})")
                    // Every Trace.beginSection is paired with an endSection in a finally block, so
                    // the trace sections stay balanced even when the typeface or metadata step
                    // throws.
                    val init = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        Trace.beginSection(PlatformCompat.sectionName("TypefaceCompat.createFromFontInfo"))
                        val tf = try { TypefaceSupport.impl.createTypeface(h.context, arrayOf(r), 0) } finally { Trace.endSection() }
                        val buf = AppUtils.mapFile(h.context, r.uri)
                        // A missing memory-mapped file or a missing typeface is treated as a
                        // failure.
                        if (buf == null || tf == null) throw RuntimeException("Unable to open file.")
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try { EmojiMetadata(tf, MetadataParser.parse(buf)) } finally { Trace.endSection() }
                    } finally { Trace.endSection() }
                    // The callback is read again under the lock because it may have been cleared
                    // while loading. If it is gone, the result is dropped.
                    synchronized(h.lock) { h.callback?.onLoaded(init) }
                    // Returning here keeps the success path from also reaching onFailed.
                    h.cleanup(); return
                } catch (t: Throwable) { err = t }
                // err is always set on this path, because only the catch block can reach it.
                synchronized(h.lock) { h.callback?.onFailed(err) }
                h.cleanup()
            }
            24 -> (target as ScheduledFuture<*>).cancel(true)
            28 -> BrazeXamarinFormsFeedFragment.c(target as BrazeXamarinFormsFeedFragment)
            // Clears both config-and-close flags, then acts on the state ordinal. Ordinals 1 and 4
            // require that no sessions are pending and then finish closing. Ordinal 6 reports the
            // stored error if one is set, and otherwise retries the open. Any other state is only
            // logged.
            2 -> { val c = target as CameraController; c.configAndCloseRunning = false; c.configAndCloseRequested = false; c.debugLog("OpenCameraConfigAndClose is done, state: ${c.state}"); when (c.state.ordinal) { 1, 4 -> { Checks.checkState(c.pendingSessions.isEmpty(), null); c.finishClose() }; 6 -> if (c.errorCode != 0) { c.debugLog("OpenCameraConfigAndClose in error: ${CameraController.errorName(c.errorCode)}"); c.stateCallback.onError() } else c.tryOpen(false); else -> c.debugLog("OpenCameraConfigAndClose finished while in state: ${c.state}") } }
            // A cancelled task does nothing. Otherwise the camera must be in a reopening state,
            // and the scheduler decides between a forced open and a normal open.
            4 -> { val c = target as ReopenTask; if (!c.cancelled) { Checks.checkState((c.scheduler as ReopenScheduler).camera.state == CameraState.REOPENING || (c.scheduler as ReopenScheduler).camera.state == CameraState.REOPENING_QUIRK, null); if ((c.scheduler as ReopenScheduler).shouldForceOpen()) (c.scheduler as ReopenScheduler).camera.tryForceOpen(true) else (c.scheduler as ReopenScheduler).camera.tryOpen(true) } }
            25 -> (target as PreferenceStore).set(null)
            15 -> (target as MessageHandler).sendEmptyMessage(1)
            26 -> UserMetadata.a(target as UserMetadata)
            11 -> { val h = target as BusyTracker; h.pendingCount-- }
            1 -> PlatformViewsController.b(target as io.flutter.plugin.platform.PlatformViewsController)
            // Each registered listener receives onUpdate with itself as the argument.
            6 -> for (cb in target as LinkedHashSet<UpdateListener>) cb.onUpdate(cb)
            // The feature flag is read at run time and handed to the check's listener.
            9 -> { val t = target as FeatureCheck; val e = FeatureManager.isEnabled(t.feature); t.listener.onResult(e) }
            17 -> (target as TaskRunner).run()
            22 -> { val p = target as AuthSession; p.refresh() }
            18 -> SnapshotsInSyncStreamHandler.a(target as EventChannel.EventSink)
            8 -> SettingsRefresher.refresh(target as SettingsRefresher)
            3 -> (target as CameraDevice).close()
            // The retry is skipped if the camera has left PENDING_OPEN since it was scheduled.
            19 -> { val s = target as OpenRetry; if (s.camera.state == CameraState.PENDING_OPEN) s.camera.tryOpen(false) }
            // Under the lock, clears the scheduled marker, then takes the pending item and nulls
            // it out before submitting it, so the same item cannot be submitted twice.
            13 -> { val k = target as KeyValueResult; synchronized(k.lock) { k.scheduled = null; val tcs = k.pending; if (tcs != null) { k.pending = null; k.submit(tcs) } } }
            16 -> { val a = target as StoreEntry; (a.value as SessionCallback) }
            14 -> (target as StoreWorker).process()
            10 -> DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            // Clears the stored value and then drops the reference. A null store makes this a
            // no-op.
            12 -> { val c = target as CaptureHolder; val s = c.store as PreferenceStore?; if (s != null) { s.set(null); c.store = null } }
            // Tells the stored callback that camera access priorities changed.
            7 -> (target as AvailabilityForwarder).callback.onCameraAccessPrioritiesChanged()
            else -> (target as ResourceHandle).close()
        }
    }
}
