/*
 * Packs four untyped values into one object that serves several callback interfaces, and each
 * interface method casts the slots back to its own types before acting. For login results it turns
 * a result Bundle into either a success carrying an access token or a FAILED or CANCELLED error on
 * the pending response. For capture sessions, apply opens a session and builds a second instance
 * whose slots configureSession later reads to acquire output surfaces and record the completer.
 * get and onValue simply forward their slots to static helpers in LocalStore and FirestoreClient.
 * Each instance must be built with the constructor whose slot order matches the interface it will
 * be called through.
 */
package app.bridge2

import android.hardware.camera2.CameraDevice
import android.os.Bundle
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Supplier
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import app.dispatch.TaggedDelegate
import app.auth.AuthOutcome
import app.auth.AuthLogger
import app.auth.LoginBundles
import app.support.CoreUtils
import app.util2.AppUtils
import app.async.ResultFunction
import app.async.ResolveHelper
import app.async.ImmediateFuture
import app.async.FutureUtils
import app.concurrent.ResolveResult
import app.futures.SessionCompleter
import app.futures.SessionConfigurer
import app.platform.LoginResultListener
import app.platform.BundleUtils
import app.math.ArrayMath
import app.guard.Guard
import app.login.AccessToken
import app.login.LoginException
import app.login.TokenManager
import app.signing.Signature
import app.result.LoginResult
import app.sync.SessionSync
import app.text.NameComposer
import app.camera.SessionConfig
import app.capture.SessionConfigurer2
import app.surface.ManagedSurface
import app.surface.SurfaceAcquireException
import customtabs.ipc.ResponseCallback

/**
 * Shared callback object; the meaning of its four slots depends on which
 * interface the instance is used through.
 */
class MultiTaskCallback

    : SessionConfigurer, ResultFunction, LoginResultListener, Listener<Any?>, Supplier<Any?> {


    // Slots are fixed at construction, and each interface method reads them in its own order. For
    // example, configureSession takes first as the session, third as the outputs, second as the
    // config and fourth as the device delegate.
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(session: CaptureSession?, cameraDevice: CameraDevice?, sessionConfig: SessionConfig?, outputs: List<*>?) {
        // The camera device goes in fourth and the config in second, matching the casts in apply.
        this.first = session
        this.fourth = cameraDevice
        this.second = sessionConfig
        this.third = outputs
    }

    // This is the slot layout that get reads: the store in first, the commit version in second,
    // the batches in third and the documents in fourth.
    constructor(store: LocalStore?, documents: HashSet<*>?, batches: List<*>?, commitVersion: Timestamp?) {
        this.first = store
        this.fourth = documents
        this.third = batches
        this.second = commitVersion
    }

    // Generic form whose parameters arrive in first, third, fourth, second order. apply uses it to
    // build the instance that configureSession later reads.
    constructor(first: Any?, third: Any?, fourth: Any?, second: Any?) {
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
    }



    // A null bundle counts as a cancellation, and an error type in the bundle yields FAILED.
    // Otherwise a token is stored only when the token, the permissions and a decoded user id are
    // all non-empty; if any is missing, the login is treated as cancelled.
    override fun onLoginResult(resultBundle: Bundle?) {

        val loggerRef = first as String
        val logger = third as AuthLogger
        val responseCallback = fourth as ResponseCallback
        val applicationId = second as String

        val pendingResult = responseCallback.result

        if (resultBundle != null) {

            val error = resultBundle.getString("com.facebook.platform.status.ERROR_TYPE")
            val errorDescription = resultBundle.getString("com.facebook.platform.status.ERROR_DESCRIPTION")

            val appEventsLogger = logger.eventsLogger

            if (error != null) {

                // The exception message joins the error type and description with ": ", and this
                // same message is what the FAILED error carries.
                val exception = NameComposer.join(error, ": ", errorDescription).let { LoginException(it) }

                // Event logging runs behind a Guard check and a catch-all, so a logging failure is
                // passed to Guard.logError instead of stopping the result from being delivered.
                if (!Guard.isDisabled(logger)) {

                    try {

                        AuthLogger.executor.let { lExecutor ->

                            var bundle = LoginBundles.newBundle(loggerRef)

                            bundle.putString("2_result", AuthOutcome.ERROR.getLoggingValue())
                            bundle.putString("5_error_message", exception.toString())

                            appEventsLogger.recordEvent(bundle, "fb_mobile_login_status_complete")
                        }

                    } catch (localException: Throwable) {

                        Guard.logError(localException, logger)
                    }
                }

                pendingResult.error("FAILED", exception.message, null)

            }
            else {

                val accessToken = resultBundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
                // Date(0) is passed as the fallback for when the bundle has no expiry value.
                val expires = BundleUtils.getDate(resultBundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0))
                val permissions = resultBundle
                    .getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
                val signedRequest = resultBundle.getString("signed request")
                val graphDomain = resultBundle.getString("graph_domain")
                val dataExpires = BundleUtils.getDate(resultBundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0))

                var userId: String? = null

                // The user id comes only from a non-empty signed request. Without one, userId
                // stays null and the check below reports a cancellation.
                if (signedRequest != null  && signedRequest.isNotEmpty()) {
                    userId = Signature.decode(signedRequest)
                }

                if (accessToken == null || accessToken.isEmpty() || permissions == null || permissions.isEmpty() || userId == null || userId.isEmpty()) {

                    logger.logCancelled(loggerRef)
                    pendingResult.error("CANCELLED", "User has cancelled login with facebook", null)

                    return
                }

                val bResult = AccessToken(
                    accessToken,
                    applicationId,
                    userId,
                    permissions, null, null,
                    null,
                    expires, null,
                    dataExpires, graphDomain
                )

                // The new token is stored as current before the session refresh and before success
                // is reported to the caller.
                TokenManager.holder.getInstance().setCurrentToken(bResult, true)

                SessionSync.refresh()

                if (!Guard.isDisabled(logger)) {

                    try {

                        AuthLogger.executor.let { lExecutor ->

                            var bundle = LoginBundles.newBundle(loggerRef)

                            bundle.putString("2_result", AuthOutcome.SUCCESS.getLoggingValue())

                            appEventsLogger.recordEvent(bundle, "fb_mobile_login_status_complete")
                        }

                    } catch (localException: Throwable) {

                        Guard.logError(localException, logger)
                    }
                }

                val lrResult = LoginResult(bResult)

                pendingResult.success(lrResult)
            }

        }
        else {

            logger.logCancelled(loggerRef)

            pendingResult.error("CANCELLED", "User has cancelled login with facebook", null)
        }
    }

    // Force-closes every session the registry returns when the close policy asks for it. Then,
    // under session.lock, it either registers this session as creating and returns its open
    // future, or returns an immediately failed future when the opener is disabled.
    override fun apply(input: Any?): ResolveResult {

        val session = first as CaptureSession
        val cDev = fourth as CameraDevice?
        val sConf = second as SessionConfig?
        val outputs = third as List<*>?
        val surfaces = input as List<*>?

        if (session.closePolicy.closeOthersBeforeOpen) {

            val core = session.registry

            for (lCs in core.getSessions() as ArrayList<CaptureSession>) lCs.forceClose()
        }

        session.log("start openCaptureSession")

        // The return inside this block exits apply directly, so the block's value is used only on
        // the disabled path.
        val failed = synchronized(session.lock) {

            if (!session.openerDisabled) {

                val core = session.registry

                // core.lock is taken while session.lock is held, so here the registry lock nests
                // inside the session lock.
                synchronized(core.lock) {
                    (core.creatingSessions as LinkedHashSet<CaptureSession>).add(session)
                }

                val handler = session.handler
                val helper = TaggedDelegate(cDev, handler)
                // The four-argument generic constructor puts the session in first, the outputs in
                // third, the device wrapper in fourth and the config in second. This is exactly
                // the layout that configureSession casts.
                val gLoad = ArrayMath.toFuture(MultiTaskCallback(session, outputs, helper, sConf))

                // The future is stored on the session before the listener is attached, and the
                // returned wrapper is built from that stored future.
                session.openFuture = gLoad
                val prob = TaggedDelegate(session, 4)
                val executor = AppUtils.callbackExecutor()

                gLoad.addListener(ResolveHelper(0, gLoad, prob), executor)

                return FutureUtils.wrap(session.openFuture)
            }

            ImmediateFuture(CancellationException("Opener is disabled"), 1)
        }

        return failed
    }

    // Casts the slots laid out by the LocalStore constructor and forwards them to LocalStore.d,
    // returning its result unchanged.
    override fun get(): Any? {

        val store = first as LocalStore?
        val documents = fourth as HashSet<Any>?
        val batches = third as List<Any>?
        val commitVersion = second as Timestamp?

        return LocalStore.d(store, documents, batches, commitVersion)
    }

    // Forwards the received user, together with the client, flag, task source and queue slots, to
    // FirestoreClient.a.
    override fun onValue(value: Any?) {

        val lqEngine = first as FirestoreClient?
        val lActive = third as AtomicBoolean?
        val taskSource = fourth as TaskCompletionSource<Any>?
        val worker = second as AsyncQueue?
        val user = value as User?

        FirestoreClient.a(lqEngine, lActive, taskSource, worker, user)
    }

    // Releases any surfaces the session still holds, acquires every new output, records the
    // completer once, and passes the config to the device delegate. The returned string is a label
    // naming the session.
    override fun configureSession(completer: SessionCompleter): Any {

        val session = first as CaptureSession
        val outputs = third as List<ManagedSurface>
        val sConf = second as SessionConfig?
        val cdl = fourth as TaggedDelegate

        val lock = session.lock

        return synchronized(lock) {

            synchronized(lock) {

                synchronized(lock) {

                    val previous = session.heldSurfaces

                    if (previous != null) {

                        for (surface in previous as List<ManagedSurface>) {

                            surface.release()
                        }

                        session.heldSurfaces = null
                    }
                }

                // An empty output list skips acquisition and still becomes the held list.
                if (!outputs.isEmpty()) {

                    var index = 0

                    try {

                        do {

                            val surface = outputs[index]

                            surface.acquire()
                            index++
                        } while (index < outputs.size)
                    }
                    catch (localException: SurfaceAcquireException) {

                        // Undo the acquisitions that succeeded before the failure.
                        for (undoIndex in index - 1 downTo 0) {

                            // index stops at the surface that failed. For example, with three
                            // outputs and a failure on the third, only indices 1 and 0 are
                            // released before the exception is rethrown.
                            val surface = outputs[undoIndex]

                            surface.release()
                        }

                        throw localException
                    }
                }

                // This line is reached only when every acquire succeeded, so heldSurfaces never
                // holds a partly acquired list.
                session.heldSurfaces = outputs
            }

            // A session accepts only one completer, so a second configureSession call on the same
            // session runs into this check.
            CoreUtils.checkArgument(session.openCompleter == null, "The openCaptureSessionCompleter can only set once!")

            session.openCompleter = completer

            val configurator2I = cdl.delegate as SessionConfigurer2

            configurator2I.configure(sConf)

            "openCaptureSession[session=$session]"
        }
    }

}
