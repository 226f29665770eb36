/*
 * Runs a set of device environment checks and reports them as a three-flag ScanResult, or, in any
 * non-zero mode, searches installed activities for a package that
 * RootChecker.checkPackageSignature accepts. performChecks passes its findings to the shared
 * RootChecker helper through addPair and storeDeferred, and ORs each check into one of three
 * booleans. Every string it compares or records is first built by a decode call on byte arrays. A
 * native call returns a keyed, xor-masked list of package names, and their resolved APK paths are
 * sent back through native code. In non-zero modes, the chosen package name is kept in the
 * helper's storage so that later runs can check it first.
 */
package app.codec

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.aheaditec.talsec_security.security.Natives
import java.io.File
import java.util.regex.Pattern
import random.RandomHolder
import util.ArrayUtils2

/**
 * Holds the helper, context and mode fixed at construction; mode is read once per run call and
 * picks between the two paths.
 */
class IntegrityChecker(
    val helper: RootChecker,
    val context: Context,
    val mode: Int
) : Runner {

    // mode 0 runs the device checks; any other mode looks for a package that passes the signature check
    override fun run(): ScanResult {
        return when (mode) {
            0 -> performChecks()
            else -> {
                val pm = context.packageManager
                // flag turns true only when a queried activity's package passes the signature
                // check; the returned first field is its negation, so false means a package was
                // found.
                var flag = false

                val prefsMgr = helper.storage
                // Storage is optional; without it the remembered package is neither read nor
                // written, and the activity query below always runs.
                if (prefsMgr != null) {
                    val keyBytes = byteArrayOf()
                    StorageManager.decode(keyBytes, byteArrayOf())
                    val stored = prefsMgr.store.getString(String(keyBytes, Charsets.UTF_8).intern())
                    if (stored != null) {
                        // A remembered package that still passes returns at once with the same
                        // flags as a fresh match, skipping the activity query.
                        if (helper.checkPackageSignature(pm, stored)) return ScanResult(false, true, true)
                        val removeBytes = byteArrayOf()
                        StorageManager.decode(removeBytes, byteArrayOf())
                        val removeKey = String(removeBytes, Charsets.UTF_8).intern()
                        // The remembered entry is dropped when it no longer passes, so a stale
                        // name is not retried on the next run.
                        prefsMgr.store.prefs.edit().apply { remove(removeKey); apply() }
                    }
                }

                // Any exception from building the intent, the query or the store write leaves flag
                // as it was, so the result reports no match unless flag had already been set.
                try {
                    val actionBytes = byteArrayOf()
                    RootChecker.decode(actionBytes, byteArrayOf())
                    val intent = Intent(String(actionBytes, Charsets.UTF_8).intern())
                    // MATCH_ALL asks the package manager to list activities without the
                    // default-only filtering.
                    val list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
                    list?.let {
                        for (ri in it) {
                            val pkg = ri.activityInfo?.packageName ?: continue
                            // Activities without activityInfo or a package name are skipped; only
                            // the first passing package is stored, and the loop stops there.
                            if (helper.checkPackageSignature(pm, pkg)) {
                                val store = prefsMgr?.store
                                val storeBytes = byteArrayOf()
                                StorageManager.decode(storeBytes, byteArrayOf())
                                store?.putString(String(storeBytes, Charsets.UTF_8).intern(), pkg)
                                flag = true
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // a failed lookup counts as no match
                }

                ScanResult(!flag, true, true)
            }
        }
    }

    /**
     * Returns a ScanResult whose three fields are the negations of three groups: result (tags,
     * native package list, files, paths, writable dirs, processes and helper checks), secondResult
     * and thirdResult. A true field means its group found nothing.
     */
    private fun performChecks(): ScanResult {
        var result: Boolean

        val tags = Build.TAGS
        var tagsFound = false
        if (tags != null) {
            val tagBytes = byteArrayOf()
            RootChecker.decode(tagBytes, byteArrayOf())
            // Build.TAGS can be null, in which case this check counts as not found.
            tagsFound = tags.contains(String(tagBytes, Charsets.UTF_8).intern())
        }
        if (tagsFound) {
            val tagLabelBytes = byteArrayOf()
            RootChecker.decode(tagLabelBytes, byteArrayOf())
            helper.addPair(String(tagLabelBytes, Charsets.UTF_8).intern(), tags)
        }

        val generator = RandomHolder.instance
        // Two random ints are reduced to byte keys. key1 seeds the check byte and key2 masks each
        // returned byte, and both are passed again to encode and natives.c below.
        val key1 = ArrayUtils2.toByteValue(generator.nextInt())
        val key2 = ArrayUtils2.toByteValue(generator.nextInt())
        val natives = Natives.a
        val encoded = natives.b(key1, key2)

        val indexBytes = byteArrayOf()
        RootChecker.decode(indexBytes, byteArrayOf())
        val indexKey = String(indexBytes, Charsets.UTF_8).intern()

        var decoded: ByteArray? = null
        var cfgIdx: List<String>? = null

        // A null reply from natives.b only records a deferred message; cfgIdx stays null, so the
        // package path step is skipped.
        if (encoded == null) {
            val messageBytes = byteArrayOf()
            PayloadCodec.decode(messageBytes, byteArrayOf())
            helper.storeDeferred(indexKey, String(messageBytes, Charsets.UTF_8).intern())
        } else {
            // Each byte is xored with key2; the last byte is the check byte and the rest is the
            // payload. Example: key1 = 7, key2 = 5 and encoded = [6, 7, 3] give xored [3, 2, 6],
            // payload [3, 2] and check byte 6, and calc = 7 xor 3 xor 2 = 6, so it matches.
            val xored = encoded.map { (it.toInt() xor key2.toInt()).toByte() }
            val payload = xored.dropLast(1).toByteArray()
            val hash = xored.last()

            // simple xor hash of payload, seeded with key1
            var calc = key1.toInt()
            // A one-byte reply has an empty payload, so its check byte must equal key1 itself.
            if (encoded.size != 1) {
                for (b in payload) calc = calc xor b.toInt()
            }

            decoded = payload
            // Branches are tried in order and only the first match runs. A bad check byte, or a
            // payload equal to expectedA or expectedB, records the deferred message, while
            // expectedC discards the payload silently; each of these leaves cfgIdx null.
            when {
                hash != calc.toByte() -> {
                    val messageBytes = byteArrayOf()
                    PayloadCodec.decode(messageBytes, byteArrayOf())
                    helper.storeDeferred(indexKey, String(messageBytes, Charsets.UTF_8).intern())
                    decoded = null
                }
                payload.contentEquals(helper.expectedA) -> {
                    val messageBytes = byteArrayOf()
                    PayloadCodec.decode(messageBytes, byteArrayOf())
                    helper.storeDeferred(indexKey, String(messageBytes, Charsets.UTF_8).intern())
                    decoded = null
                }
                payload.contentEquals(helper.expectedB) -> {
                    val messageBytes = byteArrayOf()
                    PayloadCodec.decode(messageBytes, byteArrayOf())
                    helper.storeDeferred(indexKey, String(messageBytes, Charsets.UTF_8).intern())
                    decoded = null
                }
                payload.contentEquals(helper.expectedC) -> decoded = null
            }

            cfgIdx = decoded?.let {
                val text = String(it, Charsets.UTF_8)
                // The text is expected to end with a comma: "a,b," splits into [a, b, ""], and
                // dropLast removes the empty tail, giving [a, b]. An empty text yields an empty
                // list, which still runs the step below with no paths.
                if (text.isEmpty()) emptyList() else text.split(',').dropLast(1)
            }
        }

        var packagesFound = false
        if (cfgIdx != null) {
            val paths = mutableListOf<String>()
            for (name in cfgIdx) {
                // Names that do not resolve, or that have no sourceDir, are left out, so paths can
                // be shorter than cfgIdx.
                RootChecker.findApplicationInfo(context, name)?.sourceDir?.let { paths.add(it) }
            }
            val payload = natives.c(PayloadCodec.encode(paths.toTypedArray(), key1, key2), key1, key2)
            val matchBytes = byteArrayOf()
            RootChecker.decode(matchBytes, byteArrayOf())
            val match = helper.checkEncodedBoolean(payload, key1, key2, String(matchBytes, Charsets.UTF_8).intern())
            // checkEncodedBoolean may return null, which is treated the same as false.
            if (match == true) {
                val pairKeyBytes = byteArrayOf()
                RootChecker.decode(pairKeyBytes, byteArrayOf())
                val pairKey = String(pairKeyBytes, Charsets.UTF_8).intern()
                val pairValueBytes = byteArrayOf()
                RootChecker.decode(pairValueBytes, byteArrayOf())
                helper.addPair(pairKey, String(pairValueBytes, Charsets.UTF_8).intern())
                packagesFound = true
            }
        }
        result = packagesFound or tagsFound

        val checkKeyBytes = byteArrayOf()
        RootChecker.decode(checkKeyBytes, byteArrayOf())
        val checkKey = String(checkKeyBytes, Charsets.UTF_8).intern()
        val checkValueBytes = byteArrayOf(-17)
        RootChecker.decode(checkValueBytes, byteArrayOf())
        result = result or helper.checkKeyValue(checkKey, String(checkValueBytes, Charsets.UTF_8).intern())

        // Stops at the first existing path, so only that one is recorded.
        for (path in DetectionLists.existencePaths) {
            if (File(path).exists()) {
                val existsBytes = byteArrayOf()
                RootChecker.decode(existsBytes, byteArrayOf())
                helper.addPair(String(existsBytes, Charsets.UTF_8).intern(), path)
                result = true
                break
            }
        }

        for (name in DetectionLists.fileNames) {
            // This loop records nothing itself and stops at the first name that checkFileInDirs
            // reports.
            if (helper.checkFileInDirs(name)) { result = true; break }
        }

        val envBytes = byteArrayOf()
        RootChecker.decode(envBytes, byteArrayOf())
        val searchPath = System.getenv(String(envBytes, Charsets.UTF_8).intern())
        val separatorBytes = byteArrayOf(-99)
        RootChecker.decode(separatorBytes, byteArrayOf())
        // Splits the environment value into directories with the decoded pattern, and stops at the
        // first directory that holds the decoded file name.
        val pathDirs = Pattern.compile(String(separatorBytes, Charsets.UTF_8).intern()).split(searchPath)
        for (dir in pathDirs) {
            val fileBytes = byteArrayOf(26, 112)
            RootChecker.decode(fileBytes, byteArrayOf())
            if (File(dir, String(fileBytes, Charsets.UTF_8).intern()).exists()) {
                val dirLabelBytes = byteArrayOf()
                RootChecker.decode(dirLabelBytes, byteArrayOf())
                helper.addPair(String(dirLabelBytes, Charsets.UTF_8).intern(), dir)
                result = true
                break
            }
        }

        val targetBytes = byteArrayOf()
        RootChecker.decode(targetBytes, byteArrayOf())
        val rwTarget = String(targetBytes, Charsets.UTF_8).intern()
        // Here the absence of the file is the finding: a missing target is recorded and sets
        // result.
        val rwResult = File(rwTarget).exists()
        if (!rwResult) {
            val missingKeyBytes = byteArrayOf()
            RootChecker.decode(missingKeyBytes, byteArrayOf())
            val missingKey = String(missingKeyBytes, Charsets.UTF_8).intern()
            val missingValueBytes = byteArrayOf()
            RootChecker.decode(missingValueBytes, byteArrayOf())
            helper.addPair(missingKey, String(missingValueBytes, Charsets.UTF_8).intern())
        }
        result = result or !rwResult

        for (p in DetectionLists.writablePaths) {
            // canWrite is tested for each path, and the loop stops at the first writable one.
            if (File(p).canWrite()) {
                val writableBytes = byteArrayOf()
                RootChecker.decode(writableBytes, byteArrayOf())
                helper.addPair(String(writableBytes, Charsets.UTF_8).intern(), p)
                result = true
                break
            }
        }

        val processKeyBytes = byteArrayOf()
        RootChecker.decode(processKeyBytes, byteArrayOf())
        val processKey = String(processKeyBytes, Charsets.UTF_8).intern()
        val serviceBytes = byteArrayOf()
        RootChecker.decode(serviceBytes, byteArrayOf())
        // A null manager or a null process list leaves procFound false.
        val am = context.getSystemService(String(serviceBytes, Charsets.UTF_8).intern()) as ActivityManager?
        var procFound = false
        val procs = am?.runningAppProcesses
        if (procs != null) {
            for (pi in procs) {
                val name = pi.processName ?: continue
                var label: String? = null
                // Each process name is matched against the marker list first. Only when no marker
                // matches is the single extra substring tried, and names matching neither are
                // skipped. The first process that matches is recorded and ends the scan.
                for (m in DetectionLists.processMarkers) {
                    if (name.contains(m)) {
                        val markerBytes = byteArrayOf()
                        RootChecker.decode(markerBytes, byteArrayOf())
                        label = String(markerBytes, Charsets.UTF_8)
                        break
                    }
                }
                if (label == null) {
                    val extraBytes = byteArrayOf()
                    RootChecker.decode(extraBytes, byteArrayOf())
                    if (!name.contains(String(extraBytes, Charsets.UTF_8).intern())) continue
                    val extraLabelBytes = byteArrayOf()
                    RootChecker.decode(extraLabelBytes, byteArrayOf())
                    label = String(extraLabelBytes, Charsets.UTF_8)
                }
                helper.addPair(processKey, label.intern())
                procFound = true
                break
            }
        }
        result = result or procFound

        // Kotlin's Boolean or does not short-circuit, so every helper check here runs, and can
        // record its own findings, even after result is already true; switching to || would skip
        // them.
        result = result or helper.checkRootPackages(false)
        result = result or helper.checkInstalledApps(context)
        result = helper.scanUsageStats(context) or result
        result = result or helper.checkNativeMarker()
        result = result or helper.checkIntegerFlag()

        // secondResult is a separate group and does not affect the first ScanResult field.
        var secondResult = helper.checkNativeBoolean()
        val binaryBytes = byteArrayOf(126, 65)
        RootChecker.decode(binaryBytes, byteArrayOf())
        secondResult = secondResult or helper.checkBinaryPaths(String(binaryBytes, Charsets.UTF_8).intern())
        secondResult = secondResult or helper.checkStoredFlags()

        var thirdResult = false
        val leftBytes = byteArrayOf()
        RootChecker.decode(leftBytes, byteArrayOf())
        val left = String(leftBytes, Charsets.UTF_8).intern()
        val rightBytes = byteArrayOf()
        RootChecker.decode(rightBytes, byteArrayOf())
        // The third group runs only when the two decoded strings are equal; otherwise thirdResult
        // can be set only by the native array check below.
        if (left == String(rightBytes, Charsets.UTF_8).intern()) {
            val lookupBytes = byteArrayOf()
            RootChecker.decode(lookupBytes, byteArrayOf())
            val fileFound = helper.checkFileInDirs(String(lookupBytes, Charsets.UTF_8).intern())
            val commandBytes = byteArrayOf()
            RootChecker.decode(commandBytes, byteArrayOf())
            val command = String(commandBytes, Charsets.UTF_8).intern()
            var commandFound = false
            try {
                // A command counts as found when its process starts and exposes an input stream;
                // its output is not read.
                val p = Runtime.getRuntime().exec(command)
                if (p?.inputStream != null) commandFound = true
            } catch (e: Exception) {
                // a command that cannot be started counts as absent
            }
            if (commandFound) {
                val commandLabelBytes = byteArrayOf()
                RootChecker.decode(commandLabelBytes, byteArrayOf())
                helper.addPair(String(commandLabelBytes, Charsets.UTF_8).intern(), command)
            }
            val pathBytes = byteArrayOf()
            RootChecker.decode(pathBytes, byteArrayOf())
            thirdResult = fileFound or commandFound or
                helper.checkBinaryPaths(String(pathBytes, Charsets.UTF_8).intern()) or helper.checkFlagEquals()
        }

        val firstBytes = byteArrayOf()
        RootChecker.decode(firstBytes, byteArrayOf())
        val first = String(firstBytes, Charsets.UTF_8).intern()
        val secondBytes = byteArrayOf()
        RootChecker.decode(secondBytes, byteArrayOf())
        // This second comparison gates checkNativeArray independently of the one above, and its
        // result is ORed into thirdResult.
        if (first == String(secondBytes, Charsets.UTF_8).intern()) {
            thirdResult = thirdResult or helper.checkNativeArray()
        }

        return ScanResult(!result, !secondResult, !thirdResult)
    }
}
