/*
 * Wraps one deferred call as a Runnable that can be posted to an executor or handler. The kind
 * given at construction picks the branch in run, which casts target and payload to that branch's
 * types and passes arg to one callback. A kind that does not match the objects therefore throws
 * ClassCastException only when run executes, not at construction. Branches cover capture results
 * and failures, aborted capture sequences, device errors, a listener-set broadcast,
 * activity-result delivery, a channel send and a scroll-percentage callback. Any kind outside 0 to
 * 7 takes the last branch.
 */
package app.bridge2

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs one of several deferred callbacks, picked by [kind].
 */
class CallbackRunnable(
    val target: Any?,
    val arg: Int,
    val kind: Int,
    val payload: Any?,
) : Runnable {

    /**
     * Takes the payload typed as AutoCloseable with a different parameter order, then forwards
     * everything to the primary constructor, so run handles the payload the same way.
     */
    constructor(
        target: Any?,
        payload: AutoCloseable?,
        arg: Int,
        kind: Int,
    ) : this(
        target = target,
        arg = arg,
        kind = kind,
        payload = payload,
    )

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 hands arg and the payload to onResult; kind 1 below does the same through
                // onFailure.
                val controller = target as cameracore.CaptureCallback
                val event = payload as diagnostics.DebugLogger
                controller.onResult(arg, event)
                return
            }
            1 -> {
                val controller = target as cameracore.CaptureCallback
                val event = payload as cameracore.CaptureFailure
                controller.onFailure(arg, event)
                return
            }
            2 -> {
                val host = target as CaptureCallbackHolder
                val session = payload as CameraCaptureSession
                // The holder's callback field is untyped, so it is cast to the framework callback;
                // arg is passed as the sequence id to onCaptureSequenceAborted.
                val callback = host.callback as CameraCaptureSession.CaptureCallback
                callback.onCaptureSequenceAborted(session, arg)
                return
            }
            3 -> {
                val host = target as StateCallbackHolder
                val device = payload as CameraDevice
                // arg is passed to onError as the device error code.
                val callback = host.callback as CameraDevice.StateCallback
                callback.onError(device, arg)
                return
            }
            4 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during the loop do not disturb this pass. Released entries are skipped. An arg
                // of -1 records no flag, but every live entry is still marked and invoked.
                val listeners = target as CopyOnWriteArraySet<listenerset.ListenerEntry>
                for (item in listeners) {
                    if (item.released) {
                        continue
                    }
                    if (arg != -1) {
                        item.flags.add(arg)
                    }
                    item.needsIterationEvent = true
                    (payload as listenerset.ListenerEvent).invoke(item.listener)
                }
                return
            }
            5 -> {
                val bitmap = (payload as results.ResultHolder).value
                val host: activityresult.ResultRegistry = target as activityhost.HostResultRegistry
                // arg is a request code mapped to a key; an unknown code drops the result
                // silently.
                val soundId = host.requestCodeToKey.get(arg) as String?
                if (soundId != null) {
                    val soundRef = host.keyToCallback[soundId] as activityresult.RegisteredCallback?
                    if (soundRef?.callback == null) {
                        // With no callback registered for the key, the result is stored in
                        // pendingResults and any earlier parsed result for that key is removed.
                        host.parsedResults.remove(soundId)
                        host.pendingResults[soundId] = bitmap
                    } else {
                        val callback = soundRef.callback as activityresult.ResultCallback
                        // The callback fires only if the key was still in launchedKeys; removing
                        // it means one launch yields at most one delivery.
                        if (host.launchedKeys.remove(soundId)) {
                            callback.onResult(bitmap)
                        }
                    }
                }
                return
            }
            6 -> {
                val intentSender = target as activityhost.HostResultRegistry
                val exception = payload as IntentSender.SendIntentException?
                intentSender.dispatchResult(
                    arg,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception),
                )
                return
            }
            7 -> {
                val channelHost = target as channels.ChannelOwner
                val channel = channelHost.channel
                val error = payload as Serializable
                // arg and the Serializable payload go to the owner's channel as they are.
                channel.send(arg, error)
                return
            }
            else -> {
                val metrics = target as engagement.EngagementCallback
                val bundle = payload as Bundle?
                metrics.onGreatestScrollPercentageIncreased(arg, bundle)
                return
            }
        }
    }
}
