/*
 * Wraps a target object together with an integer tag and implements several unrelated interfaces
 * on top of it. The secondary constructors build the target and fix the tag at the same time. The
 * image-reader methods forward to an ImageReaderHolder target and wrap each frame they return. The
 * use-case methods read and replace ConsentCallback entries in a LinkedHashMap target that is
 * keyed by id. The completion callbacks choose their behaviour by tag. Because every method casts
 * target, only the methods that match the way an instance was constructed can be used on it.
 */
package app.dispatch

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk

import app.bridge.KeyStoreHelper
import app.bridge2.CaptureSessionLink
import app.bridge2.CheckDispatcher
import app.bridge2.ImageReaderHolder
import app.camera.ConsentCallback
import app.camera.ImageAvailableListener
import app.camera.KeyEntryStore
import app.camera.ReportData
import app.camera.SessionBuilder
import app.camera.SessionSetup
import app.camera.StreamSettings
import app.camera.TagSet
import app.camera.UseCaseSetup
import app.chain.ChainedFuture
import app.chain.ScanController
import app.checks.Checks
import app.device.CameraTraits
import app.device.LegacyCameraDevice
import app.device.ModernCameraDevice
import app.dialogs.BaseActivity
import app.dialogs.CrashlyticsSettings
import app.dialogs.DialogAction
import app.flow.ValueCollector
import app.flow.ValueStream
import app.flowops.ForwardingCollector
import app.frames.FrameInfo
import app.futures.FutureResolver
import app.futures.PreferenceStore
import app.handlers.HandlerWrapper
import app.imaging.ImageFrame
import app.imaging.ResolutionSnapshot
import app.imaging.WrappedImage
import app.insets.InsetsListener
import app.insets.ViewHelpers
import app.insets.WindowInsetsSnapshot
import app.payload.DefaultPayload
import app.platform.AppContextProvider
import app.quirks.QuirkRegistry
import app.ranges.DynamicRangeDefaults
import app.refresh.RefreshListener
import app.text.BitOps
import app.textview.TextViewHelper
import app.util.IndexUtil

import com.google.android.material.appbar.AppBarLayout

import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

@Suppress("UNCHECKED_CAST")
class TaggedDelegate(
    var target: Any?,
    val tag: Int
) : KeyStoreHelper,
    ScanController<Any?>,
    ValueStream<Any?>,
    RefreshListener,
    InsetsListener,
    ReportData,
    FutureResolver {

    companion object {

        /**
         * Tags 13 to 15 look up a quirk in the current QuirkRegistry, tag 11 gets a fresh
         * ConcurrentHashMap, and any other tag gets a new DefaultPayload.
         */
        private fun targetFor(i: Int): Any {
            return when (i) {
                13 -> QuirkRegistry.current.find(SmallDisplaySizeQuirk::class.java)
                14 -> QuirkRegistry.current.find(ExtraSupportedSurfaceCombinationsQuirk::class.java)
                15 -> QuirkRegistry.current.find(ExtraCroppingQuirk::class.java)
                11 -> ConcurrentHashMap<Any?, Any?>()
                else -> DefaultPayload()
            }
        }

        /**
         * A null frame gives null. Otherwise the frame is wrapped with a Size taken from its width
         * and height and a FrameInfo carrying an empty tag set and the frame's own timestamp.
         */
        @JvmStatic
        fun wrapImage(image: ImageFrame?): WrappedImage? {
            if (image == null) {
                return null
            }
            val tags = TagSet.EMPTY
            return WrappedImage(
                image,
                Size(image.width, image.height),
                app.imageinfo.ScanController(FrameInfo(null, tags, image.imageInfo().timestamp))
            )
        }

        /**
         * A tag-10 delegate is returned only on API 33 or later when the characteristics report
         * dynamic range profiles. In every other case the shared DEFAULT instance is returned.
         */
        @JvmStatic
        fun fromCharacteristics(traits: CameraTraits): TaggedDelegate {
            return if (Build.VERSION.SDK_INT >= 33) {
                val dynamicRangeProfiles = traits.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    // This repeats the SDK check already passed by the enclosing branch, so it
                    // cannot fail here.
                    Checks.checkState(
                        Build.VERSION.SDK_INT >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher."
                    )
                    TaggedDelegate(app.ranges.ScanController(dynamicRangeProfiles), 10)
                } else {
                    DynamicRangeDefaults.DEFAULT
                }
            } else {
                DynamicRangeDefaults.DEFAULT
            }
        }

        /**
         * A null bundle is replaced by an empty one. An action that matches the actionName of some
         * DialogAction uses a host formatted from "fb.gg". Any other action uses
         * BaseActivity.authority(), with dialogHost() placed in front of the path.
         */
        private fun dialogUri(action: String, bundle0: Bundle?): Uri {
            val bundle = bundle0 ?: Bundle()
            return if (action in DialogAction.values().map { it.actionName() }) {
                val provider = AppContextProvider.current
                CrashlyticsSettings.buildUri(
                    BitOps.formatArgs(arrayOf<Any?>("fb.gg"), 1, "%s", "format(format, *args)"),
                    "/dialog/$action",
                    bundle
                )
            } else {
                CrashlyticsSettings.buildUri(BaseActivity.authority(), "${AppContextProvider.dialogHost()}/dialog/$action", bundle)
            }
        }

        /**
         * On API 28 or later the handler is ignored and the device must be non-null. Earlier
         * versions wrap the handler in a HandlerWrapper.
         */
        private fun cameraHolder(device: CameraDevice, handler: Handler?): Any {
            return if (Build.VERSION.SDK_INT >= 28) {
                ModernCameraDevice(Objects.requireNonNull(device), null)
            } else {
                LegacyCameraDevice(device, HandlerWrapper(handler, 6))
            }
        }
    }

    /**
     * Each constructor below builds its own target and fixes its tag: 25 for the use-case map, 9
     * for a dialog Uri, 7 for a camera holder, 20 for a resolution snapshot and 28 for a text view
     * helper.
     */
    constructor(i: Int) : this(targetFor(i), i)
    /**
     * The target starts as an empty map that keeps insertion order, which is the map the use-case
     * methods below read.
     */
    constructor(s: String) : this(LinkedHashMap<String, ConsentCallback>(), 25)
    constructor(action: String, bundle: Bundle?) : this(dialogUri(action, bundle), 9)
    constructor(device: CameraDevice, handler: Handler?) : this(cameraHolder(device, handler), 7)
    constructor(size: Size, rect: Rect, i: Int) : this(ResolutionSnapshot(size, rect, i), 20)
    constructor(view: TextView) : this(TextViewHelper(view), 28)

    /**
     * The holder gets a CheckDispatcher built from this delegate and the listener, not the
     * listener itself.
     */
    override fun addOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
        val dispatcher = CheckDispatcher(10, this, listener)
        (target as ImageReaderHolder).addOnImageAvailableListener(dispatcher, executor)
    }

    override fun acquireLatestImage(): ImageFrame? {
        // Goes through wrapImage, so a missing frame stays null.
        return wrapImage((target as ImageReaderHolder).acquireLatestImage())
    }

    override fun getMaxImages(): Int {
        return (target as ImageReaderHolder).getMaxImages()
    }

    override fun clearBuffer() {
        (target as ImageReaderHolder).clearBuffer()
    }

    override fun close() {
        (target as ImageReaderHolder).close()
    }

    /**
     * Each value is passed to the caller's collector through a ForwardingCollector.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        (target as app.bridge2.KeyStoreHelper)
            .collect(ForwardingCollector(collector, 0))
    }

    override fun getImageCount(): Int {
        return (target as ImageReaderHolder).getImageCount()
    }

    /**
     * For tag 20, both equals and hashCode defer to the ResolutionSnapshot, so the two stay
     * consistent. Other tags use identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (tag) {
            20 -> (target as ResolutionSnapshot).equals(other)
            else -> super.equals(other)
        }
    }

    override fun acquireNextImage(): ImageFrame? {
        return wrapImage((target as ImageReaderHolder).acquireNextImage())
    }

    override fun getHeight(): Int {
        return (target as ImageReaderHolder).getHeight()
    }

    override fun getSurface(): Surface {
        return (target as ImageReaderHolder).getSurface()
    }

    override fun getWidth(): Int {
        return (target as ImageReaderHolder).getWidth()
    }

    /**
     * Adds the session config of each attached entry, in insertion order. The key list is built
     * only to go with the debug log.
     */
    fun buildUseCaseState(): SessionBuilder {
        val builder = SessionBuilder()
        val arrayList = ArrayList<String>()
        for ((key, value) in (target as LinkedHashMap<String, ConsentCallback>).entries) {
            if (value.attached) {
                builder.add(value.sessionConfig)
                arrayList.add(key)
            }
        }
        arrayList.toString()
        IndexUtil.debug("UseCaseAttachState")
        return builder
    }

    override fun hashCode(): Int {
        return when (tag) {
            20 -> (target as ResolutionSnapshot).hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (tag) {
            23 -> "[Result: <Value: ${(target as KeyEntryStore)}>]"
            20 -> (target as ResolutionSnapshot).toString()
            else -> super.toString()
        }
    }

    /**
     * Returns a read-only view of a fresh list, so later changes to the map do not show up in it.
     */
    fun getActiveStreamSpecs(): Collection<SessionSetup> {
        val arrayList = ArrayList<SessionSetup>()
        for ((_, value) in (target as LinkedHashMap<String, ConsentCallback>).entries) {
            if (value.attached) {
                arrayList.add(value.sessionConfig)
            }
        }
        return Collections.unmodifiableCollection(arrayList)
    }

    fun getActiveUseCases(): Collection<UseCaseSetup> {
        val arrayList = ArrayList<UseCaseSetup>()
        for ((_, value) in (target as LinkedHashMap<String, ConsentCallback>).entries) {
            if (value.attached) {
                arrayList.add(value.useCaseConfig)
            }
        }
        return Collections.unmodifiableCollection(arrayList)
    }

    /**
     * An unknown id counts as inactive.
     */
    fun isActive(useCaseId: String): Boolean {
        val map = target as LinkedHashMap<String, ConsentCallback>
        if (!map.containsKey(useCaseId)) {
            return false
        }
        return (map[useCaseId] as ConsentCallback).attached
    }

    /**
     * An unknown id is ignored rather than inserted. The new entry copies the attached and active
     * flags from the old one, so an update never changes attachment. Putting an existing key back
     * leaves its place in the LinkedHashMap order unchanged.
     */
    fun updateUseCase(
        useCaseId: String,
        sessionConfig: SessionSetup,
        useCaseConfig: UseCaseSetup,
        streamSettings: StreamSettings,
        list: List<*>
    ) {
        val map = target as LinkedHashMap<String, ConsentCallback>
        if (!map.containsKey(useCaseId)) {
            return
        }
        val updated = ConsentCallback(sessionConfig, useCaseConfig, streamSettings, list)
        val previous = map[useCaseId] as ConsentCallback
        updated.attached = previous.attached
        updated.active = previous.active
        map.put(useCaseId, updated)
    }

    override fun onApplyWindowInsets(insets: WindowInsetsSnapshot, view: View): WindowInsetsSnapshot {
        val appBar = target as AppBarLayout
        val viewCache = ViewHelpers.viewCache
        // Insets are kept only when the app bar fits system windows. When the stored value
        // changes, fields a, b and c are reset to -1. The insets passed in are always returned
        // unchanged.
        val newInsets = if (appBar.getFitsSystemWindows()) insets else null
        if (!Objects.equals(appBar.f, newInsets)) {
            appBar.f = newInsets
            appBar.a = -1
            appBar.b = -1
            appBar.c = -1
        }
        return insets
    }

    override fun onFailure(error: Throwable) {
        when (tag) {
            // Tag 19 closes the frame it was given.
            19 -> (target as ImageFrame).close()
            3 -> {
                val session = target as app.bridge2.ReportData
                synchronized(session.stateLock) {
                    session.sessionOpener.stop()
                    val ordinal = session.state.ordinal
                    // The session is released only for state ordinals 3, 5 and 6, and never when
                    // the failure is a cancellation. The opener is stopped in every case.
                    if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && error !is CancellationException) {
                        IndexUtil.errorWithCause("CaptureSession", "Opening session with fail " + session.state, error)
                        session.releaseSession()
                    }
                }
            }
            4 -> {
                val link = target as CaptureSessionLink
                synchronized(link.lock) {
                    // The surfaces are released and the field is set to null while holding the
                    // lock, so the same surfaces are not released twice.
                    val surfaces = link.deferredSurfaces
                    if (surfaces != null) {
                        val iterator = surfaces.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().release()
                        }
                        link.deferredSurfaces = null
                    }
                }
                link.closeCallback.notifyClosed()
                val registry = link.registry
                // Release the sessions that were created before this one.
                for (session in registry.creatingSessions()) {
                    // Only the sessions listed before this link are cleaned up. If the link is not
                    // listed at all, every creating session is processed.
                    if (session === link) {
                        break
                    }
                    synchronized(session.lock) {
                        val surfaces = session.deferredSurfaces
                        if (surfaces != null) {
                            val iterator = surfaces.iterator()
                            while (iterator.hasNext()) {
                                iterator.next().release()
                            }
                            session.deferredSurfaces = null
                        }
                    }
                    session.closeCallback.notifyClosed()
                }
                // This link is removed from the creating set last, after all the close
                // notifications.
                synchronized(registry.lock) {
                    registry.creating.remove(link)
                }
            }
            else -> {
                val completer = target as PreferenceStore
                completer.setException(error)
            }
        }
    }

    override fun onRefresh() {
        // Any call throws NullPointerException, and nothing is refreshed.
        throw NullPointerException()
    }

    override fun onSuccess(any: Any?) {
        when (tag) {
            // For tags 19, 3 and 4, only failure needs handling.
            19, 3, 4 -> {
                // Nothing to do once these futures succeed.
            }
            else -> {
                val completer = target as PreferenceStore
                try {
                    // If setting the value throws, the completer fails with that throwable
                    // instead.
                    completer.set(any)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
        }
    }

    override fun attachCompleter(completer: PreferenceStore): Any {
        val chain = target as ChainedFuture
        // A chain accepts one completer only, so a second attach fails this check.
        Checks.checkState(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        return "FutureChain[${chain}]"
    }
}
