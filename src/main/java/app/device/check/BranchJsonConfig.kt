/*
 * Holds one untyped payload whose meaning depends on how the instance was built, and implements
 * several unrelated callback interfaces that each cast that payload to the type they need. One
 * path reads the branch.json asset once into a JSONObject and caches the result in the companion
 * instance. Another matches a built-in list of device signatures against Build fields and a
 * key/value file. Others send suspicious packages to a Flutter pigeon channel, resume a coroutine
 * from a Play services Task, and schedule hover work on a menu handler. A method called on an
 * instance built for a different purpose fails its cast with ClassCastException.
 */
package app.device.check

import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray

import auth.TokenCacheFactory

import barcode.Flag

import base.IntCollector
import base.ReplyHandler

import bits.BitMixer

import callbacks.IndexedCallback

import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo
import com.google.android.gms.internal.mlkit_vision_barcode.zzws
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import common.UuidSource

import config.ConfigKey

import decoder.CryptoSettings

import detection.SuspiciousPackage

import drm.ConfigEvent
import drm.ConfigOwner

import emulator.DetectionResult
import emulator.DeviceSignature

import hover.Emitter

import index.Owner

import io.branch.referral.BranchApp
import io.flutter.plugin.common.BasicMessageChannel

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CancellableContinuation

import menu.HandlerHolder
import menu.MenuEntry
import menu.MenuGroup
import menu.ShowingMenu

import mix.IndexMix
import mix.OffsetMix

import org.json.JSONException
import org.json.JSONObject

import pigeon.ThreatChannel
import pigeon.ThreatEntry
import pigeon.ThreatInfo

import plugin.MalwareContext

import ref.OwnerRef

import sampling.Sampler

import sdk.AppContextProvider
import sdk.ResultCallback

import tasks.ScheduleTask

import words.WordMixer

/** Holds one of several payloads, chosen by the constructor that built it. */
class BranchJsonConfig : OnCompleteListener<Any?>, zzwo, ResultCallback, Owner, Emitter {

    /**
     * Most methods read this one field, so its runtime type decides which methods can be called.
     * Possible types include InputStream, MalwareContext, a list of DeviceSignature, JSONObject,
     * IntCollector, SharedPreferences, Sampler, SparseArray, a continuation or a HandlerHolder.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Stores the object exactly as given, so that the method that matches its type can cast it
     * later.
     */
    constructor(payload: Any?) {
        this.payload = payload
    }

    /**
     * Sets payload to the built-in list of 31 device signatures, the same list that initForKind
     * falls back to.
     */
    constructor() {
        initDeviceSignatures()
    }

    /**
     * Chooses the payload by number through initForKind; a number it does not recognise yields the
     * signature list.
     */
    constructor(kind: Int) {
        initForKind(kind)
    }

    /**
     * Does no setup, so payload stays null; loadBranchConfig relies on this and assigns the parsed
     * JSON itself.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, unused2: Int)

    /**
     * Hands the stream over only once: payload is cleared, so a second call returns null and the
     * caller keeps the only reference.
     */
    fun takeStream(): InputStream? {
        val stream = payload as InputStream?
        payload = null
        return stream
    }

    /**
     * Turns each suspicious package into a ThreatEntry and sends the whole list as one message.
     * With a null context nothing happens. With a null flutterApi the list is still built but
     * never sent. Two packages, for example, give a list of two entries, and the list is wrapped
     * in listOf so the channel receives one argument.
     */
    @Suppress("DEPRECATION")
    fun onMalwareDetected(packageInfo: ArrayList<SuspiciousPackage>) {
        // Fails with ClassCastException unless the instance was created with a MalwareContext
        // payload.
        val state = payload as MalwareContext
        val context = state.context
        if (context != null) {
            val list = packageInfo.map { entry ->
                val info = entry.packageInfo
                val packageName = info.packageName
                val applicationInfo = info.applicationInfo
                val appName: String? = if (applicationInfo != null) {
                    context.packageManager.getApplicationLabel(applicationInfo) as String
                } else {
                    null
                }
                val sdkInt = Build.VERSION.SDK_INT
                // From API 28 the long version code is reported, which includes the major part;
                // older releases use the deprecated int versionCode. In both cases the number is
                // sent, not versionName.
                val versionName = if (sdkInt >= 28) info.longVersionCode.toString() else info.versionCode.toString()
                val installerQuery = info.packageName
                // runCatching turns any lookup failure, such as a package that is not found, into
                // a null installer, so one bad entry does not abort the whole list.
                val installer = runCatching {
                    // getInstallSourceInfo is only available from API 30; older releases use
                    // getInstallerPackageName.
                    if (sdkInt >= 30) {
                        context.packageManager.getInstallSourceInfo(installerQuery).installingPackageName
                    } else {
                        context.packageManager.getInstallerPackageName(installerQuery)
                    }
                }.getOrNull()
                // ThreatInfo is filled by position: package name, a null second field, label,
                // version number string, installer.
                val threatInfo = ThreatInfo(packageName, null, appName, versionName, installer)
                ThreatEntry(threatInfo, entry.reason)
            }
            val api = state.flutterApi
            if (api != null) {
                val callback = IndexedCallback(18)
                val suffix = ""
                val channelName = "dev.flutter.pigeon.freerasp.TalsecPigeonApi.onMalwareDetected$suffix"
                val codec = ThreatChannel.codec
                val messenger = api.binaryMessenger
                // The sender and receiver must agree on both the channel name and the codec, or
                // the message is not delivered. The reply is passed to ReplyHandler together with
                // the callback and the channel name.
                BasicMessageChannel<Any?>(messenger, channelName, codec)
                    .send(listOf(list), ReplyHandler(21, callback, channelName))
            }
        }
    }

    /**
     * attach and detach accept an event source but do nothing with it.
     */
    fun attach(events: ConfigEvent?) {}

    /**
     * Returns false for every name, null included.
     */
    fun requiresSecure(name: String?): Boolean = false

    /**
     * timeAt and the other index-style overrides describe one fixed entry: index 0, a count of 1,
     * and a duration equal to the whole total.
     */
    override fun timeAt(index: Long): Long = 0L

    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedEncodingException::class)
    override fun addParameter(key: String, value: String) {
        // Each call appends one string to the ArrayList payload. The value is URL-encoded as UTF-8
        // first, and an encoding failure surfaces as UnsupportedEncodingException.
        val parameter = String.format(Locale.US, "", key, URLEncoder.encode(value, "UTF-8"))
        (payload as ArrayList<String>).add(parameter)
    }

    /** Returns the signatures whose every set field matches this device. */
    fun matchingSignatures(): ArrayList<Any?> {
        // Each signature field that is not null is one criterion, and every hit increments that
        // signature's matches counter; null fields are skipped. A signature is kept only when its
        // hits reach expectedMatches.
        val list = ArrayList<Any?>()
        val iterator = (payload as List<*>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // A payload that is not a list of DeviceSignature fails here.
            val signature = entry as DeviceSignature
            val product = signature.product
            if (product != null) {
                val matched = try {
                    val value = Build.PRODUCT
                    // This is a case-sensitive substring test, because ignoreCase is false: a
                    // criterion "abc" matches a PRODUCT of "xabcy" but not "XABCY".
                    if (value != null) value.contains(product, false) else false
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val hardware = signature.hardware
            if (hardware != null) {
                val matched = try {
                    val value = Build.HARDWARE
                    if (value != null) value.contains(hardware, false) else false
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val board = signature.board
            if (board != null) {
                val matched = try {
                    val value = Build.BOARD
                    if (value != null) value.contains(board, false) else false
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val abi = signature.abi
            if (abi != null) {
                val matched = try {
                    val abis: Array<String>? = Build.SUPPORTED_ABIS
                    // ABI needs an exact element of SUPPORTED_ABIS, unlike the substring tests for
                    // product, hardware and board.
                    if (abis != null) abis.contains(abi) else false
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val device = signature.device
            if (device != null) {
                val matched = try {
                    // Device, model and release use exact equality, so a value that only contains
                    // the criterion does not count.
                    device == Build.DEVICE
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val model = signature.model
            if (model != null) {
                val matched = try {
                    model == Build.MODEL
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val release = signature.release
            if (release != null) {
                val matched = try {
                    Build.VERSION.RELEASE == release
                } catch (e: NoSuchFieldError) {
                    val charset = StandardCharsets.UTF_8
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    false
                }
                if (matched) {
                    signature.matches++
                }
            }
            val cpuInfo = signature.cpuInfo
            if (cpuInfo != null) {
                // The cpuInfo criterion builds a key/value map from a file, then checks up to
                // three keys and counts a single hit if any of their values contains cpuInfo.
                val map = LinkedHashMap<String, String>()
                val charset = StandardCharsets.UTF_8
                // Reads the file's lines into a key/value map; a failed read leaves the map empty.
                try {
                    val path = String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()
                    File(path).useLines(Charsets.UTF_8) { lines ->
                        for (line in lines) {
                            // The separator bytes are decoded in place before they become the
                            // split string.
                            val separator = byteArrayOf(93, 103)
                            DeviceSignature.decode(separator, byteArrayOf())
                            val parts = line.split(String(separator, charset).intern())
                            // Lines without the separator are skipped. A repeated key keeps the
                            // value from the later line. Anything after a second separator on a
                            // line is dropped.
                            if (parts.size > 1) {
                                map[parts[0].trim()] = parts[1].trim()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                val first = map[String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()]
                val found: Int
                // The second and third keys are looked up only when the earlier ones are missing
                // or do not contain cpuInfo. found is therefore 0 or 1, and this criterion adds at
                // most one hit.
                if (first == null || !first.contains(cpuInfo, false)) {
                    val second = map[String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()]
                    if (second == null || !second.contains(cpuInfo, false)) {
                        val third = map[String(byteArrayOf().also { DeviceSignature.decode(it, byteArrayOf()) }, charset).intern()]
                        found = if (third == null || !third.contains(cpuInfo, false)) 0 else 1
                    } else {
                        found = 1
                    }
                } else {
                    found = 1
                }
                if (found != 0) {
                    signature.matches++
                }
            }
            // Suppose expectedMatches is 2 and only the model criterion hit: matches is 1, so the
            // signature is left out of the result.
            if (signature.matches == signature.expectedMatches) {
                list.add(entry)
            }
        }
        return list
    }

    /**
     * Removes every callback and message posted with this menu as the token, which is how
     * onHoverEnter tags its delayed task.
     */
    override fun onHoverExit(menu: MenuGroup?, item: MenuEntry?) {
        (payload as HandlerHolder).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Every index spans the full total, consistent with count returning 1.
     */
    override fun durationAt(index: Long, total: Long): Long = total

    override fun indexAt(time: Long, total: Long): Long = 0L

    /**
     * Returns Long.MIN_VALUE + 1 whatever the arguments are.
     */
    override fun nextAvailableTime(total: Long, now: Long): Long = -9223372036854775807L

    /**
     * Gives the same payload for any index: null if payload is null, and a cast failure if it
     * holds another type.
     */
    override fun rangeAt(index: Long): OwnerRef? = payload as OwnerRef?

    fun detach(events: ConfigEvent?) {}

    /**
     * Passes on only checked positions; an uncheck is ignored, so the collector never loses a
     * position.
     */
    fun onItemChecked(position: Int, checked: Boolean) {
        val collector = payload as IntCollector
        if (checked) {
            collector.collect(position)
            return
        }
    }

    /**
     * Picks one of two decoded labels based on the DetectionResult flag and interns the result.
     */
    fun detectionLabel(): String {
        val label: String
        if ((payload as DetectionResult).detected) {
            label = String(byteArrayOf().also { unscrambleTail(it, byteArrayOf()) }, StandardCharsets.UTF_8)
        } else {
            label = String(byteArrayOf().also { unscrambleTail(it, byteArrayOf()) }, StandardCharsets.UTF_8)
        }
        return label.intern()
    }

    /**
     * First clears all pending work on the handler (a null token matches everything). It then
     * finds the hovered menu among the showing menus and posts a task tagged with that menu, so
     * that onHoverExit can cancel it.
     */
    override fun onHoverEnter(menu: MenuGroup?, item: MenuEntry?) {
        val holder = payload as HandlerHolder
        val handler = holder.handler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = holder.showingMenus
        val size = showingMenus.size
        var position = 0
        while (true) {
            // The search compares by identity. -1 means the menu is not showing, and then nothing
            // is scheduled.
            if (position >= size) {
                position = -1
                break
            }
            if (menu === (showingMenus[position] as ShowingMenu).menu) {
                break
            }
            position++
        }
        if (position == -1) {
            return
        }
        // With 3 showing menus and the hovered one at index 2, position becomes 3, which is not
        // below 3, so next is null.
        position++
        val next = if (position < showingMenus.size) showingMenus[position] as ShowingMenu else null
        val task = ScheduleTask(this, next, item, menu, 4)
        // postAtTime uses the uptimeMillis clock, so the task runs 200 ms from now, not counting
        // deep sleep.
        val time = SystemClock.uptimeMillis() + 200L
        holder.handler.postAtTime(task, menu, time)
    }

    fun cryptoSettings(): CryptoSettings? = null

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = payload as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    /**
     * Returns null for a null payload and fails its cast for any other type that is not
     * ConfigOwner.
     */
    fun error(): ConfigOwner? = payload as ConfigOwner?

    override fun firstAvailableIndex(total: Long, now: Long): Long = 0L

    /**
     * A constant, so every instance reports the same id.
     */
    val deviceId: UUID
        get() = UuidSource.NIL

    val version: Int
        get() = 1

    /**
     * Returns one of three results: null when branch.json is absent, failed to load or lacks the
     * key; the stored boolean when it can be read; and false, with a log entry, when the value
     * cannot be read as a boolean.
     */
    fun isTestInstance(): Boolean? {
        val key = ConfigKey.useTestInstance
        // hasKey also covers a null payload, so the cast below only runs on a loaded JSONObject.
        if (!hasKey(key)) {
            return null
        }
        return try {
            val data = payload as JSONObject
            data.getBoolean(key.toString())
        } catch (e: JSONException) {
            Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
            false
        }
    }

    fun hasKey(key: ConfigKey): Boolean {
        // A null payload, meaning the asset was missing or could not be parsed, counts as having
        // no keys.
        val data = payload as JSONObject?
        return data != null && data.has(key.toString())
    }

    /**
     * isExplicit, firstIndex, count and availableCount are all constants, whatever arguments they
     * receive.
     */
    override fun isExplicit(): Boolean = true

    override fun firstIndex(): Long = 0L

    override fun count(total: Long): Long = 1L

    override fun availableCount(total: Long, now: Long): Long = 1L

    /**
     * Builds the event in a fixed order: the type comes from Flag.isThick(), the options are built
     * from the zzrb payload through zzrs, and zzws.zzf produces the result. A payload that is not
     * zzrb fails the cast.
     */
    override fun zza(): zzwe {
        val builder = zzrd()
        builder.zze(if (Flag.isThick()) zzra.TYPE_THICK else zzra.TYPE_THIN)
        val options = zzrs()
        options.zzb(payload as zzrb)
        builder.zzh(options.zzc())
        return zzws.zzf(builder)
    }

    /**
     * Every signature gets a decoded name. Signature 0 has one criterion (device). Every other
     * signature has two: 1, 4 and 5 use product and release; 2 uses device and release; 3 and 8 to
     * 24 use abi and model; 6 and 7 use model and release; 25 to 28 use hardware and cpuInfo; 29
     * and 30 use board and cpuInfo.
     */
    private fun initDeviceSignatures() {
        val charset = StandardCharsets.UTF_8
        val device0 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name0 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature0 = DeviceSignature(device = device0, name = name0)
        val product1 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val release1 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name1 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature1 = DeviceSignature(product = product1, release = release1, name = name1)
        val device2 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val release2 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name2 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature2 = DeviceSignature(device = device2, release = release2, name = name2)
        val abi3 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model3 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name3 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature3 = DeviceSignature(abi = abi3, model = model3, name = name3)
        val product4 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val release4 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name4 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature4 = DeviceSignature(product = product4, release = release4, name = name4)
        val product5 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val release5 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name5 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature5 = DeviceSignature(product = product5, release = release5, name = name5)
        val model6 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val release6 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name6 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature6 = DeviceSignature(model = model6, release = release6, name = name6)
        val model7 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val release7 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name7 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature7 = DeviceSignature(model = model7, release = release7, name = name7)
        val abi8 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model8 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name8 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature8 = DeviceSignature(abi = abi8, model = model8, name = name8)
        val abi9 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model9 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name9 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature9 = DeviceSignature(abi = abi9, model = model9, name = name9)
        val abi10 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model10 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name10 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature10 = DeviceSignature(abi = abi10, model = model10, name = name10)
        val abi11 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model11 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name11 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature11 = DeviceSignature(abi = abi11, model = model11, name = name11)
        val abi12 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model12 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name12 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature12 = DeviceSignature(abi = abi12, model = model12, name = name12)
        val abi13 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model13 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name13 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature13 = DeviceSignature(abi = abi13, model = model13, name = name13)
        val abi14 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model14 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name14 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature14 = DeviceSignature(abi = abi14, model = model14, name = name14)
        val abi15 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model15 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name15 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature15 = DeviceSignature(abi = abi15, model = model15, name = name15)
        val abi16 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model16 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name16 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature16 = DeviceSignature(abi = abi16, model = model16, name = name16)
        val abi17 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model17 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name17 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature17 = DeviceSignature(abi = abi17, model = model17, name = name17)
        val abi18 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model18 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name18 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature18 = DeviceSignature(abi = abi18, model = model18, name = name18)
        val abi19 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model19 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name19 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature19 = DeviceSignature(abi = abi19, model = model19, name = name19)
        val abi20 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model20 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name20 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature20 = DeviceSignature(abi = abi20, model = model20, name = name20)
        val abi21 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model21 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name21 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature21 = DeviceSignature(abi = abi21, model = model21, name = name21)
        val abi22 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model22 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name22 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature22 = DeviceSignature(abi = abi22, model = model22, name = name22)
        val abi23 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model23 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name23 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature23 = DeviceSignature(abi = abi23, model = model23, name = name23)
        val abi24 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val model24 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name24 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature24 = DeviceSignature(abi = abi24, model = model24, name = name24)
        val hardware25 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val cpuInfo25 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name25 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature25 = DeviceSignature(hardware = hardware25, cpuInfo = cpuInfo25, name = name25)
        val hardware26 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val cpuInfo26 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name26 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature26 = DeviceSignature(hardware = hardware26, cpuInfo = cpuInfo26, name = name26)
        val hardware27 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val cpuInfo27 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name27 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature27 = DeviceSignature(hardware = hardware27, cpuInfo = cpuInfo27, name = name27)
        val hardware28 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val cpuInfo28 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name28 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature28 = DeviceSignature(hardware = hardware28, cpuInfo = cpuInfo28, name = name28)
        val board29 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val cpuInfo29 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name29 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature29 = DeviceSignature(board = board29, cpuInfo = cpuInfo29, name = name29)
        val board30 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val cpuInfo30 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val name30 = String(byteArrayOf().also { unscramble(it, byteArrayOf()) }, charset).intern()
        val signature30 = DeviceSignature(board = board30, cpuInfo = cpuInfo30, name = name30)
        // listOf gives a read-only list, but matchingSignatures still changes the matches counter
        // inside each signature it holds.
        payload = listOf(
            signature0, signature1, signature2, signature3, signature4, signature5, signature6, signature7,
            signature8, signature9, signature10, signature11, signature12, signature13, signature14, signature15,
            signature16, signature17, signature18, signature19, signature20, signature21, signature22, signature23,
            signature24, signature25, signature26, signature27, signature28, signature29, signature30,
        )
    }

    /**
     * The mapping is: 15 gives an IntCollector, 20 gives SharedPreferences opened with mode 0
     * (MODE_PRIVATE), 26 gives a Sampler and 27 gives a SparseArray. Any other value builds the
     * signature list, just like the no-argument constructor.
     */
    private fun initForKind(kind: Int) {
        when (kind) {
            15 -> payload = IntCollector()
            20 -> {
                val sharedPreferences: SharedPreferences = AppContextProvider.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                TokenCacheFactory(20)
                payload = sharedPreferences
            }
            26 -> payload = Sampler(5, 1.0f, false)
            27 -> payload = SparseArray<Any?>()
            else -> initDeviceSignatures()
        }
    }

    companion object {
        @JvmField
        var instance: BranchJsonConfig? = null

        @JvmStatic
        fun loadBranchConfig(app: BranchApp): BranchJsonConfig {
            if (instance == null) {
                val config = BranchJsonConfig(0, 0)
                // payload stays null unless parsing succeeds, so after a missing or broken file,
                // hasKey is false for every key.
                config.payload = null
                // The labelled run lets the missing-asset path leave the block early while still
                // reaching the caching assignment below.
                run loading@{
                    try {
                        val reader = try {
                            // Only FileNotFoundException is handled here; any other IOException
                            // from opening the asset goes to the outer catch.
                            BufferedReader(InputStreamReader(app.assets.open("branch.json")))
                        } catch (e: FileNotFoundException) {
                            // No branch.json asset: the config stays empty
                            return@loading
                        }
                        val json = StringBuilder()
                        while (true) {
                            // Lines are joined without newlines. JSON does not need them between
                            // tokens, and a raw newline inside a string is not valid JSON anyway.
                            val line = reader.readLine() ?: break
                            json.append(line)
                        }
                        config.payload = JSONObject(json.toString())
                    } catch (e: IOException) {
                        Log.e("BranchJsonConfig", "Error loading branch.json: " + e.message)
                    } catch (e: JSONException) {
                        Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
                    }
                }
                instance = config
            }
            return instance!!
        }

        /** Decodes [data] in place with [key]; the control flow is flattened into a state machine. */
        @JvmStatic
        fun unscramble(data: ByteArray, key: ByteArray) {
            // Works in place on both arrays: data is rewritten, and key can be changed too,
            // because keyBytes refers to the caller's array.
            val source = data
            var keyBytes: ByteArray? = null
            var state = -1003175592
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var target: ByteArray? = null
            // On each pass a selector is computed from state by a fixed bit-mixing formula, and
            // the matching case runs. Cases that neither continue nor return fall through to the
            // fixed state assignment after the when.
            loop@ while (true) {
                val masked = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or masked) -
                        ((shifted and 0xbeb383ec.toInt()) or masked)).inv()
                val selectorBase = -1171264002 - ((folded and 2) or (-130029571 - folded))
                var flag = 1
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selectorBase.inv() + (selectorBase or 1) * 2)) {
                    -1922532006 -> {
                        // Copies remainder into tailIndex, the counter the per-byte tail cases
                        // use.
                        val length = target!!.size
                        val negative = 0 - remainder
                        val value = keyBytes!![IndexMix.apply((length and 2) or OffsetMix.apply(negative, length), negative * 3)].toDouble()
                        state = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        tailIndex = remainder
                        continue@loop
                    }
                    -1486048729 -> {
                        // rounded equals size % 4, and the test subtracts it from the size. With 3
                        // bytes the result is 0, so the 4-byte pass is skipped; with 4 bytes it is
                        // 4, so the pass runs.
                        val length = data.size
                        val rounded = 0 - (0 - data.size % 4)
                        if ((length and rounded.inv()) - (length.inv() and rounded) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1515449616 else 935800592
                        if (flag == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        // Rewrites the key byte at index length - tailIndex from itself and
                        // another key byte, so the caller's key array is altered.
                        val length = target!!.size
                        val negative = 0 - tailIndex
                        val position = (length or negative) * 2 - (length xor negative)
                        val current = keyBytes!![position].toInt()
                        val length1 = target.size
                        val other = keyBytes[(negative or length1) - (0x45569591 and negative.inv() and length1) +
                                ((negative or 0x45569591) and length1)].toInt()
                        keyBytes[position] = (((other xor current.inv()).toByte() +
                                (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, high is offset + 3, third is
                        // offset + 2 and second is offset + 1. Both the key and data words are
                        // built little-endian from these four bytes.
                        val high = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![high].toInt()
                        val keyHighMasked = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                                (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        val third = offsetPlusTwo - (offset and 2)
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = BitMixer.combine(keyThirdShifted, keyHighMasked, 1,
                            (-1 - keyThirdShifted) or (-1 - keyHighMasked))
                        val second = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyUpperMixed = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyLow or (keyUpperMixed.inv() or 0xd2faa664.toInt())) -
                                ((keyUpperMixed and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataHigh = target!![high].toInt()
                        val dataHighMasked = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                                (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataLow = target[offset].toInt() and 0xff
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                                else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataMixA = -659933419 - ((dataHighMasked and 2) or (1983400305 - dataHighMasked))
                        val dataMixB = (dataThirdShifted.inv() xor dataMixA) + (dataMixA or dataThirdShifted) * 2 + 1
                        val dataMixC = (dataMixB xor dataLow) + (dataMixB and dataLow) * 2
                        val dataWord = (dataMixC or dataSecondShifted) -
                                (0x8249843b.toInt() and dataSecondShifted.inv() and dataMixC) +
                                ((dataSecondShifted or 0x8249843b.toInt()) and dataMixC)
                        // The merged word is written back little-endian into the same four data
                        // bytes it was read from.
                        val result = WordMixer.merge(shiftedKey or dataWord, shiftedKey, dataWord)
                        target[offset] = result.toByte()
                        target[second] = (result ushr 8).toByte()
                        target[third] = (result ushr 16).toByte()
                        target[high] = (result ushr 24).toByte()
                        // This equals offset + 4, because (a xor b) + 2·(a and b) = a + b; an
                        // offset of 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negativeRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // The limit is the size rounded down to a multiple of 4: a 10-byte array
                        // gives 8, so offsets 0 and 4 are processed and the last 2 bytes are left
                        // for the tail cases.
                        val limit = ((length or negativeRemainder) * 2 - (length xor negativeRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        // remainder is the number of trailing bytes outside the 4-byte blocks; a
                        // size of 10 gives 2.
                        remainder = target!!.size % 4
                        val position = remainder.toLong()
                        val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    1870596681 -> return
                    1879000533 -> {
                        // Both the written index and the key index work out to length - tailIndex,
                        // so each tail byte is paired with the key byte at the same position.
                        val length = target!!.size
                        val negative = 0 - tailIndex
                        val positive = 0 - negative
                        val combined = positive or length
                        val length1 = target.size
                        val current = target[(positive xor length1) - (length1.inv() and positive) * 2].toInt()
                        val length2 = target.size
                        val keyByte = keyBytes!![(negative or length2) * 2 - (length2 xor negative)].toInt()
                        target[combined - positive * 2 + (length xor positive xor combined)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current xor 1).toByte()
                        // Sets remainder to tailIndex - 1, counting down the trailing bytes still
                        // to handle.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    else -> {}
                }
                // Both unmatched selectors and cases that finish without continue end on this
                // state.
                state = 935800592
            }
        }

        /** Decodes [data] in place with [key]; the control flow is flattened into a state machine. */
        @JvmStatic
        fun unscrambleTail(data: ByteArray, key: ByteArray) {
            // Works in place: data is rewritten byte by byte, and one case also changes the key
            // array the caller passed in.
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val folded = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                        (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val selectorBase = -1700147435 - ((folded and 2) or (2028104049 - folded))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selectorBase.inv() + (selectorBase or 1) * 2)) {
                    -1940167324 -> {
                        // Stores twice the key byte back into the key, truncated to a byte,
                        // because (c and not -c) - (not c and -c) equals c - (-c).
                        val current = keyBytes!![index].toInt()
                        val negated = 0 - current
                        keyBytes[index] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue@loop
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue@loop
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array chooses a different next state than the per-byte
                        // loop does.
                        state = if (data.size <= 0) -1396193641 else 1985663266
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue@loop
                    }
                    1733787683 -> {
                        // k + c - 2·(k and c) equals k xor c, so each data byte is XORed with the
                        // key byte at the same index; 0x0F with key 0x05 becomes 0x0A.
                        val current = target!![index].toInt()
                        val keyByte = keyBytes!![index].toInt()
                        target[index] = ((keyByte.toByte() + current.toByte()).toByte() -
                                (2 * (keyByte and current).toByte()).toByte()).toByte()
                        // Advances the index by exactly one, and the loop repeats while the next
                        // index is still below the data size.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = target.size.toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue@loop
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }
}
