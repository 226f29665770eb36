/*
 * Implements many callback interfaces in one class and routes each call by the variant code fixed
 * at construction, casting target to the type the chosen branch needs. Most methods forward to a
 * static helper on the target's type. A few do the work inline: send posts a gzip-compressed JSON
 * log batch over HTTP and maps the outcome to a SendResponse, accept serializes timed cues into a
 * queue or hands them to a listener, onMessage variant 1 builds a device fingerprint, onMethodCall
 * drives chat calls and a signing check, and run() checks a stored value and a key store entry.
 * Target and variant never change, so a wrong pairing only shows up as a ClassCastException when a
 * callback is invoked.
 */
package app.bridge3

import android.content.Context
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import app.codec.CaptureOptions
import app.codec.KeyStoreInitializer
import app.codec.PublicKeyStore
import app.codec.Runner
import app.deeplink.DeepLinkPlugin
import app.deeplink.DrmConstants
import app.dispatch3.CallbackWrapper
import arrays.ArrayUtils2
import arrays.ListSizes
import availability.AvailabilityCallback
import cache.CacheHolder
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedTransferUIManager
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferWaitingIndicator
import consume.ItemConsumer
import cueencode.CueSerializer
import cuelisten.CueListener
import cues.CueSample
import cues.CueSampleQueue
import cues.TimedCues
import datasend.SendBackend
import dispatch.Dispatchers
import format.ByteFormat
import futures.CompleterResolver
import futures.FutureCompleter
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.videoplayer.VideoPlayer
import io.flutter.plugins.videoplayer.platformview.PlatformVideoViewFactory
import io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage
import io.flutter.plugins.webviewflutter.PigeonApiCertificate
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel
import io.flutter.util.ViewUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import keycheck.KeyStatus
import logbatch.BatchResponse
import logbatch.LogBatch
import logutil.ParcelWriter
import mapping.ResultFunction
import netrequest.SendRequest
import netresponse.SendResponse
import resolve.ResolveResult
import state.StateProvider
import state.StateValue
import statemap.StateMapping
import surface.SettableFutureState
import surface.SurfaceOutputState
import tech.valteno.tops.ChatManager
import tech.valteno.tops.MainActivity
import unnamed.ActivityUtils
import unnamed.AppDetails
import unnamed.BaseActivity
import unnamed.DeviceDetails
import unnamed.DeviceFingerprint
import unnamed.ScreenDetails

/**
 * target is the object each callback acts on, and variant picks the branch in methods that switch
 * on it; methods with no when block ignore variant and cast target directly.
 */
class ChannelDispatcher(
    val target: Any?,
    val variant: Int,
) : BasicMessageChannel.MessageHandler<Any?>,
    PlatformVideoViewFactory.VideoPlayerProvider,
    CompleterResolver,
    ChatBotTransferWaitingIndicator.OnCancelListener,
    ViewUtils.ViewVisitor,
    Continuation<Any?, Any?>,
    ItemConsumer,
    ResultFunction,
    Deferred.DeferredHandler<Any?>,
    Runner,
    Supplier<Any?>,
    MethodChannel.MethodCallHandler,
    ICardListener,
    StateMapping {

    /**
     * Stores the initializer as target with variant 21, which no when branch tests; run() casts
     * target to KeyStoreInitializer without checking variant, and the context argument is not
     * kept.
     */
    constructor(initializer: KeyStoreInitializer, context: Context) : this(initializer, 21)

    @Throws(IOException::class)
    fun send(request: SendRequest): SendResponse {
        val backend = target as SendBackend
        // 4 is Log.INFO.
        val loggable = Log.isLoggable(ParcelWriter.tagFor("CctTransportBackend"), 4)
        val url = request.url
        if (loggable) {
            String.format("Making request to: %s", url)
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the redirect check
        // below with their Location header intact.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // Declares a gzip-compressed JSON body, which matches the GZIPOutputStream wrapping the
        // encoder's writer below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the GZIP stream finishes the compressed body before the response code is
            // read; the nested use blocks close the GZIP stream first, then the connection stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.encoder.encode(request.body as LogBatch, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are both IOException subclasses, so they
            // must be caught before the IOException clause or they would be reported as 400.
            ParcelWriter.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            ParcelWriter.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return SendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            // An encoder failure and any other I/O failure while writing both end as 400 with no
            // redirect and a zero delay.
            ParcelWriter.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            ParcelWriter.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return SendResponse(400, null, 0L)
        }
        // Reading responseCode completes the request; an IOException thrown here is not caught and
        // reaches the caller.
        val responseCode = connection.responseCode
        if (Log.isLoggable(ParcelWriter.tagFor("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        ParcelWriter.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        ParcelWriter.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // For 301, 302 and 307 the Location header is parsed into a URL for the caller; an invalid
        // header makes URL throw MalformedURLException, an IOException.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return SendResponse(responseCode, URL(location), 0L)
        }
        // Any other non-200 code, including other 3xx codes, returns with no redirect and a zero
        // delay.
        if (responseCode != 200) {
            return SendResponse(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // The return inside use still closes both streams before the next-request delay
                // reaches the caller.
                val nextRequestMillis = BatchResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                return SendResponse(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Variant 28 serializes the cues and queues them as a sample; any other variant passes the
     * item unchanged to a CueListener target.
     */
    override fun accept(item: Any?) {
        val timedCues = item as TimedCues
        when (variant) {
            28 -> {
                val queue = target as CueSampleQueue
                val startTimeUs = timedCues.startTimeUs
                val cueList = timedCues.cues
                // The cue list is serialized together with its duration into the byte payload of
                // one sample stamped with the start time.
                val data = CueSerializer.serialize(timedCues.durationUs, cueList)
                val sample = CueSample(startTimeUs, data)
                // Every sample is kept in the queue's list whether or not it is output now.
                queue.samples.add(sample)
                val seekTimeUs = queue.seekTimeUs
                // When seekTimeUs equals Long.MIN_VALUE + 1 every sample is output; otherwise only
                // samples starting at or after it are, e.g. with seek 5_000_000 a cue at 5_000_000
                // is output and one at 4_999_999 is only stored.
                if (seekTimeUs == -9223372036854775807L || timedCues.startTimeUs >= seekTimeUs) {
                    queue.output(sample)
                }
            }
            else -> (target as CueListener).onCues(timedCues)
        }
    }

    /**
     * Passes the argument to the CacheHolder target; a result of any other type throws
     * ClassCastException.
     */
    override fun apply(t: Any?): ResolveResult {
        return (target as CacheHolder).invoke(t) as ResolveResult
    }

    /**
     * Variant 22 forwards to IndexBackfiller's static helper; every other variant forwards to
     * LocalStore's.
     */
    override fun get(): Any? {
        return when (variant) {
            22 -> IndexBackfiller.a(target as IndexBackfiller)
            else -> LocalStore.k(target as LocalStore)
        }
    }

    /**
     * LongSparseArray returns null for an unknown texture id, so a missing player gives null; a
     * stored value of another type throws on the cast.
     */
    override fun getVideoPlayer(flutterTextureId: Long): VideoPlayer? {
        return (target as LongSparseArray<*>).get(flutterTextureId) as VideoPlayer?
    }

    /**
     * Variant 18 hands the provider to the App Check token provider target; every other variant
     * hands it to the auth credentials provider target.
     */
    override fun handle(provider: Provider<Any?>) {
        when (variant) {
            18 -> FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, provider)
            else -> FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.h(target as BaseFeedCardView)
    }

    override fun onChatBotTransferCancelButtonSelected() {
        ChatFeedTransferUIManager.a(target as ChatFeedTransferUIManager)
    }

    /**
     * Variants 0 and 6 to 10 forward to generated handlers, variant 1 answers with a device
     * fingerprint, and every other variant, including 2 to 5, is treated as a JavaScript channel
     * message.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (variant) {
            0 -> Messages.MapsPlatformViewApi.a(target as Messages.MapsPlatformViewApi, message, reply)
            1 -> {
                // The message must be a list whose first element is a Boolean saying whether to
                // compute the hashed device id; any other shape throws on the cast.
                val includeDeviceId = (message as List<Any?>)[0] as Boolean
                // The reply is answered once, by the final invoke; an exception thrown before that
                // point propagates out of onMessage without answering it.
                val callback = CallbackWrapper(reply, 20)
                val plugin = target as DeepLinkPlugin
                // Each context!! throws NullPointerException if the plugin has no context.
                val displayMetrics = plugin.context!!.resources.displayMetrics
                val packageManager = plugin.context!!.packageManager
                val packageInfo = packageManager.getPackageInfo(plugin.context!!.packageName, 0)
                val sdk = Build.VERSION.SDK_INT
                // API 28 and above expose the full long version code; older versions fall back to
                // the int versionCode.
                val versionCode = if (sdk >= 28) {
                    packageInfo.longVersionCode.toString()
                } else {
                    packageInfo.versionCode.toString()
                }
                var deviceId: String? = null
                if (includeDeviceId) {
                    var mediaDrm: MediaDrm? = null
                    try {
                        // Any failure here, including an unsupported DRM scheme, leaves deviceId
                        // null, and the finally block releases the MediaDrm in every case.
                        mediaDrm = MediaDrm(DrmConstants.schemeUuid)
                        val deviceUniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId")
                        val digest = MessageDigest.getInstance("SHA-256")
                        digest.update(deviceUniqueId)
                        // The DRM id is hashed with SHA-256 and the 32 digest bytes are joined
                        // with no separator using the ByteFormat(21) formatter.
                        deviceId = ArrayUtils2.joinToString(digest.digest(), "", ByteFormat(21), 30)
                    } catch (e: Exception) {
                        deviceId = null
                    } finally {
                        mediaDrm?.release()
                    }
                }
                var isCellular: Boolean? = null
                var isWifi: Boolean? = null
                var isBluetooth: Boolean? = null
                // 0 is PackageManager.PERMISSION_GRANTED; without the permission, or with no
                // networks at all, the three flags stay null rather than false.
                if (plugin.context!!.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    val manager = plugin.context!!.getSystemService("connectivity") as ConnectivityManager
                    // The values of the last network in the list are kept
                    for (network in manager.allNetworks) {
                        val capabilities = manager.getNetworkCapabilities(network)
                        // Transport 1 is TRANSPORT_WIFI, 0 TRANSPORT_CELLULAR and 2
                        // TRANSPORT_BLUETOOTH; a network whose capabilities are null sets all
                        // three to false.
                        isWifi = capabilities?.hasTransport(1) ?: false
                        isCellular = capabilities?.hasTransport(0) ?: false
                        isBluetooth = capabilities?.hasTransport(2) ?: false
                    }
                }
                // Falls back to "Unknown" when applicationInfo or its label is null.
                val appLabel = packageInfo.applicationInfo?.loadLabel(packageManager)?.toString() ?: "Unknown"
                val appDetails = AppDetails(versionCode, appLabel, packageInfo.packageName, packageInfo.versionName)
                val deviceDetails = DeviceDetails(
                    deviceId, Build.MANUFACTURER, Build.MODEL, Build.DEVICE, "android", null, null, null, null
                )
                // Built as language-country, e.g. "en-US"; when the default locale has no country
                // the tag ends in a bare dash, e.g. "en-".
                val language = Locale.getDefault().language + "-" + Locale.getDefault().country
                val networkInfo = ActivityUtils(isCellular, isWifi, isBluetooth)
                val osInfo = BaseActivity("Android", Build.VERSION.RELEASE)
                val screenDetails = ScreenDetails(
                    displayMetrics.heightPixels.toLong(), displayMetrics.widthPixels.toLong(),
                    displayMetrics.density.toDouble()
                )
                val timeZone = TimeZone.getDefault().id
                // The http.agent property may be null and is passed on as it is.
                val userAgent = System.getProperty("http.agent")
                val fingerprint = DeviceFingerprint(
                    appDetails, deviceDetails, null, language, networkInfo, osInfo, screenDetails, timeZone, userAgent
                )
                // The fingerprint is wrapped in a Dispatchers object before being sent back
                // through the reply.
                callback.invoke(Dispatchers(fingerprint))
            }
            6 -> PigeonApiAndroidMessage.Companion.a(target as PigeonApiAndroidMessage, message, reply)
            7 -> PigeonApiCertificate.Companion.a(target as PigeonApiCertificate, message, reply)
            8 -> PigeonApiCustomViewCallback.Companion.a(target as PigeonApiCustomViewCallback, message, reply)
            9 -> PigeonApiDownloadListener.Companion.a(target as PigeonApiDownloadListener, message, reply)
            10 -> PigeonApiGeolocationPermissionsCallback.Companion.a(
                target as PigeonApiGeolocationPermissionsCallback, message, reply
            )
            else -> PigeonApiJavaScriptChannel.Companion.a(target as PigeonApiJavaScriptChannel, message, reply)
        }
    }

    /**
     * Every branch except isAgentAvailable answers result itself; that one hands result to an
     * AvailabilityCallback, and unknown method names get notImplemented.
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val chatLog = MainActivity.tag
        val mainActivity = target as MainActivity
        when (methodCall.method) {
            "startChat" -> {
                // Missing arguments become empty strings, so startChat receives nine non-null
                // strings plus the activity's chat listener; a non-String argument throws on the
                // cast.
                ChatManager.startChat(
                    mainActivity,
                    methodCall.argument<String>("liveAgentPod") ?: "",
                    methodCall.argument<String>("orgId") ?: "",
                    methodCall.argument<String>("deploymentId") ?: "",
                    methodCall.argument<String>("buttonId") ?: "",
                    methodCall.argument<String>("name") ?: "",
                    methodCall.argument<String>("email") ?: "",
                    methodCall.argument<String>("phone") ?: "",
                    methodCall.argument<String>("subject") ?: "",
                    methodCall.argument<String>("description") ?: "",
                    mainActivity.chatListener
                )
                // Success is reported as soon as startChat returns.
                result.success("chat_started")
            }
            "sendMessage" -> {
                // A non-map argument or a missing key sends an empty string, while a non-String
                // value throws on the cast.
                ChatManager.sendMessage(((methodCall.arguments as? Map<*, *>)?.get("message") as String?) ?: "")
                result.success("message_sent")
            }
            "isAgentAvailable" -> {
                // No result call follows here; the answer comes from AvailabilityCallback.
                ChatManager.isAgentAvailable(
                    methodCall.argument<String>("liveAgentPod") ?: "",
                    methodCall.argument<String>("orgId") ?: "",
                    methodCall.argument<String>("deploymentId") ?: "",
                    methodCall.argument<String>("buttonId") ?: "",
                    AvailabilityCallback(0, result)
                )
            }
            "endChat" -> {
                ChatManager.endChat()
                result.success("chat_ended")
            }
            "isSignatureValid" -> {
                // valid is set only after every signature has been read and hashed, so an
                // exception at any step reports false.
                var valid = false
                try {
                    val sdk = Build.VERSION.SDK_INT
                    // 134217728 = GET_SIGNING_CERTIFICATES, 64 = GET_SIGNATURES
                    val packageInfo = if (sdk >= 28) {
                        mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 134217728)
                    } else {
                        mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 64)
                    }
                    val signatures = ArrayList<ByteArray>()
                    // On API 28 and above, current signers and the signing certificate history are
                    // added to one list without de-duplication; older versions read the signatures
                    // array.
                    if (sdk >= 28) {
                        val signingInfo = packageInfo.signingInfo
                        if (signingInfo != null) {
                            val apkContentsSigners = signingInfo.apkContentsSigners
                            if (apkContentsSigners != null) {
                                for (signature in apkContentsSigners) {
                                    signatures.add(signature.toByteArray())
                                }
                            }
                            val signingCertificateHistory = signingInfo.signingCertificateHistory
                            if (signingCertificateHistory != null) {
                                for (signature in signingCertificateHistory) {
                                    signatures.add(signature.toByteArray())
                                }
                            }
                        }
                    } else {
                        val packageSignatures = packageInfo.signatures
                        if (packageSignatures != null) {
                            for (signature in packageSignatures) {
                                signatures.add(signature.toByteArray())
                            }
                        }
                    }
                    if (signatures.isNotEmpty()) {
                        val fingerprints = ArrayList<String>(ListSizes.sizeOrDefault(signatures))
                        for (bytes in signatures) {
                            // Each certificate's bytes are hashed with SHA-256 and formatted with
                            // colon separators using the ByteFormat(20) formatter.
                            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                            fingerprints.add(ArrayUtils2.joinToString(digest, ":", ByteFormat(20), 30))
                        }
                        valid = fingerprints.any { it.equals("", ignoreCase = true) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Always answers with a Boolean, never with an error.
                result.success(valid)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Forwards the target class array and the visited view to ViewUtils' static helper.
     */
    override fun run(view: View): Boolean {
        return ViewUtils.b(target as Array<Class<*>>, view)
    }

    /**
     * Variants 13, 14, 15 and 20 pick a FirebaseFirestore, Query, api Transaction or core
     * Transaction target; every other variant goes to Datastore. The two Transaction classes
     * differ only by package.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (variant) {
            13 -> FirebaseFirestore.b(target as FirebaseFirestore, task)
            14 -> Query.c(target as Query, task)
            15 -> Transaction.a(target as Transaction, task)
            20 -> com.google.firebase.firestore.core.Transaction.a(
                target as com.google.firebase.firestore.core.Transaction, task
            )
            else -> Datastore.a(target as Datastore, task)
        }
    }

    /**
     * Variant 3 stores the completer on a SettableFutureState; any other variant stores it as a
     * SurfaceOutputState's close completer. Both return a descriptive string.
     */
    override fun resolve(completer: FutureCompleter): Any? {
        return when (variant) {
            3 -> {
                val state = target as SettableFutureState
                state.completer = completer
                "SettableFuture hashCode: " + state.hashCode()
            }
            else -> {
                (target as SurfaceOutputState).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    // Compares the current value with the stored one and checks the key pair in the key store
    override fun run(): CaptureOptions {
        // Works in two phases that share storage and entry: the preference check sets changed,
        // then the key-store check yields a KeyStatus, and both feed the returned CaptureOptions.
        val initializer = target as KeyStoreInitializer
        val current = initializer.config.currentValue()
        var entry: KeyStore.PrivateKeyEntry? = null
        val storage = initializer.storage
        val changed: Boolean
        // With no current value nothing is compared or stored, and changed stays false.
        if (current == null) {
            changed = false
        } else {
            val preferences = storage.preferences
            val bs = byteArrayOf()
            PublicKeyStore.decode(bs, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            // Whether a value has been stored decides between comparing with it and saving current
            // as the first value.
            val hasStored = preferences.hasKey(String(bs, charset).intern())
            val storedPreferences = storage.preferences
            if (hasStored) {
                val bs1 = byteArrayOf()
                PublicKeyStore.decode(bs1, byteArrayOf())
                // previous is null when the key is absent, and a non-null current then differs
                // from it, which counts as a change.
                val previous: String? = if (!storedPreferences.hasKey(String(bs1, charset).intern())) {
                    null
                } else {
                    val bs2 = byteArrayOf()
                    PublicKeyStore.decode(bs2, byteArrayOf())
                    storedPreferences.getString(String(bs2, charset).intern())
                }
                // On a change the event is reported with old and new values joined into one
                // message and changed becomes true; the new value is not written back in this
                // branch.
                if (current != previous) {
                    val bs2 = byteArrayOf()
                    KeyStoreInitializer.decode(bs2, byteArrayOf())
                    val event = String(bs2, charset).intern()
                    val bs3 = byteArrayOf()
                    KeyStoreInitializer.decode(bs3, byteArrayOf())
                    val prefix = String(bs3, charset).intern()
                    val bs4 = byteArrayOf()
                    KeyStoreInitializer.decode(bs4, byteArrayOf())
                    initializer.report(event, prefix + previous + String(bs4, charset).intern() + current)
                    changed = true
                } else {
                    changed = false
                }
            } else {
                val bs1 = byteArrayOf()
                PublicKeyStore.decode(bs1, byteArrayOf())
                // On the first run the current value is saved and counted as unchanged.
                storedPreferences.putString(String(bs1, charset).intern(), current)
                changed = false
            }
        }
        val unchanged = !changed
        val status: KeyStatus = try {
            run {
                val bs = byteArrayOf()
                KeyStoreInitializer.decode(bs, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                val keyStore = KeyStore.getInstance(String(bs, charset).intern())
                // load(null) must run before any alias lookup; KeyStore methods throw
                // KeyStoreException on an unloaded store.
                keyStore.load(null)
                val key = storage.loadPublicKey()
                // With no saved public key the alias is not checked, and a new key is created
                // below with status KeyStatus(false, false).
                if (key != null) {
                    val bs1 = byteArrayOf()
                    KeyStoreInitializer.decode(bs1, byteArrayOf())
                    // A saved public key whose alias is absent is reported, a new key is created,
                    // and KeyStatus(false, true) is returned.
                    if (!keyStore.containsAlias(String(bs1, charset).intern())) {
                        val bs2 = byteArrayOf()
                        KeyStoreInitializer.decode(bs2, byteArrayOf())
                        val event = String(bs2, charset).intern()
                        val bs3 = byteArrayOf()
                        KeyStoreInitializer.decode(bs3, byteArrayOf())
                        initializer.report(event, String(bs3, charset).intern())
                        initializer.createKey(keyStore)
                        return@run KeyStatus(false, true)
                    }
                    try {
                        val bs2 = byteArrayOf()
                        KeyStoreInitializer.decode(bs2, byteArrayOf())
                        val loaded = keyStore.getEntry(String(bs2, charset).intern(), null)
                        // Only a private-key entry is used; any other entry type, or a read error,
                        // leaves entry null.
                        if (loaded is KeyStore.PrivateKeyEntry) {
                            entry = loaded
                        }
                    } catch (e: Exception) {
                        // entry stays null when it cannot be read
                    }
                    // A null entry falls through to creating a new key, the same path as having no
                    // saved public key.
                    if (entry != null) {
                        // verify gets the saved public key, the private entry and a new random
                        // UUID string on each call; a failed check is reported and returns
                        // KeyStatus(true, false), a pass returns KeyStatus(false, false).
                        if (!KeyStoreInitializer.verify(key, entry, UUID.randomUUID().toString())) {
                            val bs2 = byteArrayOf()
                            KeyStoreInitializer.decode(bs2, byteArrayOf())
                            val event = String(bs2, charset).intern()
                            val bs3 = byteArrayOf()
                            KeyStoreInitializer.decode(bs3, byteArrayOf())
                            initializer.report(event, String(bs3, charset).intern())
                            return@run KeyStatus(true, false)
                        }
                        return@run KeyStatus(false, false)
                    }
                }
                initializer.createKey(keyStore)
                KeyStatus(false, false)
            }
        } catch (e: Exception) {
            KeyStatus(false, false)
        }
        // The last two flags invert the status fields, e.g. a status with invalid true and missing
        // false gives CaptureOptions(unchanged, false, true).
        return CaptureOptions(unchanged, !status.invalid, !status.missing)
    }

    /**
     * Passes the argument to the StateProvider target; a result of any other type throws
     * ClassCastException.
     */
    override fun applyState(t: Any?): StateValue {
        return (target as StateProvider).invoke(t) as StateValue
    }
}
