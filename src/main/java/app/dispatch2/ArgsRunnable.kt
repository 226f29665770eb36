/*
 * Bundles up to four untyped argument slots with an integer kind, so that one Runnable class can
 * carry many different deferred calls. Callers fill the slots in the order that a given kind
 * expects, and run() switches on kind, casts each slot and calls the matching target. Most kinds
 * only forward to an existing callback or static helper. A few run inline logic: app-event
 * prediction, audio track release with a shared pending counter, transport event scheduling, and
 * reflective store queries behind a dynamic proxy. A slot order that does not match the kind
 * surfaces only at run(), as a ClassCastException.
 */
package app.dispatch2

import app.bridge2.CallbackWrapper
import app.bridge2.EventTask

import app.settings.AppInfo

import app.web.ResourceErrorInfo

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioTrack
import android.net.http.SslError
import android.os.Handler
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.AggregateQuery
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.core.ViewSnapshot

import app.events.EventPayload
import app.events.EventRecord

import app.transport.MainThreadRunnable

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import app.context.AppContextProvider

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

import app.util3.ScanResult
import app.util3.ArrayMath
import app.util3.SkuDetailsFetcher
import app.util3.ProductDetailsFetcher

import app.crashguard.CrashGuard
import app.model.ModelRunner
import app.model.ModelTask
import app.callbacks.ScheduleCallback
import app.scheduler.EventScheduler
import app.backends.DecoratingBackend
import app.workqueue.QueueExecutor
import app.core.MultiAdapter
import app.audio.TrackInfo
import app.audiosink.TrackReleaseQueue
import app.results.ResultForwarder
import app.proxy.ProxyHandler

/**
 * Holds the four argument slots and the case selector. Any kind not matched in run(), for example
 * 23, falls to the else branch, which expects a ProductDetailsFetcher in first.
 */
class ArgsRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Stores opt in second and res in third, which is the swapped order that case 5 reads back.
     */
    constructor(b: FlutterFirebaseCorePlugin, res: GeneratedAndroidFirebaseCore.CoreFirebaseOptions, opt: String, task: TaskCompletionSource<*>) : this(b, opt, res, task, 5)
    /**
     * Stores pathId in third and listener in fourth, matching how case 0 casts its slots.
     */
    constructor(viewData: JSONObject, buttonText: String, listener: ViewListener, pathId: String) : this(viewData, buttonText, pathId, listener, 0)

    /**
     * Does the whole dispatch on the calling thread and returns nothing. Any failure in the
     * forwarding cases propagates to the caller.
     */
    override fun run() {
        when (kind) {
            8 -> UserMetadata.c(first as UserMetadata, second as String, third as Map<*, *>, fourth as List<*>)
            12 -> WebViewClientProxyApi.WebViewClientCompatImpl.r(first as WebViewClientProxyApi.WebViewClientCompatImpl, second as WebView, third as WebResourceRequest, fourth as WebResourceResponse)
            // The detail argument, fourth, is passed through uncast and may be any object or null.
            21 -> (first as ResultForwarder).result.error(second as String, third as String?, fourth)
            // Releases an AudioTrack. The finally block runs even if flush or release throws. It
            // posts a kind-13 MainThreadRunnable only when a listener exists and the handler's
            // looper thread is still alive. It then decrements the shared pending count under
            // TrackReleaseQueue.lock, and only the call that reaches zero shuts down and clears
            // the shared executor. For example, with two releases in flight the count goes from 2
            // to 1 and then to 0, and only the second release stops the executor.
            20  -> { val a = first as AudioTrack; val b = second as MultiAdapter?; val c = third as Handler; val dispatcher = fourth as TrackInfo?
                try { a.flush(); a.release() } finally { if (b != null && c.looper.thread.isAlive) c.post(MainThreadRunnable(13, b, dispatcher)); synchronized(TrackReleaseQueue.lock) { TrackReleaseQueue.pendingCount = TrackReleaseQueue.pendingCount - 1; if (TrackReleaseQueue.pendingCount == 0) { TrackReleaseQueue.executor.shutdown(); TrackReleaseQueue.executor = null } } }
            }
            4 -> FlutterFirebaseAnalyticsPlugin.r(first as FlutterFirebaseAnalyticsPlugin, second as String, third as String, fourth as TaskCompletionSource<Void?>)
            10  -> WebViewClientProxyApi.WebViewClientCompatImpl.h(first as WebViewClientProxyApi.WebViewClientCompatImpl, second as WebView, third as SslErrorHandler, fourth as SslError)
            // The error details come from the accumulated StringBuilder and are converted to a
            // String at this point.
            18 -> (first as MethodChannel.Result).error(second as String, third as String?, (fourth as StringBuilder).toString())
            17 -> FirestoreClient.k(first as FirestoreClient, second as Query, third as List<*>, fourth as TaskCompletionSource<List<ViewSnapshot?>>)
            // Reads third as the options and second as the String, which undoes the slot swap done
            // by the secondary constructor.
            5  -> FlutterFirebaseCorePlugin.k(first as FlutterFirebaseCorePlugin, third as GeneratedAndroidFirebaseCore.CoreFirebaseOptions, second as String, fourth as TaskCompletionSource<String?>)
            14 -> WebViewClientProxyApi.WebViewClientImpl.n(first as WebViewClientProxyApi.WebViewClientImpl, second as WebView, third as SslErrorHandler, fourth as SslError)
            6  -> FlutterFirebaseFirestorePlugin.Q(first as GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp, second as String, third as GeneratedAndroidFirebaseFirestore.Result<GeneratedAndroidFirebaseFirestore.PigeonDocumentSnapshot?>, fourth as GeneratedAndroidFirebaseFirestore.PigeonGetOptions)
            // Cases 1, 2 and 3 unwrap the real capture callback from a CallbackWrapper and forward
            // the completed, progressed or failed event unchanged.
            1  -> (((first as CallbackWrapper).callback) as CameraCaptureSession.CaptureCallback).onCaptureCompleted(second as CameraCaptureSession, third as CaptureRequest, fourth as TotalCaptureResult)
            16 -> WebViewClientProxyApi.WebViewClientImpl.l(first as WebViewClientProxyApi.WebViewClientImpl, second as WebView, third as WebResourceRequest, fourth as WebResourceResponse)
            // Predicts an app-event label for a view. first holds the view data, second the button
            // text, third the path id and fourth the listener.
            0  -> { val t = first as JSONObject; val id = second as String; val e = fourth as ViewListener; val path = third as String
                // The whole case is skipped while CrashGuard reports ViewListener as crashing. The
                // app name is lowercased with the default locale before it is fed to both feature
                // builders.
                if (!CrashGuard.isCrashing(ViewListener::class.java)) { try { val funcName = AppInfo.appName(AppContextProvider.get()).lowercase(Locale.getDefault()); val name = EventFeatures.featureVector(funcName, t); val names = EventFeatures.textFeature(id, e.screenName, funcName)
                    // Prediction runs only when a feature vector was built, and it takes just the
                    // first label. That label is cached under the path id even when it is "other",
                    // but only labels other than "other" are logged.
                    if (name != null) { val f = ModelRunner.predict(ModelTask.MTML_APP_EVENT_PREDICTION, arrayOf(name), arrayOf(names)); if (f != null) { val text = f[0]; PredictionCache.put(path, text); if (text != "other") { val cn = ViewListener.viewHashes; EventFeatures.logPrediction(text, id, name) } } }
                } catch (ignored: Exception) {} catch (t2: Throwable) { CrashGuard.handle(t2, ViewListener::class.java) } }
            }
            // Cases 9, 11, 12 and 13 pass their WebView arguments straight to the matching proxy
            // helper.
            9  -> WebViewClientProxyApi.WebViewClientCompatImpl.t(first as WebViewClientProxyApi.WebViewClientCompatImpl, second as WebView, third as Message, fourth as Message)
            // Queries SKU details by reflection. first is the fetcher, second is the Runnable
            // handed to the proxy handler, third is the scan result and fourth is the argument
            // list.
            22 -> { val u = first as SkuDetailsFetcher; val h = second as Runnable; val r = third as ScanResult; val a = fourth as ArrayList<*>
                // Builds a dynamic proxy that implements the fetcher's listener interface and
                // routes its calls to ProxyHandler with the Runnable. The query parameters are
                // then built from the scan result and the list.
                if (!CrashGuard.isCrashing(SkuDetailsFetcher::class.java)) { try { val p = u.listenerClass; val loader = u.listenerClass.classLoader; val cl = Proxy.newProxyInstance(loader, arrayOf(p), ProxyHandler(u, h)); val ret = u.paramsFactory.create(r, a); val c = u.clientClass; val m = u.queryMethod; var t: Any? = null
                        // Reading the client has its own CrashGuard check. If that read fails or
                        // is skipped, t stays null and the method below is still invoked with a
                        // null receiver.
                        if (!CrashGuard.isCrashing(u)) { try { t = u.client } catch (e: Throwable) { CrashGuard.handle(e, u) } }
                        // Any Throwable from proxy creation, parameter building or the reflective
                        // call is handed to CrashGuard for SkuDetailsFetcher, not rethrown.
                        ArrayMath.invokeMethod(c as Class<*>, m as Method, t, ret, cl) } catch (t2: Throwable) { CrashGuard.handle(t2, SkuDetailsFetcher::class.java) } }
            }
            15 -> WebViewClientProxyApi.WebViewClientImpl.r(first as WebViewClientProxyApi.WebViewClientImpl, second as WebView, third as WebResourceRequest, fourth as WebResourceError)
            3  -> (((first as CallbackWrapper).callback) as CameraCaptureSession.CaptureCallback).onCaptureFailed(second as CameraCaptureSession, third as CaptureRequest, fourth as CaptureFailure)
            // Schedules a transport event. The backend is looked up by the payload's backend name.
            19 -> { val c = second as EventPayload; val desc = c.backendName; val ss = third as ScheduleCallback; val ei = fourth as EventRecord; val i = first as EventScheduler; val LOGGER = EventScheduler.logger
                // An unregistered backend is logged and reported to the callback as an
                // IllegalArgumentException. Otherwise the record is decorated, wrapped in a kind-9
                // EventTask, enqueued, and success is reported with null. An Exception raised
                // anywhere in the block is logged and passed to the callback.
                try { val r = i.backends.get(desc); if (r == null) { val msg = "Transport backend '" + desc + "' is not registered"; LOGGER.warning(msg); ss.onScheduled(IllegalArgumentException(msg)) } else { val ev = (r as DecoratingBackend).decorate(ei); val ex = i.executor; val u = EventTask(i, c, ev, 9); (ex as QueueExecutor).enqueue(u); ss.onScheduled(null) } } catch (e: Exception) { LOGGER.warning("Error scheduling event " + e.message); ss.onScheduled(e) }
            }
            2  -> (((first as CallbackWrapper).callback) as CameraCaptureSession.CaptureCallback).onCaptureProgressed(second as CameraCaptureSession, third as CaptureRequest, fourth as CaptureResult)
            13 -> WebViewClientProxyApi.WebViewClientImpl.c(first as WebViewClientProxyApi.WebViewClientImpl, second as WebView, third as Message, fourth as Message)
            11 -> WebViewClientProxyApi.WebViewClientCompatImpl.u(first as WebViewClientProxyApi.WebViewClientCompatImpl, second as WebView, third as WebResourceRequest, fourth as ResourceErrorInfo)
            // Forwards the aggregate query with its source, the list of aggregate requests and the
            // result callback.
            7  -> FlutterFirebaseFirestorePlugin.M(first as AggregateQuery, second as GeneratedAndroidFirebaseFirestore.AggregateSource, third as List<GeneratedAndroidFirebaseFirestore.PigeonAggregateQuery?>, fourth as GeneratedAndroidFirebaseFirestore.Result<List<GeneratedAndroidFirebaseFirestore.PigeonAggregateQuerySnapshot?>>)
            else -> { val u = first as ProductDetailsFetcher; val h = second as Runnable; val r = third as ScanResult; val a = fourth as ArrayList<*>
                // Works like case 22 for product details, with two differences: the Runnable
                // reaches ProxyHandler wrapped in a one-element array, and the parameters come
                // from buildParams.
                if (!CrashGuard.isCrashing(ProductDetailsFetcher::class.java)) { try { val p = u.listenerClass; val cl = Proxy.newProxyInstance(p.classLoader, arrayOf(p), ProxyHandler(u, arrayOf<Any?>(h))); val o = u.buildParams(r, a)
                        // A null result from buildParams means no query is made, and the case ends
                        // silently.
                        if (o != null) { val c = u.clientClass; val m = u.queryMethod; var t: Any? = null
                            // A failure while reading the client leaves t null without aborting
                            // the query.
                            if (!CrashGuard.isCrashing(u)) { try { t = u.client } catch (e: Throwable) { CrashGuard.handle(e, u) } }
                            // Invokes the stored query method on the client, passing the built
                            // parameters and the proxy listener.
                            ArrayMath.invokeMethod(c as Class<*>, m as Method, t, o, cl) }
                } catch (t2: Throwable) { CrashGuard.handle(t2, ProductDetailsFetcher::class.java) } }
            }
        }
    }
}
