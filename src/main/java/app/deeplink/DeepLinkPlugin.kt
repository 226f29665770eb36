package app.deeplink

import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.PluginRegistry
import java.util.LinkedList
import unnamed.NativeApi

/**
 * Forwards VIEW intents to a Dart event stream and queues them while no listener is attached.
 */
class DeepLinkPlugin : FlutterPlugin, NativeApi, EventChannel.StreamHandler, ActivityAware,
    PluginRegistry.NewIntentListener {
    override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
        if (sink != null) {
            receiver = LinkBroadcastReceiver(sink)
            if (context != null) {
                // Drains queued intents in arrival order. If no context is set yet, they stay
                // queued.
                while (pendingIntents.isNotEmpty()) {
                    val intent = pendingIntents.poll()
                    receiver!!.onReceive(context!!, intent)
                }
            }
        }
    }

    override fun onCancel(arguments: Any?) {
        // Once cancelled, later links are queued again until the next listen.
        receiver = null
    }

    /**
     * Passes received deep links to the event sink; null while nothing listens on the channel.
     */
    private var receiver: LinkBroadcastReceiver? = null

    /** Intents received before a listener was attached. */
    private val pendingIntents: LinkedList<Intent> = LinkedList()
    private val channelName = "analytics/deep_link_events"

    /** Called when the plugin is first initialized.  */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext

        // Register API
        NativeApi.setUp(flutterPluginBinding.binaryMessenger, this)

        // Register event receiver
        EventChannel(flutterPluginBinding.binaryMessenger, channelName)
            .setStreamHandler(this)
    }

    fun handleIntent(context: Context, intent: Intent) {
        val action = intent.action
        // Only VIEW intents are forwarded. All others are ignored.
        if (Intent.ACTION_VIEW == action) {
            if (receiver == null) {
                // A full copy, extras included, is queued and replayed through the receiver on
                // the next onListen.
                val filter = Intent(intent)
                pendingIntents.add(filter)
            } else {
                receiver!!.onReceive(context, intent)
            }
        }
    }

    override fun onNewIntent(intent: Intent): Boolean {
        if (context != null) {
            handleIntent(context!!, intent)
        }
        // Returning false leaves the intent available to other new-intent listeners.
        return false
    }

    /** Application context, set when the plugin is attached to the engine. */
    private var context: Context? = null

    /** Called when the plugin is detached from the engine.  */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        NativeApi.setUp(binding.binaryMessenger, null)
    }

    /** Called when the Flutter Activity is attached to the plugin.  */
    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        // Listener registration belongs to this binding, so it must be added on every attach.
        activityPluginBinding.addOnNewIntentListener(this)
        // Process the intent of the newly attached activity here, it does not arrive via `onNewIntent`.
        if (context != null) {
            // The referrer goes into an extra so the receiver can report it. The template turns a
            // null referrer into the text "null".
            activityPluginBinding.activity.intent.putExtra(
                "referring_application",
                "${activityPluginBinding.activity.referrer}"
            )
            handleIntent(context!!, activityPluginBinding.activity.intent)
        }
    }

    /** Called when the Flutter Activity is destroyed for config changes.  */
    override fun onDetachedFromActivityForConfigChanges() {
    }

    /** Called when the Flutter Activity is reattached after config changes.  */
    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        // The new binding after a config change needs its own listener. The activity's current
        // intent is handled only if it was not already handled on attach.
        activityPluginBinding.addOnNewIntentListener(this)
        if (context != null && !activityPluginBinding.activity.intent.hasExtra("referring_application")) {
            handleIntent(context!!, activityPluginBinding.activity.intent)
        }
    }

    /** Called when the Flutter Activity is destroyed.  */
    override fun onDetachedFromActivity() {
    }
}
