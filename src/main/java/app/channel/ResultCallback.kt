package app.channel

import android.os.Handler
import android.os.Looper
import com.braze.BrazeUser
import com.braze.brazeplugin.BrazePlugin
import io.flutter.plugin.common.MethodChannel
import model.BrazeUserHolder
import tasks.MainThreadRunnable

/**
 * Adapts a one-argument callback to a Flutter MethodChannel.Result, with kind choosing how arg is
 * cast and delivered. Kind 0 sends a Boolean as success, and kind 1 hands a BrazeUser to
 * BrazePlugin.C. Kind 2 posts a BrazeUserHolder to the main looper, and any other kind does the
 * same with an Exception.
 */
class ResultCallback(@JvmField val kind: Int, @JvmField val result: MethodChannel.Result) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (this.kind) {
        0 -> {
            val granted = arg as Boolean
            this.result.success(granted)
            Unit
        }
        1 -> {
            BrazePlugin.C(this.result, arg as BrazeUser)
        }
        2 -> {
            val holder = arg as BrazeUserHolder
            // Deliver on the main thread, as MethodChannel results require
            Handler(Looper.getMainLooper()).post(MainThreadRunnable(8, this.result, holder))
            Unit
        }
        else -> {
            // An argument that is not an Exception fails here with ClassCastException.
            val error = arg as Exception
            Handler(Looper.getMainLooper()).post(MainThreadRunnable(10, error, this.result))
            Unit
        }
    }

}
