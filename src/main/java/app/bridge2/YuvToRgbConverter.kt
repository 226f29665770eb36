/*
 * Converts a camera YUV Image into an RGB Bitmap with a RenderScript YUV-to-RGB intrinsic. convert
 * copies the image's YUV bytes into a reused buffer. needsAllocations checks whether the cached
 * input Allocation still matches the image's size and YUV format, and prepareAllocations rebuilds
 * the input allocation, the byte array and the RGBA output when it does not. The bytes are then
 * pushed into the input allocation, the intrinsic runs, and the output is copied into the bitmap.
 * The same untyped fields are reused by the other constructors and methods for sizes, surfaces,
 * listener sets, a lock object and lazy token references. Each method therefore depends on the
 * fields having been filled by the matching constructor.
 */
package app.bridge2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.Image
import android.media.MediaCrypto
import android.media.MediaFormat
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import android.util.Size
import android.view.Surface
import java.nio.ByteBuffer
import java.util.LinkedHashSet

/**
 * Converts a YUV [Image] to an RGB [Bitmap] with a RenderScript [ScriptIntrinsicYuvToRGB].
 *
 * The other constructors use the same fields as a plain holder of unrelated values.
 */
class YuvToRgbConverter {
    /**
     * Every field is untyped and each method casts it to the type it expects. Calling a method on
     * an instance built by a different constructor throws ClassCastException.
     */
    var renderScript: Any? = null
    var yuvToRgbIntrinsic: Any? = null
    var bytes: Any? = null
    var yuvBuffer: Any? = null
    var inputAllocation: Any? = null
    var outputAllocation: Any? = null

    constructor(context: Context) {
        val script = RenderScript.create(context)
        renderScript = script
        // U8_4 gives four bytes per pixel, matching the RGBA_8888 output allocation built in
        // prepareAllocations.
        yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(
            script,
            Element.U8_4(script)
        )
        // This is a placeholder only: inputAllocation starts null, so the first convert always
        // calls prepareAllocations, which replaces it.
        bytes = ByteArray(0)
    }

    constructor(
        renderScript: codec.CodecDetails?,
        yuvToRgbIntrinsic: MediaFormat?,
        yuvBuffer: media.TrackFormat?,
        bytes: Surface?,
        inputAllocation: MediaCrypto?,
        outputAllocation: codecext.CodecController?
    ) {
        // Stores each argument in the same-named field, even though the types have nothing to do
        // with conversion.
        this.renderScript = renderScript
        this.yuvToRgbIntrinsic = yuvToRgbIntrinsic
        this.yuvBuffer = yuvBuffer
        this.bytes = bytes
        this.inputAllocation = inputAllocation
        this.outputAllocation = outputAllocation
    }

    constructor()

    fun prepareAllocations(
        image: Image,
        result: imaging.YuvImageData
    ) {
        val script = renderScript as RenderScript
        // The input allocation is typed as single bytes carrying the image's dimensions and YUV
        // format, so the intrinsic can interpret the planes.
        val allocation = Allocation
            .createTyped(
                script,
                Type.Builder(script, Element.U8(script))
                    .setX(image.width)
                    .setY(image.height)
                    .setYuvFormat(result.yuvFormat)
                    .create(),
                1
            )

        inputAllocation = allocation
        // The array is sized to the buffer's capacity because ByteBuffer.get(array) reads exactly
        // array.size bytes and throws if fewer remain.
        bytes = ByteArray((result.buffer as ByteBuffer).capacity())

        outputAllocation = Allocation
            .createTyped(
                script,
                Type.Builder(script, Element.RGBA_8888(script))
                    .setX(image.width)
                    .setY(image.height)
                    .create(),
                1
            )
    }

    fun createSessionSetup(): cameracore.SessionSetup {
        val surfaceTexture = SurfaceTexture(0)
        // Here bytes holds a Size, which sets the surface texture's buffer size and the session
        // setup.
        val frameSize = bytes as Size
        surfaceTexture.setDefaultBufferSize(frameSize.width, frameSize.height)
        val surface = Surface(surfaceTexture)
        val builder = cameracore.SessionSetupBuilder.createFrom(yuvBuffer as UseCaseSettings, frameSize)
        builder.captureConfig.templateType = 1
        val deferredSurface: cameracore.DeferredSurface = camerahost.FixedSurface(surface)
        // The wrapped surface is kept in renderScript, and the builder reads it back from there.
        renderScript = deferredSurface
        val surfaceFuture = futures.FutureHelpers.nonCancelling(deferredSurface.terminationFuture)
        val releaser = ResourceReleaser(4, surface, surfaceTexture)
        val executor = executorutil.ExecutorProvider.directExecutor()
        // When the surface's termination future completes, the releaser built from the surface and
        // its texture runs on a direct executor.
        surfaceFuture.addListener(futures.FutureListener(0, surfaceFuture, releaser), executor)
        builder.addSurface(renderScript as camerahost.FixedSurface, camerahost.DynamicRangeSpec.STANDARD, -1)
        val previousListener = outputAllocation as cameracore.ErrorListenerHandle?
        previousListener?.close()
        val listener = cameracore.ErrorListenerHandle(SessionErrorCallback(this, 0))
        outputAllocation = listener
        builder.errorListener = listener
        return builder.build()
    }

    fun volumeListenerDischargeLimitChangedLocked(): ArrayList<Any?> {
        // The set is copied while the monitor is held, so callers iterate a snapshot.
        return synchronized(yuvToRgbIntrinsic!!) {
            ArrayList(yuvBuffer as LinkedHashSet<Any?>)
        }
    }

    fun volumeListenerStatusChangedLocked(): ArrayList<Any?> {
        val combined = ArrayList<Any?>()
        // Java monitors are reentrant, so locking the same object again inside the nested call and
        // block cannot deadlock. The result lists the yuvBuffer set's entries followed by the
        // inputAllocation set's entries, with duplicates kept.
        synchronized(yuvToRgbIntrinsic!!) {
            combined.addAll(volumeListenerDischargeLimitChangedLocked())
            combined.addAll(
                synchronized(yuvToRgbIntrinsic!!) {
                    ArrayList(inputAllocation as LinkedHashSet<Any?>)
                },
            )
        }
        return combined
    }

    fun volumeListenerVolumesChangedLocked(version: versions.ApiVersion): tokens.TokenSource {
        val lowest = versions.ApiVersion.V_1
        val compareTo = version.compareTo(versions.ApiVersion.V_2)
        val fallbackRef = inputAllocation as lazyinit.LazyRef
        val primaryRef = bytes as lazyinit.LazyRef
        // For versions from V_1 to V_2 inclusive, a non-empty primary token wins and the fallback
        // is used otherwise. Any other version tries primary, then secondary, then fallback. A
        // token counts as present only when its length is above 0.
        if (compareTo <= 0 && version.compareTo(lowest) >= 0) {
            val primary = primaryRef.value as tokenimpl.PrimaryToken
            val candidate = if (primary.token.length > 0) primary else null
            return candidate ?: fallbackRef.value as tokenimpl.FallbackToken
        }
        val primary = primaryRef.value as tokenimpl.PrimaryToken
        val candidate = if (primary.token.length > 0) primary else null
        if (candidate != null) {
            return candidate
        }
        val secondary = (outputAllocation as lazyinit.LazyRef).value as tokenimpl.SecondaryToken
        val secondCandidate = if (secondary.token.length > 0) secondary else null
        return secondCandidate ?: fallbackRef.value as tokenimpl.FallbackToken
    }

    fun needsAllocations(
        image: Image,
        result: imaging.YuvImageData,
    ): Boolean {
        val currentAllocation = inputAllocation as Allocation?
        val type = currentAllocation?.type
        // A rebuild is needed when there is no allocation or type, or when the width, height or
        // YUV format changed; switching from 640x480 to 1280x720 triggers one.
        return currentAllocation == null ||
            type == null ||
            type.x != image.width ||
            type.y != image.height ||
            type.yuv != result.yuvFormat
    }

    /**
     * The buffer, the byte array and both allocations are reused across calls, so concurrent
     * conversions on one instance must not interleave.
     */
    @Synchronized
    fun convert(
        image: Image,
        output: Bitmap
    ) {
        try {
            // The buffer from the previous call is passed in, and the returned one is stored for
            // the next call.
            val result = imaging.YuvImageData(image, yuvBuffer as ByteBuffer?)
            yuvBuffer = result.buffer as ByteBuffer?

            if (needsAllocations(image, result)) {
                prepareAllocations(image, result)
            }

            (result.buffer as ByteBuffer).get(bytes as ByteArray)

            (inputAllocation as Allocation?)!!.copyFrom(bytes as ByteArray)
            (yuvToRgbIntrinsic as ScriptIntrinsicYuvToRGB).setInput(inputAllocation as Allocation?)
            (yuvToRgbIntrinsic as ScriptIntrinsicYuvToRGB).forEach(outputAllocation as Allocation?)
            (outputAllocation as Allocation?)!!.copyTo(output)
        } catch (exception: Exception) {
            // Every failure, including a ClassCastException from fields set by another
            // constructor, surfaces as IllegalStateException with the original exception as its
            // cause.
            throw IllegalStateException("Failed to convert YUV to RGB", exception)
        }
    }
}
