/*
 * Static Android helpers for a few areas. They toggle FLAG_SECURE on an activity window, check a
 * permission together with its app op, and copy raw resources or streams into temporary cache
 * files. They map content URIs into memory, await Play Services tasks from coroutines, and record
 * which SDK areas show up in a throwable's stack trace. They also lazily create shared singletons
 * for executors and caches using double-checked locking. Most helpers are independent and need no
 * call order, though setUserValue must initialise StoreRegistry before it reads primaryStore.
 */
package app.util2

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.WindowManager
import app.bridge2.BundleCompat
import app.callbacks.ServiceCallbacks
import app.codec.ObjectHolder
import app.codec.PrefsStore
import app.codec.StoreRegistry
import app.codec.StringTable2
import app.compat.PackageUtil
import app.device.check.BranchJsonConfig
import app.executor.FontCache
import app.executor.MainHandlerHolder
import app.executor.MainThreadExecutor
import app.executor.ResultCache
import app.executor.ThreadPoolHolder
import app.features.FeatureFlag2
import app.features.FeatureManager
import app.font.FontLoader
import app.math.IndexMath
import app.parcel.ParcelableEntry
import app.protocol.typemap.NamedKey
import app.sdk.AppContextProvider
import app.sdk.Environment
import app.tasks.MainExecutor
import app.util.RangeMath
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import brinolin.AnalysisLogRequest
import brinolin.LogType
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException

abstract class AppUtils : ServiceCallbacks {

    companion object {
        /**
         * Gates logFeatureUsage. While false, that method returns at once and neither writes
         * preferences nor sends a log.
         */
        @JvmField
        var loggingEnabled: kotlin.Boolean = false

        @JvmField
        var settingsStore: ObjectHolder? = null

        /**
         * Mirrors the last value passed to setSecureScreen. It is not read back from the window,
         * so a flag change made elsewhere will not update it.
         */
        @JvmField
        var secureScreenEnabled: kotlin.Boolean = false

        @Volatile
        @JvmField
        var primaryLoader: FontLoader? = null

        @Volatile
        @JvmField
        var secondaryLoader: FontLoader? = null

        @Volatile
        @JvmField
        var tertiaryLoader: FontLoader? = null

        @Volatile
        @JvmField
        var fallbackLoader: FontLoader? = null

        @Volatile
        @JvmField
        var defaultLoader: FontLoader? = null

        /**
         * createLabel, createKey, createTag and createName all do the same thing: they wrap the
         * given name in a new NamedKey.
         */
        @JvmStatic
        fun createLabel(name: kotlin.String): NamedKey = NamedKey(name)

        /**
         * Needs an Activity context, because FLAG_SECURE lives on the activity's window. A
         * non-activity context raises IllegalArgumentException, and an activity without a window
         * raises IllegalStateException, each with a message decoded at runtime.
         */
        @JvmStatic
        fun setSecureScreen(
            context: Context,
            enabled: kotlin.Boolean
        ) {
            val activity = context as? Activity
            if (activity == null) {
                val bs = byteArrayOf()
                decodeBytes(bs, byteArrayOf())
                throw IllegalArgumentException(kotlin.text.String(bs, StandardCharsets.UTF_8).intern())
            }

            val window = activity.window
            if (window == null) {
                val bs = byteArrayOf()
                decodeBytes(bs, byteArrayOf())
                throw IllegalStateException(kotlin.text.String(bs, StandardCharsets.UTF_8).intern())
            }

            // Passing FLAG_SECURE as both value and mask sets only that bit and leaves the other
            // window flags untouched.
            if (enabled) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                secureScreenEnabled = true
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                secureScreenEnabled = false
            }
        }

        /**
         * Lazy singleton using double-checked locking on the holder class. The unsynchronized read
         * handles the common case, and the second null check inside the lock stops two racing
         * threads from each building an executor. The executor posts to a Handler on the main
         * looper.
         */
        @JvmStatic
        fun getMainExecutor(): MainThreadExecutor? {
            val cached = MainHandlerHolder.instance
            if (cached != null) {
                return cached
            }
            synchronized(MainHandlerHolder::class.java) {
                if (MainHandlerHolder.instance == null) {
                    MainHandlerHolder.instance = MainThreadExecutor(Handler(Looper.getMainLooper()))
                }
            }
            return MainHandlerHolder.instance
        }

        @JvmStatic
        fun createKey(name: kotlin.String): NamedKey = NamedKey(name)

        /**
         * Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the runtime permission is held
         * but its app op is not allowed. For example, a granted permission whose op mode is
         * MODE_IGNORED yields -2.
         */
        @JvmStatic
        fun checkOpPermission(context: Context, permission: kotlin.String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName = context.packageName
            // The platform permission is checked first, so an app op is only consulted for
            // permissions the process already holds.
            if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            // A permission with no matching app op is treated as fully granted once the platform
            // check has passed.
            val opName = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED
            // When the context reports no package name, the first package registered for this uid
            // is used, and a uid with no packages counts as denied. A name found this way never
            // equals context.packageName, so control then takes the noteProxyOpNoThrow branch
            // below.
            if (packageName == null) {
                val packages = context.packageManager.getPackagesForUid(myUid)
                if (packages == null || packages.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }
            // myUid was read from Process.myUid(), so the first condition holds. The branch
            // therefore turns on whether the package is the context's own.
            val result: Int = if (Process.myUid() == myUid && context.packageName == packageName) {
                // From Android Q, the op is first checked for the Binder calling uid. Only if that
                // returns MODE_ALLOWED is it checked again for this process's uid with the package
                // name from PackageUtil. A missing AppOpsManager counts as MODE_IGNORED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val delegateUid = Binder.getCallingUid()
                    val rawResult: Int = appOpsManager?.checkOpNoThrow(
                        opName,
                        delegateUid,
                        packageName
                    ) ?: AppOpsManager.MODE_IGNORED
                    if (rawResult == AppOpsManager.MODE_ALLOWED) {
                        val attributionTag = PackageUtil.packageNameOf(context)
                        appOpsManager?.checkOpNoThrow(
                            opName,
                            myUid,
                            attributionTag
                        ) ?: AppOpsManager.MODE_IGNORED
                    } else {
                        rawResult
                    }
                } else {
                    // Before Q, the op is noted as a proxy operation for the package rather than
                    // only checked.
                    context.getSystemService(AppOpsManager::class.java)
                        .noteProxyOpNoThrow(opName, packageName)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(opName, packageName)
            }
            // -2: denied by the app op
            return if (result != AppOpsManager.MODE_ALLOWED) {
                -2
            } else PackageManager.PERMISSION_GRANTED
        }

        /**
         * Closing is best effort. A null closeable is skipped and an IOException is swallowed, but
         * any other exception from close() still propagates.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * The resource stream is closed in finally, so it is released even when the copy throws
         * something other than IOException.
         */
        @JvmStatic
        fun copyRawResource(dest: File, resources: Resources, resId: Int): kotlin.Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = resources.openRawResource(resId)
                return copyStreamToFile(inputStream, dest)
            } finally {
                closeQuietly(inputStream)
            }
        }

        /**
         * Overwrites dest from the start (append is false) in 1 KB chunks until read() returns -1.
         * It returns false on IOException and rethrows any other throwable.
         */
        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, dest: File): kotlin.Boolean {
            // Disk writes are allowed temporarily so StrictMode does not flag the copy on a strict
            // thread. Each of the three exit paths restores the previous policy.
            val oldPolicy: StrictMode.ThreadPolicy =
                StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            return try {
                val fileOutputStream = FileOutputStream(dest, false)
                outputStream = fileOutputStream
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, bytesRead)
                }
                // The output is closed before returning true. An error during close is swallowed
                // by closeQuietly and does not turn the result into false.
                closeQuietly(fileOutputStream)
                StrictMode.setThreadPolicy(oldPolicy)
                true
            } catch (e2: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e2.message
                )
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(oldPolicy)
                false
            } catch (th: Throwable) {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(oldPolicy)
                throw th
            }
        }

        /**
         * Same double-checked lazy initialisation as getMainExecutor, creating FontCache with 0 as
         * its constructor argument.
         */
        @JvmStatic
        fun getAppInstance(): FontCache? {
            val cached = FontCache.instance
            if (cached != null) {
                return cached
            }
            synchronized(FontCache::class.java) {
                if (FontCache.instance == null) {
                    FontCache.instance = FontCache(0)
                }
            }
            return FontCache.instance
        }

        /**
         * Lazily creates the shared ThreadPoolHolder under a lock on its class, in the same way.
         */
        @JvmStatic
        fun getLoaderInstance(): ThreadPoolHolder? {
            val cached = ThreadPoolHolder.instance
            if (cached != null) {
                return cached
            }
            synchronized(ThreadPoolHolder::class.java) {
                if (ThreadPoolHolder.instance == null) {
                    ThreadPoolHolder.instance = ThreadPoolHolder()
                }
            }
            return ThreadPoolHolder.instance
        }

        /**
         * Walks each stack frame of the throwable and matches its class name against package or
         * class prefixes per feature. Each matched feature is stored in a SharedPreferences file,
         * and the set of distinct features is optionally sent as an analysis log.
         */
        @JvmStatic
        fun logFeatureUsage(e2: Throwable?) {
            if (!loggingEnabled || e2 == null) {
                return
            }

            // A set, so a feature that appears in many frames is reported only once.
            val usedFeatures = HashSet<kotlin.String>()

            e2.stackTrace.forEach { element ->
                val className = element.className
                // The shared mapping is filled only when empty, under a lock on FeatureManager.
                // This way concurrent callers do not fill it twice and do not read it half-built.
                val featureMapping = synchronized(FeatureManager) {
                    val mapping = FeatureManager.featureMapping
                    if (mapping.isEmpty()) {
                        mapping[FeatureFlag2.AAM] = arrayOf("com.facebook.appevents.aam.")
                        mapping[FeatureFlag2.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                        mapping[FeatureFlag2.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                        mapping[FeatureFlag2.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                        mapping[FeatureFlag2.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                        mapping[FeatureFlag2.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                        mapping[FeatureFlag2.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                        mapping[FeatureFlag2.RestrictiveDataFiltering] =
                            arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                        mapping[FeatureFlag2.IntelligentIntegrity] =
                            arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                        mapping[FeatureFlag2.ProtectedMode] =
                            arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                        mapping[FeatureFlag2.MACARuleMatching] =
                            arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                        mapping[FeatureFlag2.BlocklistEvents] =
                            arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                        mapping[FeatureFlag2.FilterRedactedEvents] =
                            arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                        mapping[FeatureFlag2.FilterSensitiveParams] =
                            arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                        mapping[FeatureFlag2.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                        mapping[FeatureFlag2.OnDeviceEventProcessing] =
                            arrayOf("com.facebook.appevents.ondeviceprocessing.")
                        mapping[FeatureFlag2.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                        mapping[FeatureFlag2.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                        mapping[FeatureFlag2.GPSARATriggers] = arrayOf("com.facebook.appevents.gps.ara.GpsARAManager")
                        mapping[FeatureFlag2.GPSPACAProcessing] =
                            arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
                        mapping[FeatureFlag2.GPSTopicsObservation] =
                            arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
                    }
                    mapping
                }
                // first feature whose package prefix matches the frame's class
                var foundFeature = FeatureFlag2.Unknown
                // The labelled break leaves both loops on the first match. A frame therefore maps
                // to at most one feature, the first in the map's iteration order.
                search@ for ((feature, prefixes) in featureMapping) {
                    for (prefix in prefixes) {
                        if (className.startsWith(prefix)) {
                            foundFeature = feature
                            break@search
                        }
                    }
                }
                // Frames from unmapped classes stay Unknown and leave no record. For matched ones,
                // the feature's name is stored with a fixed version string through apply(), which
                // writes to disk asynchronously.
                if (foundFeature !== FeatureFlag2.Unknown) {
                    val key = foundFeature.toString()
                    AppContextProvider.appContext()
                        .getSharedPreferences(
                            "com.facebook.internal.FEATURE_MANAGER",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putString(key, "18.0.3")
                        .apply()
                    usedFeatures.add(key)
                }
            }

            // A log is sent only when the Environment allows analysis and at least one feature
            // matched.
            if (Environment.isAnalysisAllowed() && !usedFeatures.isEmpty()) {
                val features = JSONArray(usedFeatures)
                val result = AnalysisLogRequest()
                result.logType = LogType.Analysis
                // The timestamp is in whole seconds and also names the file. For example, a
                // timestamp of 1234 gives "analysis_log_1234.json".
                result.timestamp = System.currentTimeMillis() / 1000
                val timestampStr = result.timestamp.toString()
                result.features = features
                result.fileName = "analysis_log_" +
                        timestampStr +
                        ".json"
                result.send()
            }
        }

        /**
         * Decodes [bs] in place: whole 4-byte blocks with a 32-round block cipher
         * keyed by the first 8 bytes of [key], the trailing bytes by XOR with [key].
         */
        @JvmStatic
        fun decodeBytes(bs: ByteArray, key: ByteArray) {
            // The cipher key is four 16-bit little-endian words built from key bytes 0 to 7, so
            // key must hold at least 8 bytes.
            val keyWords = ShortArray(4)
            for (idx in 0 until 4) {
                keyWords[idx] = ((key[idx * 2].toInt() and 0xFF) xor ((key[idx * 2 + 1].toInt() and 0xFF) shl 8)).toShort()
            }
            // step is the length rounded down to a multiple of 4. For a 10-byte array, step is 8,
            // giving two blocks at offsets 0 and 4, and bytes 8 and 9 are left for the XOR tail.
            val step = bs.size - bs.size % 4
            var i = 0
            while (i < step) {
                // Each block is read as two 16-bit little-endian halves, s0 from bytes i and i+1
                // and s1 from bytes i+2 and i+3. They are written back in the same byte order
                // after the rounds.
                var s0 = (((bs[i + 1].toInt() and 0xFF) shl 8) or (bs[i].toInt() and 0xFF)).toShort()
                var s1 = ((bs[i + 2].toInt() and 0xFF) or ((bs[i + 3].toInt() and 0xFF) shl 8)).toShort()
                // The round sum starts from a fixed value and drops by a fixed step each round.
                // The Short conversions make every update wrap to 16 bits.
                var sum: Short = -14624
                var j = 0
                while (j < 32) {
                    val lhs = ((s0.toInt() shl 4) + keyWords[2]).toShort().toInt() xor (s0 + sum)
                    val rhs = (s0.toInt() ushr 5) + keyWords[3]
                    val delta = -(rhs xor lhs)
                    // s1 is updated using s0 and key words 2 and 3. Then s0 is updated from the
                    // new s1 with key words 0 and 1, so the order of these two lines matters.
                    s1 = IndexMath.rotate(s1.toInt(), 3, -(RangeMath.combine(s1.toInt(), delta) or (delta and 2)), 1).toShort()
                    s0 = (s0 - (((s1.toInt() shl 4) + keyWords[0]).toShort().toInt()
                            xor (sum + s1)
                            xor ((s1.toInt() ushr 5) + keyWords[1]))).toShort()
                    sum = (sum - 40503).toShort()
                    j++
                }
                bs[i] = (s0.toInt() and 0xFF).toByte()
                bs[i + 1] = ((s0.toInt() shr 8) and 0xFF).toByte()
                bs[i + 2] = (s1.toInt() and 0xFF).toByte()
                bs[i + 3] = ((s1.toInt() shr 8) and 0xFF).toByte()
                i += 4
            }
            // The tail runs from k equal to the remainder down to 1, pairing byte size-k with
            // key[k % 8]. For the 10-byte example, byte 8 is XORed with key[2] and byte 9 with
            // key[1].
            var k = bs.size % 4
            while (k > 0) {
                val lastIdx = bs.size - k
                bs[lastIdx] = (bs[lastIdx].toInt() xor key[k % 8].toInt()).toByte()
                k--
            }
        }

        /**
         * Returns i+1 for 0 through 14 and 16 maps to 17. Every other input, 15 and negatives
         * included, gives 0.
         */
        @JvmStatic
        fun nextValue(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                14 -> 15
                16 -> 17
                else -> 0
            }
        }

        @JvmStatic
        fun createTag(name: kotlin.String): NamedKey = NamedKey(name)

        @JvmStatic
        fun createName(name: kotlin.String): NamedKey = NamedKey(name)

        /**
         * A finished task returns at once. Its exception is rethrown first, then cancellation
         * becomes a CancellationException, and otherwise the result is returned.
         */
        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? {
            return if (task.isComplete) {
                val error = task.exception
                if (error == null) {
                    if (task.isCanceled) {
                        throw CancellationException("Task " + task + " was cancelled normally.")
                    } else {
                        task.result
                    }
                } else {
                    throw error
                }
            } else {
                // An unfinished task suspends the coroutine. The continuation is handed to a
                // BranchJsonConfig listener that is registered on MainExecutor.instance.
                return suspendCancellableCoroutine<Any?> { cont ->
                    val executor = MainExecutor.instance
                    val listener = BranchJsonConfig(cont)
                    task.addOnCompleteListener(executor, listener)
                }
            }
        }

        /**
         * initStores runs first because primaryStore is read right after it. The value is stored
         * under a key decoded at runtime by StoreRegistry.decodeBytes.
         */
        @JvmStatic
        fun setUserValue(context: Context, value: kotlin.String) {
            StoreRegistry.initStores(context)
            val storeObj = StoreRegistry.primaryStore
            val bs = byteArrayOf(11)
            StoreRegistry.decodeBytes(bs, byteArrayOf())
            storeObj.setValue(value, kotlin.text.String(bs, StandardCharsets.UTF_8).intern())
        }

        /**
         * Lazily creates the shared ResultCache with double-checked locking on its class, like the
         * other singleton getters.
         */
        @JvmStatic
        fun getCacheInstance(): ResultCache? {
            val cached = ResultCache.instance
            if (cached != null) {
                return cached
            }
            synchronized(ResultCache::class.java) {
                if (ResultCache.instance == null) {
                    ResultCache.instance = ResultCache()
                }
            }
            return ResultCache.instance
        }

        /**
         * From API 34, lookup is delegated to BundleCompat. On older releases the untyped
         * getParcelable result is returned only if it is a ParcelableEntry, and anything else
         * gives null.
         */
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: kotlin.String?): Any? {
            return if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat.getParcelable(bundle, key)
            } else {
                val parcelableType = ParcelableEntry::class.java
                val obj = bundle.getParcelable<Parcelable>(key)
                if (parcelableType.isInstance(obj)) obj else null
            }
        }

        /**
         * Maps the whole file behind the URI read-only, from offset 0 to the channel size. A null
         * descriptor or any IOException gives null.
         */
        @JvmStatic
        fun loadMappedFile(
            context: Context,
            uri: Uri
        ): MappedByteBuffer? {
            return try {
                val contentResolver = context.contentResolver
                // Both use blocks close the descriptor and the stream before returning. On Android
                // a mapping stays valid after its channel is closed.
                contentResolver.openFileDescriptor(uri, "", null).use { parcelFile ->
                    if (parcelFile == null) {
                        return null
                    }
                    val fd = parcelFile.fileDescriptor
                    FileInputStream(fd).use { inputStream ->
                        val channel = inputStream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (ignored: IOException) {
                null
            }
        }

        /**
         * Names combine the process id and thread id, for example ".font123-45-0" up to
         * ".font123-45-99". This lets threads and processes probe different names.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // createNewFile returns false when the name already exists, so up to 100 names are
            // tried. Null is returned if all are taken or fail with IOException, and also when
            // there is no cache directory.
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * A null context or name raises IllegalArgumentException before anything is written.
         */
        @JvmStatic
        fun setUserName(context: Context?, name: kotlin.String?) {
            if (context == null || name == null) {
                val bs = byteArrayOf()
                decodeBytes(bs, byteArrayOf())
                throw IllegalArgumentException(kotlin.text.String(bs, StandardCharsets.UTF_8).intern())
            }
            // The name is saved in the StringTable2 preferences under a key decoded at runtime.
            // apply() makes the disk write asynchronous.
            val stringTable: PrefsStore = StringTable2(context)
            val bs = byteArrayOf()
            StringTable2.decodeBytes(bs, byteArrayOf())
            val key = kotlin.text.String(bs, StandardCharsets.UTF_8).intern()
            val editor = stringTable.preferences.edit()
            editor.putString(key, name)
            editor.apply()
        }
    }

    /**
     * Required by ServiceCallbacks. Both lifecycle callbacks do nothing in this class.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }
}
