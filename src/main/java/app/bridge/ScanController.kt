/*
 * Serves as one implementation object for many single-method callback interfaces, with the integer
 * mode chosen at construction deciding which branch runs in apply, createExtractors, setActive,
 * loadExtractorConstructor and both then overloads. Methods with no mode switch behave identically
 * for every mode. Most methods forward straight to library helpers, while attachSurface builds a
 * Surface for a preview request. setActive carries the main logic: mode 7 installs a process-wide
 * uncaught-exception handler and, behind feature flags, batches stored crash logs into POST
 * requests; mode 8 collects stored error reports, sorts them and writes them out; any other mode
 * starts a periodic sampling task once. A caller must pass the mode that matches the interface it
 * uses, since each branch casts its argument to the type that mode expects.
 */
package app.bridge

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.View
import app.component.ComponentProvider
import app.core.CompletionCallback
import app.core.PreviewSurfaceRequest
import app.core.ReportStore
import app.crash.CrashHandler
import app.data.Entry
import app.debug.DebugLogger
import app.errors.ErrorReport
import app.features.CrashFileFilter
import app.features.CrashlyticsSettings
import app.features.FeatureFlag
import app.features.FeatureGate
import app.features.ResultHandler
import app.functions.Applier
import app.instrument.UploadCallback
import app.listeners.ActivationListener
import app.logs.LogParser
import app.media.ExtractorFactory
import app.media.MediaExtractor
import app.media.aac.AacExtractor
import app.media.fallback.FallbackExtractor
import app.media.opus.OpusExtractor
import app.network.AppContextProvider
import app.network.Environment
import app.network.RequestBatch
import app.network.RequestUploadTask
import app.requests.ApiRequest
import app.sampling.SamplingGate
import app.sampling.SamplingTask
import app.shield.ShieldState
import app.bridge2.SortingComparator
import app.surface.SurfaceReleaser
import app.transform.Transformer
import app.util2.AppUtils
import app.view.ViewPredicate
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.AppCheckTokenResponse
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.appcheck.safetynet.internal.SafetyNetAppCheckProvider
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Listener
import io.flutter.util.ViewUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

// One callback object for many call sites; mode selects which behaviour runs.
class ScanController(
    @JvmField val mode: Int
) :
    ComponentProvider,
    SuccessContinuation<Any?, Any?>,
    Applier,
    Continuation<Any?, Any?>,
    ResultHandler,
    ActivationListener,
    ExtractorFactory,
    ComponentRegistrarProcessor,
    OnFailureListener,
    CompletionCallback,
    ViewPredicate,
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>,
    Transformer,
    ViewUtils.ViewVisitor,
    Listener<String?> {
    /**
     * Builds the Surface from a SurfaceTexture sized to the request, then hands it over together
     * with the app instance from AppUtils and a SurfaceReleaser constructed from both the surface
     * and its texture.
     */
    override fun attachSurface(request: PreviewSurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.size.width, request.size.height)
        // Detaching frees the texture from whatever GL context was current on this thread, so a
        // consumer must call attachToGLContext before updating it.
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        request.provideSurface(
            surface,
            AppUtils.getAppInstance(),
            SurfaceReleaser(0, surface, surfaceTexture)
        )
    }

    /**
     * A non-ExecutorService argument throws ClassCastException; shutdown lets queued tasks finish
     * but accepts no new ones.
     */
    override fun accept(obj: Any?) {
        (obj as ExecutorService).shutdown()
    }

    /**
     * Modes 0 and 1 read the key or the value of an Entry, mode 11 ignores its input and returns
     * null, and every other mode requires a CrashlyticsReport.
     */
    override fun apply(obj: Any?): Any? {
        when (mode) {
            0 -> {
                return (obj as Entry).key
            }

            1 -> {
                return (obj as Entry).value
            }

            11 -> {
                return null
            }

            else -> {
                return DataTransportCrashlyticsReportSender.a(obj as CrashlyticsReport)
            }
        }
    }

    /**
     * Each call returns a fresh one-element array, so an unexpected mode still yields the fallback
     * extractor instead of failing.
     */
    override fun createExtractors(): Array<MediaExtractor> {
        return when (mode) {
            15 -> arrayOf(AacExtractor())
            18 -> arrayOf(OpusExtractor())
            else -> arrayOf(FallbackExtractor())
        }
    }

    /**
     * In every mode a false flag does nothing; work happens only on activation.
     */
    override fun setActive(flag: Boolean) {
        when (mode) {
            7 -> {
                if (flag) {
                    // Holding CrashHandler.lock makes the check-and-install atomic, so two
                    // concurrent activations cannot both wrap the existing handler.
                    synchronized(CrashHandler.lock) {
                        if (Environment.isEnabled()) {
                            DebugLogger.init()
                        }
                        // A repeated activation only logs a warning and leaves the first handler
                        // in place.
                        if (CrashHandler.instance != null) {
                            Log.w(
                                "G4.a",
                                "Already enabled!"
                            )
                        } else {
                            // The previous default handler is read before it is replaced; reading
                            // it afterwards would return the CrashHandler itself.
                            CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    if (FeatureGate.isEnabled(FeatureFlag.CrashShield)) {
                        AppUtils.loggingEnabled = true
                        if (Environment.isEnabled() && !CrashlyticsSettings.isDisabled()) {
                            val file = ReportStore.reportDir()
                            // A missing directory and a null result from listFiles both become an
                            // empty array, so the loop below runs zero times.
                            val files: Array<File> = if (file == null) {
                                emptyArray()
                            } else {
                                file.listFiles(CrashFileFilter(3)) ?: emptyArray()
                            }
                            val arrayList = ArrayList<ApiRequest>()
                            for (file2 in files) {
                                val logParser = LogParser.parse(file2)
                                // Files whose parsed log is not valid produce no request.
                                if (logParser.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", logParser.toString())
                                        // Every request targets the same path, the app id followed
                                        // by /instruments; an id of 123 gives 123/instruments.
                                        val path = String.format(
                                            "%s/instruments",
                                            AppContextProvider.getAppId()
                                        )
                                        // Each request gets its own UploadCallback holding the
                                        // LogParser of the file it came from.
                                        arrayList.add(
                                            ApiRequest.newPostRequest(
                                                null,
                                                path,
                                                params,
                                                UploadCallback(logParser, 0)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                        // a report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // Nothing is sent for an empty list; otherwise all requests go as one
                            // batch, passed to CrashlyticsSettings.schedule and then executed on
                            // the executor from AppContextProvider.
                            if (!arrayList.isEmpty()) {
                                val requestBatch = RequestBatch(arrayList)
                                CrashlyticsSettings.schedule(requestBatch)
                                RequestUploadTask(requestBatch).executeOnExecutor(AppContextProvider.getExecutor())
                            }
                        }
                        // Set whenever the CrashShield flag is on, even when the environment or
                        // settings check skipped the upload.
                        ShieldState.active = true
                    }
                    FeatureGate.isEnabled(FeatureFlag.ThreadCheck)
                }
                return
            }

            8 -> {
                if (flag) {
                    if (Environment.isEnabled() && !CrashlyticsSettings.isDisabled()) {
                        val file = ReportStore.reportDir()
                        val file2: Array<File> = if (file == null) {
                            emptyArray()
                        } else {
                            file.listFiles(CrashFileFilter(4)) ?: emptyArray()
                        }
                        val arrayList = ArrayList<ErrorReport>()
                        for (file3 in file2) {
                            val reports = ErrorReport()
                            val name = file3.name
                            reports.name = name
                            // Metadata is looked up by file name; when none exists, timestamp and
                            // errorMessage keep the values ErrorReport starts with.
                            val meta = ReportStore.readMeta(name)
                            if (meta != null) {
                                reports.timestamp = meta.optLong("timestamp", 0L)
                                reports.errorMessage = meta.optString("error_message", null)
                            }
                            // When metadata exists, optLong falls back to 0 so a timestamp is
                            // always set, while optString falls back to null, so a missing
                            // error_message is what drops the report.
                            if (reports.errorMessage != null && reports.timestamp != null) {
                                arrayList.add(reports)
                            }
                        }
                        val sortingComparator = SortingComparator(13)
                        // Sorting is skipped for zero or one report, where order cannot change;
                        // the order from SortingComparator mode 13 decides which reports fall
                        // inside the cap below.
                        if (arrayList.size > 1) {
                            Collections.sort(arrayList, sortingComparator)
                        }
                        val jSONArray = JSONArray()
                        var i = 0
                        // at most 1000 reports are sent
                        while (i < arrayList.size && i < 1000) {
                            jSONArray.put(arrayList[i])
                            i = i + 1
                        }
                        // The array is capped but the callback receives the full list, so with
                        // 1500 reports the array holds the first 1000 while the callback sees all
                        // 1500.
                        ReportStore.writeArray("error_reports", jSONArray, UploadCallback(arrayList, 1))
                    }
                }
                return
            }

            else -> {
                if (flag) {
                    // Locking on the SamplingGate class serialises activations;
                    // started.getAndSet(true) then lets only the first activation send pending
                    // reports and schedule the task, since later calls see true and skip.
                    synchronized(SamplingGate::class.java) {
                        // When ShieldState blocks SamplingGate the whole start is skipped and
                        // started stays false, so a later activation can still try.
                        if (!ShieldState.isBlocked(SamplingGate::class.java)) {
                            try {
                                if (!SamplingGate.started.getAndSet(true)) {
                                    if (Environment.isEnabled()) {
                                        SamplingGate.sendPendingReports()
                                    }
                                    if (!ShieldState.isBlocked(SamplingTask::class.java)) {
                                        try {
                                            // Runs the task immediately and then 500 ms after each
                                            // run finishes, since a fixed delay counts from the
                                            // end of the previous run.
                                            SamplingTask.executor.scheduleWithFixedDelay(SamplingTask.task, 0L, 500L, TimeUnit.MILLISECONDS)
                                        } catch (e: Throwable) {
                                            // A scheduling failure is reported against
                                            // SamplingTask, so the outer catch only sees failures
                                            // from the gate's own steps.
                                            ShieldState.handleThrowable(e, SamplingTask::class.java)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // started is already true by the time anything here throws, so a
                                // later activation does not retry.
                                ShieldState.handleThrowable(e, SamplingGate::class.java)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Ignores all five arguments and always returns false.
     */
    override fun shouldCapture(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return false
    }

    /**
     * Reflection means no compile-time dependency on the decoder modules; Class.forName throws
     * ClassNotFoundException when a module is absent, and this method does not catch it.
     */
    fun loadExtractorConstructor(): Constructor<out MediaExtractor>? {
        return when (mode) {
            12 -> {
                // Comparing against Boolean.TRUE also treats a null result from isAvailable as
                // unavailable, in which case the method returns null instead of the constructor
                // taking an int.
                val available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)
                if (java.lang.Boolean.TRUE == available) {
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor::class.java).getConstructor(Integer.TYPE)
                } else {
                    null
                }
            }

            else -> {
                // Every mode other than 12 returns the MIDI extractor's no-argument constructor,
                // with no availability check.
                Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor::class.java).getConstructor()
            }
        }
    }

    override fun onFailure(e: java.lang.Exception) {
        FirebaseCrashlytics.a(e)
    }

    override fun onValue(str: String?) {
        FirestoreClient.m(str)
    }

    /**
     * Returns the registrar's component list unchanged, with nothing filtered or added.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): MutableList<Component<*>>? {
        return registrar.getComponents()
    }

    override fun run(view: View): Boolean {
        return ViewUtils.a(view)
    }

    /**
     * The argument must be an AppCheckTokenResponse; mode 3 uses the debug provider, 10 Play
     * Integrity and any other mode SafetyNet, and the result is cast to Task<Any?> without a
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(obj: Any?): Task<Any?> {
        val response = obj as AppCheckTokenResponse
        return when (mode) {
            3 -> DebugAppCheckProvider.c(response)
            10 -> PlayIntegrityAppCheckProvider.b(response)
            else -> SafetyNetAppCheckProvider.a(response)
        } as Task<Any?>
    }

    override fun translate(key: Any?): Any? {
        return ImmutableSortedMap.Builder.a(key)
    }

    /**
     * Modes 5 and 6 use two different DefaultFirebaseAppCheck helpers, 26 the Firestore App Check
     * token provider, 27 FirestoreClient, and any other mode Transaction.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (mode) {
            5 -> DefaultFirebaseAppCheck.b(task)
            6 -> DefaultFirebaseAppCheck.f(task)
            26 -> FirebaseAppCheckTokenProvider.c(task)
            27 -> FirestoreClient.h(task)
            else -> Transaction.b(task)
        }
    }
}
