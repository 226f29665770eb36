/*
 * Groups static helpers that Java can call: argument, state, index and rounding checks, SDK-gated
 * tooltip and edge-effect shims, animator and OpenGL matrix helpers, and coroutine starters. The
 * checks share outOfBoundsMessage and BitMixer.format for their message text, and each builds its
 * message only on the failing path. The object has no fields of its own. syncBrazeUser and
 * setTooltipText read and change state held by MainHandlerHolder, PreferenceStore and
 * TooltipHandler.
 */
package app.support

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.opengl.Matrix
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EdgeEffect
import auth.PreferenceStore
import auth.SessionToken
import dispatch.ContinuationResumer
import edge.EdgeEffectApi31
import edge.EdgeEffectLegacy
import frames.CollectorFrame
import logging.DebugLogger
import app.installreferrer.InstallReferrerCollector
import scope.CoroutineTask
import scope.KeyInfoProvider
import settings.CrashlyticsSettings
import state.MainHandlerHolder
import text.MessageBuilder
import tooltip.TooltipApi26
import tooltip.TooltipHandler
import util.BitMixer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import java.io.Closeable
import java.util.ArrayList
import java.util.Date

object CoreUtils {

    @JvmStatic
    fun syncBrazeUser() {
        val date: Date = SessionToken.referenceDate
        // Nothing runs when current() returns null. If MainHandlerHolder is active, the held value
        // goes to CrashlyticsSettings.request; otherwise the PreferenceStore update runs.
        MainHandlerHolder.current()?.also { brazeUserPair ->
            if (MainHandlerHolder.isActive()) {
                val brazeUser = brazeUserPair.value
                CrashlyticsSettings.request(DebugLogger(22), brazeUser)
                return
            }
            PreferenceStore.shared.instance().update(null, true)
        }
    }

    // Runs the collector block undispatched inside a fresh scope coroutine completing into the given frame.
    @JvmStatic
    fun runInContext(context: Context, frame: CollectorFrame) {
        val block = InstallReferrerCollector(context, null)
        val coroutine = KeyInfoProvider(EmptyCoroutineContext, frame)
        BitMixer.startUndispatched(coroutine, coroutine, block)
    }

    @JvmStatic
    fun setTooltipText(view: View, charSequence: CharSequence?) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, charSequence)
            return
        }
        // A pending tooltip anchored to this view is cleared first, whether the text is being set
        // or removed.
        val pending = TooltipHandler.pending
        if (pending != null && pending.anchor === view) {
            TooltipHandler.setPending(null)
        }
        if (!TextUtils.isEmpty(charSequence)) {
            // Non-empty text gets a new TooltipHandler for the view, and the removal steps below
            // are skipped.
            TooltipHandler(view, charSequence)
            return
        }
        // Null or empty text hides a tooltip shown on this view. It also removes the view's
        // long-click and hover listeners, including any that other code set.
        val active = TooltipHandler.active
        if (active != null && active.anchor === view) {
            active.hide()
        }
        view.setOnLongClickListener(null)
        view.setLongClickable(false)
        view.setOnHoverListener(null)
    }

    @JvmStatic
    fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float = 
		if (Build.VERSION.SDK_INT >= 31) 
			EdgeEffectApi31.distance(edgeEffect) 
		else 
			0.0f

    /**
     * On API 31 and later the result is the distance pullDistance reports as consumed. Older
     * versions pull and report all of deltaDistance as consumed.
     */
    @JvmStatic
    fun onPullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
		if (Build.VERSION.SDK_INT >= 31) 
			EdgeEffectApi31.pullDistance(edgeEffect, deltaDistance, displacement) 
		else 
		{
            EdgeEffectLegacy.pull(edgeEffect, deltaDistance, displacement)
            deltaDistance
        }

    /**
     * For (10, 5, 3, 4) the result is 14; Int overflow wraps without an error.
     */
    @JvmStatic
    fun addThenSubtract(first: Int, second: Int, third: Int, fourth: Int): Int = first + second + third - fourth

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        require(expression)
    }

    @JvmStatic
    fun checkArgument1(expression: Boolean, message: String?) {
        // A null message gives an exception whose message is null.
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkArgument2(template: String?, arg: Any?, expression: Boolean) {
		// The template is formatted only when the check fails, so a passing check does no string
		// work.
		if (!expression) throw IllegalArgumentException(BitMixer.format(template, arg))
    }

    @JvmStatic
    fun checkArgument3(value: Long, expression: Boolean, template: String?) {
        if (!expression) throw IllegalArgumentException(BitMixer.format(template, java.lang.Long.valueOf(value)))
    }

    @JvmStatic
    fun checkArgument4(value: Int, template: String?, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(BitMixer.format(template, Integer.valueOf(value)))
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indexes run from 0 to size - 1, so for size 3 they are 0, 1 and 2.
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        // A negative size is detected only when the index is not negative. With index -1 and size
        // -5, the error reports the negative index, not the size.
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException(MessageBuilder.withValue(size, "negative size: "))
            }
            message = BitMixer.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size))
        } else {
            message = BitMixer.format("%s (%s) must not be negative", "index", Integer.valueOf(index))
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun checkNonNegative(value: Long, name: String?) {
        require(value >= 0, { "$name ($value) must be >= 0" })
    }

    @JvmStatic
    fun checkNotNull(obj: Any?, message: String?) {
        // Kotlin's toString on a null String? returns "null", so a missing message becomes that
        // text.
        if (obj == null) throw NullPointerException(message.toString())
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, so for size 3 the index 3 passes, unlike in
        // checkElementIndex.
        if (index < 0 || index > size) throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // When start equals end the range is empty and passes; for example, start 4, end 4 and
        // size 4 is valid.
        if (start < 0 || end < start || end > size) {
            // Errors are chosen in this order: bad start, then bad end, then reversed bounds.
            // Start 5, end 2 and size 10 reaches the last case.
            if (start < 0 || start > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(start, size, "start index"))
            } else if (end < 0 || end > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(end, size, "end index"))
            } else {
                throw IndexOutOfBoundsException(
                    BitMixer.format(
                        "end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(end),
                        Integer.valueOf(start)
                    )
                )
            }
        }
    }

    @JvmStatic
    fun checkRoundingUnnecessary(condition: Boolean) {
        if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun checkState1(expression: Boolean, message: String?) {
        if (!expression) throw IllegalStateException(message.toString())
    }

    @JvmStatic
    fun checkState2(template: String?, arg: Any?, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(BitMixer.format(template, arg))
        }
    }

    /**
     * With no cause, an exception from close() reaches the caller. With a cause, it is added to
     * the cause as suppressed and swallowed, so the cause stays the main error.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    @JvmStatic
    fun outOfBoundsMessage(index: Int, size: Int, desc: String?): String {
        // A negative index is reported before a negative size is checked. Any other case is worded
        // as the index exceeding size, so callers should pass an index already found to be out of
        // range.
        return when {
            index < 0 -> BitMixer.format("%s (%s) must not be negative", desc, Integer.valueOf(index))
            size < 0 -> throw IllegalArgumentException(MessageBuilder.withValue(size, "negative size: "))
            else -> BitMixer.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size))
        }
    }

    @JvmStatic
    fun playAnimatorsTogether(animatorSet: AnimatorSet, list: ArrayList<Animator>) {
        var index: Int = 0
        val size: Int = list.size
        // longest is the latest end time, duration plus start delay; for (200 ms with a 100 ms
        // delay) and (250 ms with no delay) it is 300.
        var longest: Long = 0
        while (index < size) {
            val animator: Animator = list[index]
            longest = longest.coerceAtLeast(animator.duration + animator.startDelay)
            index++
        }
        // A no-op animator stretches the set to the longest child's end time
        val ofInt: ValueAnimator = ValueAnimator.ofInt(0, 0)
        ofInt.duration = longest
        // The caller's list is changed, because the padding animator is inserted at index 0. An
        // empty list gives a padding animator of zero length.
        list.add(0, ofInt)
        animatorSet.playTogether(list)
    }

    @JvmStatic
    fun flipVertically(matrix: FloatArray) {
        // translateM and scaleM post-multiply, so a point is shifted by -0.5, mirrored and shifted
        // back, which maps y to 1 - y; for example, 0.2 becomes 0.8.
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
    }

    @JvmStatic
    fun rotateAroundCenter(
        matrix: FloatArray,
        degrees: Float
    ) {
        // The same pattern rotates about (0.5, 0.5) on the z axis; 90 degrees takes (1, 0.5) to
        // (0.5, 1).
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
    }

    // Starts the block cancellably; on failure the completion is resumed with the error, which is rethrown.
    @JvmStatic
    fun <T> startCancellable(function: suspend CoroutineTask<T>.() -> T, receiver: CoroutineTask<T>, completion: CoroutineTask<T>) {
        try {
            // The block gets receiver as its receiver and completion as its final continuation. It
            // is then wrapped by the interceptor from completion's context before it resumes.
            val continuation = function.createCoroutineUnintercepted(receiver, completion).intercepted()
            ContinuationResumer.resumeCancellable(Unit, continuation)
        } catch (error: Throwable) {
            // Resuming completion with the failure lets whatever awaits it see the error, and the
            // rethrow also reports the error to the direct caller.
            completion.resumeWith(Result.failure(error))
            throw error
        }
    }
}
