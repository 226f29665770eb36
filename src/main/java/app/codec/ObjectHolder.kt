/*
 * Wraps one object in [target] and uses [kind], fixed by the constructor that built it, to say
 * what that object is: 0 for an AppInitializer, 8 for an install-referrer client, 23 for an
 * AtomicBoolean, 4 for a camera session wrapper, 28 for an EditText wrapper, 25 for a function,
 * and quirks, state holders or lists for the other kinds. Each interface method casts [target] to
 * the type it expects, so a caller must use the methods that match the kind it built or get a
 * ClassCastException. A few callbacks, such as onFailure and onSuccess, also branch on [kind]. The
 * context constructor lazily creates process-wide Environment and CalendarEventData singletons and
 * shares them through their static instance fields.
 */
package app.codec

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.media.Image
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.View
import android.widget.EditText

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.salesforce.android.knowledge.ui.internal.views.TintedCollapsingToolbarLayout

import app.crypto.KeyConfig
import appinfo.ContactInfo
import storage.PreferenceStore
import wiring.EnvironmentBinding

import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext
import kotlin.text.StringsKt

/**
 * Holder for several small callbacks and adapters; [kind] selects the
 * behaviour and [target] holds the wrapped object.
 */
open class ObjectHolder(
    // Wrapped object; its concrete type depends on [kind].
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : x7.v_2,
    x7.o_2,
    InstallReferrerStateListener,
    C1.l_2,
    E1.z_2,
    K.j0_2,
    N.c_2,
    y0.v_2,
    La.d_2,
    N.a_2,
    c0.l_2 {

    /**
     * Builds an AppInitializer for kind 0. The singleton blocks below run only while the instances
     * are unset, so later calls reuse the existing Environment and CalendarEventData, and a
     * different keyConfig passed later does not replace the config or checksum already stored in
     * them.
     */
    constructor(
        context: Context,
        keyConfig: KeyConfig) : this(null, 0) {
        val installTracker = InstallTracker(context)
        val stringTable = StringTable2(context)
        val preferenceStore = PreferenceStore(installTracker)
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test, under the class lock, stops two racing threads from each creating one.
        if (Environment.instance == null) {
            synchronized(Environment::class.java) {
                if (Environment.instance == null) {
                    // The object's fields are filled on a local reference, and instance is
                    // assigned only as the last step.
                    val created = Environment()
                    created.binding = EnvironmentBinding(created)
                    created.primarySink = EventSink(created)
                    created.secondarySink = EventSink(created)
                    created.config = keyConfig
                    created.options = keyConfig.options
                    Environment.instance = created
                }
            }
        }
        val environment = Environment.instance
        // This cast holds when this constructor created the Environment, since it always stores an
        // EventSink in primarySink.
        val sink = environment.primarySink as EventSink
        if (CalendarEventData.instance == null) {
            synchronized(CalendarEventData::class.java) {
                if (CalendarEventData.instance == null) {
                    // The session id is a random UUID, generated once and shared. It is created
                    // only when the calendar record is first built.
                    if (SessionId.value == null) {
                        synchronized(SessionId::class.java) {
                            if (SessionId.value == null) {
                                SessionId.value = UUID.randomUUID().toString()
                            }
                        }
                    }
                    val sessionId = SessionId.value
                    val deviceInfo = DeviceInfo.factory.create(context)
                    val packageName = context.packageName
                    var versionName: String? = null
                    var installerName: String? = null
                    try {
                        // Below API 30 the installer-package lookup is used; from 30 on, the
                        // initiating package from the install source info is used. A missing
                        // package or a bad argument leaves installerName null.
                        installerName = if (Build.VERSION.SDK_INT < 30) {
                            context.packageManager.getInstallerPackageName(packageName)
                        } else {
                            context.packageManager.getInstallSourceInfo(packageName)
                                .initiatingPackageName
                        }
                    } catch (e1: PackageManager.NameNotFoundException) {
                    } catch (e1: IllegalArgumentException) {
                    }
                    val packageName1 = context.packageName
                    try {
                        // If the package lookup fails, versionName stays null and ContactInfo
                        // receives null.
                        versionName = context.packageManager.getPackageInfo(packageName1, 0).versionName
                    } catch (e1: PackageManager.NameNotFoundException) {
                    } catch (e1: IllegalArgumentException) {
                    }
                    val packageName2 = context.packageName
                    val contactInfo = ContactInfo(packageName2, sink, installerName, versionName)
                    val installId = installTracker.installId
                    val checksum = keyConfig.checksum
                    // The record is fully populated before it is published as the shared instance
                    // on the last step.
                    val calendar = CalendarEventData(0)
                    calendar.installId = installId
                    calendar.stringTable = stringTable
                    calendar.sessionId = sessionId
                    calendar.contactInfo = contactInfo
                    calendar.checksum = checksum
                    calendar.deviceInfo = deviceInfo
                    calendar.callback = S7.d_2(1)
                    CalendarEventData.instance = calendar
                }
            }
        }
        val calendar = CalendarEventData.instance
        // The result combines the shared singletons with this call's own context, preference
        // store, install source and keyConfig.
        this.target =
            AppInitializer(
                context,
                preferenceStore,
                installTracker.store.source,
                calendar,
                environment,
                keyConfig)
    }

    /**
     * For kind 8, target is the referrer client that onInstallReferrerSetupFinished later reads
     * and disconnects. The second argument is not stored.
     */
    constructor(referrerClient: InstallReferrerClient, a_: R7.a_2) : this(null, 8) {
        this.target = referrerClient
    }

    constructor(z: Boolean) : this(null, 23) {
        this.target = AtomicBoolean(z)
    }

    /**
     * Kind 12 stores the capture-session quirk looked up from record. Any other kind stores field
     * a of the AE FPS range quirk, or null when record.h finds none.
     */
    constructor(record: A1.e, kind: Int) : this(null, kind) {
        this.target = when (kind) {
            12 -> record.h(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> (record.h(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?)?.a
        }
    }

    constructor(session: CameraCaptureSession, handler: Handler) : this(null, 4) {
        // On API 28 and newer the session is wrapped without a handler. Older versions wrap it
        // with an object built from handler.
        this.target = if (android.os.Build.VERSION.SDK_INT >= 28) {
            C.h_2(session, null)
        } else {
            B.f_2(
                session,
                A0.e(
                    handler,
                    6
                )
            )
        }
    }

    /**
     * Kinds 13, 14, 15 and 22 get dedicated targets. Kind 15 leaves target null, and every other
     * kind gets an empty CopyOnWriteArrayList.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            13 -> {
                val quirk = E.b_2.a.h(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                this.target = quirk
            }

            14 -> {
                val initial = G0.o0_2.b
                // This is the object that getState and setState read and update through La.x_2.e.
                this.target = La.x_2(initial)
            }

            15 -> {
            }

            22 -> {
                this.target = V0.F_2()
                HashMap<Any?, Any?>()
            }

            else -> this.target = CopyOnWriteArrayList<Any?>()
        }
    }

    constructor(text: EditText) : this(null, 28) {
        this.target = B.f_2(text)
    }

    constructor(function: Function2<*, *, *>) : this(null, 25) {
        this.target = function as pa.i_2
    }

    /**
     * Reads the raw value through La.x_2.e and returns null when it is the Ma.k_2.a object. Any
     * other value is cast to the state type.
     */
    fun getState(): G0.n0_2? {
        val stateFlowImpl = target as La.x_2
        val nullMarker = Ma.k_2.a
        val value = La.x_2.e.get(stateFlowImpl)
        return (if (value === nullMarker) null else value) as G0.n0_2?
    }

    /**
     * The three plane accessors need target to be an Image.Plane and forward each query unchanged.
     */
    fun getPixelStride2(): Int {
        val plane = target as Image.Plane
        return plane.getPixelStride()
    }

    fun getRowStride2(): Int {
        val plane = target as Image.Plane
        return plane.getRowStride()
    }

    fun getBuffer2(): ByteBuffer {
        val plane = target as Image.Plane
        return plane.getBuffer()
    }

    // Compare-and-set loop: replaces the current state with newState unless
    // the current state takes precedence.
    fun setState(newState: G0.n0_2) {
        var stateFlowImpl: La.x_2
        var expected: Any?
        var update: Any?
        do {
            stateFlowImpl = target as La.x_2
            update = Ma.k_2.a
            expected = La.x_2.e.get(stateFlowImpl)
            // The stored marker is turned into null so that the type checks below see a plain
            // null.
            if (expected === update) {
                expected = null
            }
            // If the current state is a G0.f0_2 or equals G0.o0_2.b, newState replaces it. A G0.e
            // is replaced only when newState.a is larger: current a=2 with new a=3 swaps, but new
            // a=2 keeps the current state. A G0.d0_2 is kept, and any other type throws ka.j_2(0).
            var currentState = expected as G0.n0_2?
            if (currentState !is G0.f0_2 && currentState != G0.o0_2.b) {
                if (currentState !is G0.e) {
                    if (currentState !is G0.d0_2) {
                        throw ka.j_2(0)
                    }
                } else if (newState.a > currentState.a) {
                    currentState = newState
                }
            } else {
                currentState = newState
            }
            // The comparison needs the raw stored value, so a null read is turned back into the
            // marker.
            if (expected == null) {
                expected = update
            }
            // update starts as the marker and becomes the chosen state. The loop repeats with a
            // fresh read until stateFlowImpl.a accepts the pair.
            if (currentState != null) {
                update = currentState
            }
        } while (!stateFlowImpl.a(expected, update))
    }

    override fun apply(o1: Any?): g6.c_2 {
        val source = target as u.a_2
        return N.i_2.c(source.apply_2(o1))
    }

    /**
     * Runs the stored suspend block with a receiver built from e1 and the caller's coroutine
     * context. The finally releases the intercepted continuation even when the block throws or is
     * cancelled.
     */
    override suspend fun collect(e1: La.e) {
        val l = Ma.l_2(e1, coroutineContext)
        try {
            val block = target as suspend La.e.() -> Unit
            l.block()
        } finally {
            l.releaseIntercepted()
        }
    }

    /**
     * Acts only while g.E1_3 is set. It posts a task stamped with the current elapsed-realtime
     * time when the dispatcher has a handler, and sets H1 whether or not a handler exists.
     */
    override fun i() {
        val g = target as E1.g_2
        val surface = g.E1_3
        if (surface != null) {
            val dispatcher = g.t1
            val handler = dispatcher.a
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(C9.g_2(dispatcher, surface, elapsedRealtime))
            }
            g.H1 = true
        }
    }

    override fun j(n: C1.n, positionMs: Long, durationMs: Long, endOfBuffer: Boolean) {
    }

    override fun k(): K.K_2 {
        return target as K.K_2
    }

    /**
     * The insets are kept only when the layout fits system windows; otherwise they are cleared to
     * null. requestLayout runs only when the stored value changes, so repeated equal insets cause
     * no extra layout pass.
     */
    override fun m(l0_: y0.l0_2, view: View): y0.l0_2 {
        val tintedCollapsingToolbarLayout = target as TintedCollapsingToolbarLayout
        y0.Q_2.a
        val insets = if (tintedCollapsingToolbarLayout.fitsSystemWindows) l0_ else null
        if (!Objects.equals(tintedCollapsingToolbarLayout.w, insets)) {
            tintedCollapsingToolbarLayout.w = insets
            tintedCollapsingToolbarLayout.requestLayout()
        }
        return l0_.a.c()
    }

    /**
     * Kind 18 closes the wrapped object, and kind 19 ignores the failure. Other kinds pass a
     * TimeoutException to b and answer any other error by passing an empty list to a.
     */
    override fun onFailure(e1: Throwable) {
        when (kind) {
            18 -> {
                val n = target as I.N_2
                n.close()
            }

            19 -> {
            }

            else -> {
                val k = target as c0.k_2
                if (e1 is TimeoutException) {
                    k.b(e1)
                } else {
                    k.a(Collections.EMPTY_LIST)
                }
            }
        }
    }

    /**
     * Uses the same E1_3 guard as i, so nothing is called while it is null.
     */
    override fun t() {
        val g = target as E1.g_2
        if (g.E1_3 != null) g.H0(
            0,
            1
        )
    }

    /**
     * Kind 18 ignores the result, and kind 19 runs the wrapped task. Other kinds pass a new
     * ArrayList copy of the result list to a, so later changes to o1 do not reach the receiver. A
     * non-list result throws ClassCastException.
     */
    override fun onSuccess(o1: Any?) {
        when (kind) {
            18 -> {
                val v = o1 as Void?
            }

            19 -> {
                val messageQueue = o1 as Void?
                val h = target as S.h_2
                h.run()
            }

            else -> {
                val list = o1 as List<*>
                val target2 = target as c0.k_2
                target2.a(ArrayList(list))
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Returns at once when H4.a_2.b(this) is true; otherwise any Throwable raised inside is passed
     * to H4.a_2.a. Code 0 reads the referrer, stores it when StringsKt.p accepts it for either
     * literal, and sets is_referrer_updated. Code 2 only sets the flag, and other codes write
     * nothing.
     */
    override fun onInstallReferrerSetupFinished(i1: Int) {
        if (H4.a_2.b(this)) return
        val installReferrerClient = target as InstallReferrerClient
        try {
            when (i1) {
                0 -> {
                    // A RemoteException while reading the referrer returns without writing either
                    // preference.
                    val response = try {
                        installReferrerClient.installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    val installReferrer = response.installReferrer
                    if (installReferrer != null && (StringsKt.p(
                            installReferrer,
                            "",
                            false
                        ) || StringsKt.p(
                            installReferrer,
                            "facebook",
                            false
                        ))
                    ) {
                        k4.k_2.c
                        j4.v_2.a().getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            0
                        ).edit().putString("install_referrer", installReferrer).apply()
                    }
                    j4.v_2.a().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        0
                    ).edit().putBoolean("is_referrer_updated", true).apply()
                }

                2 -> {
                    j4.v_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }

                else -> {}
            }
            // Errors from endConnection are swallowed so that they do not reach the outer handler.
            try {
                installReferrerClient.endConnection()
            } catch (e2: Exception) {
            }
        } catch (e: Throwable) {
            H4.a_2.a(
                e,
                this
            )
        }
    }

    /**
     * Hands the load error e1 to loader.b.z and returns C1.q_2.e whatever the value of i.
     */
    override fun u(n: C1.n, positionMs: Long, durationMs: Long, e1: IOException, i: Int): C1.j_2 {
        val loader = target as l1.e
        loader.b.z(e1)
        return C1.q_2.e
    }

    override fun v(n: C1.n, positionMs: Long, durationMs: Long) {
        val loader = target as l1.e
        // Reads the flag under the D1.b_2.b lock. When it is false, the loader receives an
        // IOException wrapping a ConcurrentModificationException, and loader.a() is not run.
        val c = synchronized(D1.b_2.b) {
            D1.b_2.c
        }
        if (!c) {
            val exception = IOException(ConcurrentModificationException())
            loader.b.z(exception)
            return
        }
        loader.a()
    }

    /**
     * Stores the completer in holder.f, which must still be null, so a second call fails the
     * check. The returned string is only a label built from this holder's toString.
     */
    override fun x(f: c0.k_2): Any {
        val holder = target as N.m_2
        x0.d_2.f(holder.f == null, "The result can only set once!")
        holder.f = f
        return "ListFuture[$this]"
    }

    /**
     * Returns null for a null input. Otherwise it reads q_ through a fresh A7.i_2 reader whose
     * three stacks start with 32 slots at depth 0, and decodes the result as class c using the c
     * field of the wrapped object.
     */
    fun deserialize(q_: x7.q_2?, c: Class<*>): Any? {
        val gson = (target as A7.y_2).c
        val typeToken = E7.a_2(c)
        val result: Any?
        if (q_ == null) {
            result = null
        } else {
            val reader = A7.i_2(A7.i_2.t)
            reader.p = arrayOfNulls<Any>(32)
            reader.q = 0
            reader.r = arrayOfNulls<String>(32)
            reader.s = IntArray(32)
            reader.c0(q_)
            result = gson.b(reader, typeToken)
        }
        return result
    }

    private fun ignoreError(e1: Throwable) {
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ObjectHolder? = null
    }
}
