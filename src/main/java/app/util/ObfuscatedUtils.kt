package app.util

import android.media.ImageReader
import android.os.SystemClock
import android.util.Log
import app.bridge2.ImageReaderHolder
import app.codec.CalendarEventData
import app.support.CoreUtils
import barcode.Address
import barcode.Barcode
import barcode.DriverLicense
import barcode.Email
import barcode.GeoPoint
import barcode.Phone
import barcode.WifiInfo
import com.google.android.gms.internal.mlkit_vision_barcode.*
import common.CrashlyticsSettings
import common.TypedText
import contact.ContactInfo
import extractor.ExtractorInput
import extractor.TimedValue
import logging.BitOps
import media.SampleStats
import media.WavChunkHeader
import mediautil.BitReader
import mediautil.Logger
import mediautil.TimeUtils
import parser.ParserException
import primitives.DigitTable
import primitives.IntRangeList
import scanner.RawBarcode
import sdk.AppContextProvider
import selection.SampleTimeline
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.RoundingMode
import java.util.Collections

abstract class ObfuscatedUtils {

    @Throws(IOException::class)
    abstract fun writeData(offset: Int, length: Int, data: ByteArray?)

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        // Clearing the two low bits rounds toward negative infinity to a multiple of 4. For
        // example, 7 gives 4, 8 stays 8, and -5 gives -8.
        @JvmStatic
        fun alignDown4(value: Int): Int = value and 3.inv()

        // With no arguments the function returns the shared empty list. Otherwise the vararg array
        // is wrapped as the range 0 until values.size of an IntRangeList. toIntArray recognises
        // that type and reads the same range back.
        @JvmStatic
        fun asIntList(vararg values: Int): List<Int> =
            if (values.isEmpty()) {
                Collections.emptyList()
            } else {
                IntRangeList(0, values.size, values)
            }

        @JvmStatic
        fun toHexString(data: ByteArray): String {
            // Each byte takes exactly two characters, so the builder is sized to avoid growing.
            val builder = StringBuilder(data.size * 2)
            for (value in data.indices) {
                // %02x formats a negative byte as its unsigned value. For example, bytes 0x0A and
                // -1 produce "0aff", always lowercase and zero-padded.
                builder.append(String.format("%02x", data[value]))
            }
            return builder.toString()
        }

        @JvmStatic
        fun isWavHeader(extractorInput: ExtractorInput): Boolean {
            // The reader holds 8 bytes. The chunk header is read through it first, and the reader
            // is then reused for the 4-byte form type.
            val bitReader = BitReader(8)
            val readInt = WavChunkHeader.read(extractorInput, bitReader).id
            // Only these two chunk ids are accepted as the outer container. Any other id means the
            // stream is not treated as WAV, and nothing further is read.
            if (readInt != 1380533830 && readInt != 1380333108) {
                return false
            }
            // The 4 bytes after the header go straight into the reader's buffer. The position is
            // reset to 0 so that readInt decodes them from the start rather than from wherever the
            // header read left off.
            extractorInput.readFully(bitReader.data, 0, 4, false)
            bitReader.setPosition(0)
            val readInt2 = bitReader.readInt()
            // The form type must equal this single value. Any other value is logged and rejected.
            if (readInt2 == 1463899717) {
                return true
            }
            Logger.w("WavHeaderReader", "Unsupported form type: $readInt2")
            return false
        }

        @Throws(ParserException::class)
        @JvmStatic
        fun findWavChunk(chunkType: Int, extractorInput: ExtractorInput, bitReader: BitReader): WavChunkHeader {
            // The input must be positioned at a chunk boundary. Each pass reads one header and, if
            // its id does not match, skips that whole chunk, so on return the input sits just
            // after the header of the wanted chunk.
            var read = WavChunkHeader.read(extractorInput, bitReader)
            while (read.id != chunkType) {
                BitOps.logUnknownChunk(read.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // Skip the 8-byte header and the body, plus one padding byte for odd-sized bodies
                var bytesToSkip = read.size + 8
                // For example, a body size of 5 is odd, so 5 + 9 = 14 bytes are skipped. A body
                // size of 6 skips 14 bytes as well.
                if (read.size % 2 != 0L) {
                    bytesToSkip = read.size + 9
                }
                // skipFully takes an Int, so a skip above Int.MAX_VALUE bytes cannot be expressed
                // and is reported as a ParserException instead of silently truncating.
                if (bytesToSkip > 2147483647L) {
                    throw ParserException.create("Chunk is too large (~2GB+) to skip; id: ${read.id}")
                }
                extractorInput.skipFully(bytesToSkip.toInt())
                read = WavChunkHeader.read(extractorInput, bitReader)
            }
            return read
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            // Narrowing keeps only the low 32 bits, and the comparison detects loss. For example,
            // 2147483648 narrows to -2147483648, which differs from the input, so the argument
            // check receives false together with the value.
            val i = value.toInt()
            CoreUtils.checkArgumentLong(value, i.toLong() == value, "Out of range: %s")
            return i
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // An IntRangeList is copied over its start until end slice. The copy is only the
            // visible range, not the whole backing array.
            if (collection is IntRangeList) {
                return collection.array.copyOfRange(collection.start, collection.end)
            }
            val array = collection.toTypedArray()
            val result = IntArray(array.size)
            for (i in result.indices) {
                // Every element must be a Number, so a null or non-numeric element fails the cast.
                // Long values are truncated by toInt, so 4294967297 becomes 1.
                result[i] = (array[i] as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun toLongArray(array: Serializable): LongArray? =
            when (array) {
                is IntArray -> {
                    val result = LongArray(array.size)
                    for (i in result.indices) {
                        result[i] = array[i].toLong()
                    }
                    result
                }
                is LongArray -> array
                else -> null
            }

        @JvmStatic
        fun countAvailableSamples(sampleTimeline: SampleTimeline): SampleStats {
            var available = 0
            // The clock is read once, so every index is judged against the same instant rather
            // than a time that drifts during the loop.
            val realtime = SystemClock.elapsedRealtime()
            val length = sampleTimeline.length()
            for (i in 0 until length) {
                if (sampleTimeline.isAvailable(i, realtime)) {
                    available++
                }
            }
            // The third argument is the total sample count and the fourth is how many of those
            // were available at the captured time.
            return SampleStats(1, 0, length, available)
        }

        /**
         * Parses a base-10 integer with an optional leading minus sign. Digits are accumulated
         * negatively so that the most negative value fits; returns null for invalid input or
         * values outside the Int range.
         */
        @JvmStatic
        fun parseIntOrNull(string: String): Int? {
            val parsed: Long? = run {
                if (string.isEmpty()) {
                    return@run null
                }
                val negative = string[0] == '-'
                var index = if (negative) 1 else 0
                if (index == string.length) {
                    return@run null
                }
                // The first character after an optional sign must be a digit. For this reason "-"
                // alone and "" have already returned null.
                val first = string[index++]
                // Characters at or above 0x80 skip the table lookup, which has entries only for
                // the ASCII range, and count as invalid.
                val firstDigit = if (first < '\u0080') DigitTable.digitValues[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) {
                    return@run null
                }
                var accumulator = -firstDigit.toLong()
                val limit = Long.MIN_VALUE / 10
                while (index < string.length) {
                    val next = string[index++]
                    val digit = if (next < '\u0080') DigitTable.digitValues[next.code].toInt() else -1
                    // Checking against MIN_VALUE / 10 before multiplying keeps accumulator * 10
                    // from overflowing the Long.
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        return@run null
                    }
                    accumulator *= 10
                    // This test ensures that subtracting the digit cannot go below Long.MIN_VALUE.
                    // A string with too many digits therefore returns null instead of wrapping.
                    if (accumulator < digit + Long.MIN_VALUE) {
                        return@run null
                    }
                    accumulator -= digit
                }
                if (negative) {
                    accumulator
                } else if (accumulator == Long.MIN_VALUE) {
                    null
                } else {
                    -accumulator
                }
            }
            // The Long result must survive a round trip through Int. "-2147483648" parses to
            // Int.MIN_VALUE, while "2147483648" returns null.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        // The offset start - origin goes to TimeUtils.scaleLongToLong with 1000000 and timeUs,
        // rounding down, and the result is added to presentationTimeUs. With start equal to
        // origin, the result is presentationTimeUs unchanged.
        @JvmStatic
        fun scaleTimestamp(presentationTimeUs: Long, start: Long, timeUs: Int, origin: Long): Long =
            presentationTimeUs + TimeUtils.scaleLongToLong(start - origin, 1000000L, timeUs, RoundingMode.DOWN)

        @JvmStatic
        fun clampToInt(value: Long): Int {
            // Out-of-range values saturate instead of wrapping. For example, 3000000000 gives
            // Int.MAX_VALUE, and -3000000000 gives Int.MIN_VALUE.
            if (value > 2147483647L) return Int.MAX_VALUE
            if (value < -2147483648L) return Int.MIN_VALUE
            return value.toInt()
        }

        // @Synchronized keeps concurrent loads from reading and deleting the same file at once.
        @Synchronized
        @JvmStatic
        fun loadPersistedEvents(): PersistedEvents {
            val context = AppContextProvider.getApplicationContext()
            var ois: ObjectInputStream? = null
            var persistedEvents: PersistedEvents? = null

            try {
                val inputStream = context.openFileInput("AppEventsLogger.persistedevents")
                // KeyStoreHelper is used as the ObjectInputStream here, over a buffered file
                // stream.
                ois = KeyStoreHelper(BufferedInputStream(inputStream))
                persistedEvents = ois.readObject() as PersistedEvents
            } catch (e: FileNotFoundException) {
                // No events yet
            } catch (e: Exception) {
                Log.w("k4.g", "Got unexpected exception while reading events: ", e)
            } finally {
                // Closing happens before the delete in the same finally block, so the file is not
                // deleted while still open for reading.
                CrashlyticsSettings.closeQuietly(ois)

                try {
                    // The file is removed after every load, whether or not reading succeeded.
                    // Events are therefore handed out once, and a corrupt file is not read again
                    // on the next call.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w("k4.g", "Got unexpected exception when removing events file: ", e)
                }
            }

            // Callers never receive null: any failure or absent file yields a fresh, empty
            // PersistedEvents.
            return persistedEvents ?: PersistedEvents()
        }

        @JvmStatic
        fun savePersistedEvents(events: PersistedEvents) {
            val context = AppContextProvider.getApplicationContext()
            var oos: ObjectOutputStream? = null

            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any previous file contents with
                // this write.
                val outputStream = context.openFileOutput("AppEventsLogger.persistedevents", 0)
                oos = ObjectOutputStream(BufferedOutputStream(outputStream))
                oos.writeObject(events)
            } catch (e: Throwable) {
                try {
                    Log.w("k4.g", "Got unexpected exception while persisting events: ", e)

                    try {
                        context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                    } catch (ignored: Exception) {}

                } finally {
                    // The stream is closed on this failure path too, before returning. The success
                    // path closes it below.
                    CrashlyticsSettings.closeQuietly(oos)
                }
                return
            }
            CrashlyticsSettings.closeQuietly(oos)
        }

        @JvmStatic
        fun indexOfInt(key: Int, from: Int, to: Int, map: IntArray): Int {
            // The scan is linear over from until to, and the first match wins. If from >= to the
            // loop does nothing and -1 is returned, the same as when the key is absent.
            for (p in from until to) {
                if (map[p] == key) {
                    return p
                }
            }
            return -1
        }

        @JvmStatic
        fun makeSerializable(delegate: supplier.Wrapper): supplier.Wrapper {
            // Inputs that already are either wrapper type are returned unchanged, so calling this
            // twice does not nest wrappers.
            if (delegate is supplier.ObjectWrapper) {
                return delegate
            }
            if (delegate is supplier.SerializableWrapper) {
                return delegate
            }
            // The choice of wrapper depends on whether the delegate itself is Serializable.
            return if (delegate is Serializable) {
                supplier.SerializableWrapper(delegate)
            } else {
                supplier.ObjectWrapper(delegate)
            }
        }

        @JvmStatic
        fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderHolder {
            // The dimensions, image format and maximum number of images are passed straight to
            // ImageReader.newInstance. The holder wraps the new reader.
            val imageReader = ImageReader.newInstance(width, height, format, maxImages)
            return ImageReaderHolder(imageReader)
        }

        @JvmStatic
        fun readIntBigEndian(array: ByteArray): Int {
            // Only the first 4 bytes are read; longer arrays are accepted and their extra bytes
            // ignored.
            require(array.size >= 4) { "array too small: ${array.size} < 4" }
            // The first byte is not masked because shifting by 24 discards its sign-extended bits.
            // For example, 01 02 03 04 gives 16909060, and FF 00 00 00 gives -16777216.
            return ((array[0].toInt() shl 24)
                or ((array[1].toInt() and 0xFF) shl 16)
                or ((array[2].toInt() and 0xFF) shl 8)
                or (array[3].toInt() and 0xFF))
        }

        /**
         * Converts a scanned barcode into a map of plain values. The raw value is one of two
         * ML Kit representations, selected by its kind.
         */
        @JvmStatic
        fun barcodeToMap(barcode: Barcode): Map<String, Any?> {
            // Every field below checks raw.kind: 0 casts raw.value to zzyb and calls its methods,
            // while any other kind casts to zzu and reads its properties. Each section builds a
            // domain object first and then maps it, and a section that is absent stays null in the
            // result.
            val raw = barcode.raw

            val calendarEvent = if (raw.kind == 0) {
                (raw.value as zzyb).zzc()?.let {
                    // Start and end are converted with RawBarcode.toTimedValue on this path. The
                    // other path builds TimedValue directly with a second argument of 2.
                    CalendarEventData(
                        it.zzg(),
                        it.zzc(),
                        it.zzd(),
                        it.zze(),
                        it.zzf(),
                        RawBarcode.toTimedValue(it.zzb()),
                        RawBarcode.toTimedValue(it.zza())
                    )
                }
            } else {
                (raw.value as zzu).zzl?.let {
                    CalendarEventData(
                        it.zza,
                        it.zzb,
                        it.zzc,
                        it.zzd,
                        it.zze,
                        it.zzf?.let { dt -> TimedValue(dt.zzh, 2) },
                        it.zzg?.let { dt -> TimedValue(dt.zzh, 2) }
                    )
                }
            }

            // start and end are exported only as their timeUs values, so the map carries plain
            // numbers rather than TimedValue objects.
            val calendarEventMap = calendarEvent?.let {
                mapOf(
                    "description" to it.description,
                    "end" to (it.end as TimedValue?)?.timeUs,
                    "location" to it.location,
                    "organizer" to it.organizer,
                    "start" to (it.start as TimedValue?)?.timeUs,
                    "status" to it.status,
                    "summary" to it.summary
                )
            }

            val contactInfo = if (raw.kind == 0) {
                (raw.value as zzyb).zzd()?.let { src ->
                    ContactInfo(
                        src.zza()?.let {
                            // The contact's name is carried in a CalendarEventData built by
                            // position. The "name" map below reads each part back through the
                            // property at the same constructor position, so the argument order
                            // here and that map must change together.
                            CalendarEventData(
                                it.zzb(),
                                it.zzf(),
                                it.zze(),
                                it.zza(),
                                it.zzd(),
                                it.zzc(),
                                it.zzg()
                            )
                        },
                        src.zzb(),
                        src.zzc(),
                        src.zzf()?.filterNotNull()?.map { Phone(it.zzb(), it.zza()) } ?: ArrayList<Phone>(),
                        src.zze()?.filterNotNull()?.map {
                            Email(it.zza(), it.zzb(), it.zzd(), it.zzc())
                        } ?: ArrayList<Email>(),
                        src.zzg()?.asList() ?: ArrayList<String>(),
                        src.zzd()?.filterNotNull()?.map { Address(it.zza(), it.zzb()) } ?: ArrayList<Address>()
                    )
                }
            } else {
                (raw.value as zzu).zzm?.let { src ->
                    ContactInfo(
                        src.zza?.let {
                            CalendarEventData(
                                it.zza,
                                it.zzb,
                                it.zzc,
                                it.zzd,
                                it.zze,
                                it.zzf,
                                it.zzg
                            )
                        },
                        src.zzb,
                        src.zzc,
                        src.zzd?.filterNotNull()?.map { Phone(it.zzb, it.zza) } ?: ArrayList<Phone>(),
                        src.zze?.filterNotNull()?.map {
                            Email(it.zza, it.zzb, it.zzc, it.zzd)
                        } ?: ArrayList<Email>(),
                        src.zzf?.asList() ?: ArrayList<String>(),
                        src.zzg?.filterNotNull()?.map { Address(it.zza, it.zzb) } ?: ArrayList<Address>()
                    )
                }
            }

            val contactMap = contactInfo?.let { info ->
                mapOf(
                    "addresses" to (info.addresses as List<Address>).map { addr ->
                        mapOf(
                            "addressLines" to addr.addressLines.map { it.toString() },
                            "type" to addr.type
                        )
                    },
                    "emails" to (info.emails as List<Email>).map { emailToMap(it) },
                    "name" to (info.name as CalendarEventData?)?.let { name ->
                        mapOf(
                            "first" to name.organizer,
                            "formattedName" to name.summary,
                            "last" to name.start,
                            "middle" to name.status,
                            "prefix" to name.location,
                            "pronunciation" to name.description,
                            "suffix" to name.end
                        )
                    },
                    "organization" to info.organization,
                    "phones" to (info.phones as List<Phone>).map { phone ->
                        mapOf(
                            "number" to phone.number,
                            "type" to phone.type
                        )
                    },
                    "title" to info.title,
                    "urls" to info.urls
                )
            }

            val corners = barcode.corners
            // Corner coordinates are converted to Double. If barcode.corners is null, this entry
            // is null rather than an empty list.
            val cornersMap = corners?.map { point ->
                mapOf(
                    "x" to point.x.toDouble(),
                    "y" to point.y.toDouble()
                )
            }

            val displayValue = if (raw.kind == 0) {
                (raw.value as zzyb).zzl()
            } else {
                (raw.value as zzu).zzc
            }

            val driverLicense = if (raw.kind == 0) {
                (raw.value as zzyb).zze()?.let {
                    DriverLicense(
                        it.zzf(),
                        it.zzh(),
                        it.zzn(),
                        it.zzl(),
                        it.zzi(),
                        it.zzc(),
                        it.zza(),
                        it.zzb(),
                        it.zzd(),
                        it.zzm(),
                        it.zzj(),
                        it.zzg(),
                        it.zze(),
                        it.zzk()
                    )
                }
            } else {
                (raw.value as zzu).zzn?.let {
                    DriverLicense(
                        it.zza,
                        it.zzb,
                        it.zzc,
                        it.zzd,
                        it.zze,
                        it.zzf,
                        it.zzg,
                        it.zzh,
                        it.zzi,
                        it.zzj,
                        it.zzk,
                        it.zzl,
                        it.zzm,
                        it.zzn
                    )
                }
            }

            val driverLicenseMap = driverLicense?.let {
                mapOf(
                    "addressCity" to it.addressCity,
                    "addressState" to it.addressState,
                    "addressStreet" to it.addressStreet,
                    "addressZip" to it.addressZip,
                    "birthDate" to it.birthDate,
                    "documentType" to it.documentType,
                    "expiryDate" to it.expiryDate,
                    "firstName" to it.firstName,
                    "gender" to it.gender,
                    "issueDate" to it.issueDate,
                    "issuingCountry" to it.issuingCountry,
                    "lastName" to it.lastName,
                    "licenseNumber" to it.licenseNumber,
                    "middleName" to it.middleName
                )
            }

            val email = if (raw.kind == 0) {
                (raw.value as zzyb).zzf()?.let {
                    Email(it.zza(), it.zzb(), it.zzd(), it.zzc())
                }
            } else {
                (raw.value as zzu).zzf?.let {
                    Email(it.zza, it.zzb, it.zzc, it.zzd)
                }
            }

            val emailMap = email?.let { emailToMap(it) }
            val format = raw.format()
            // Zero and any value above 4096 are reported as -1. For example, 256 passes through
            // unchanged, while 0 and 8192 both become -1.
            val validFormat = if (format > 4096 || format == 0) -1 else format

            val geoPoint = if (raw.kind == 0) {
                (raw.value as zzyb).zzg()?.let { GeoPoint(it.zza(), it.zzb()) }
            } else {
                (raw.value as zzu).zzk?.let { GeoPoint(it.zza, it.zzb) }
            }

            val geoPointMap = geoPoint?.let {
                mapOf(
                    "latitude" to it.latitude,
                    "longitude" to it.longitude
                )
            }

            val phone = if (raw.kind == 0) {
                (raw.value as zzyb).zzh()?.let { Phone(it.zzb(), it.zza()) }
            } else {
                (raw.value as zzu).zzg?.let { Phone(it.zzb, it.zza) }
            }

            val phoneMap = phone?.let {
                mapOf(
                    "number" to it.number,
                    "type" to it.type
                )
            }

            // The byte array is cloned, so the returned map does not share its array with the
            // barcode object.
            val rawBytes = if (raw.kind == 0) {
                (raw.value as zzyb).zzn()
            } else {
                (raw.value as zzu).zzo
            }?.clone()

            val rawValue = raw.rawValue()

            // Null bounds give null. Inverted bounds, for example left 10 and right 5, give an
            // empty map. Otherwise the map holds width and height as Doubles.
            val sizeMap = barcode.bounds?.let { rect ->
                if (rect.left > rect.right || rect.top > rect.bottom) {
                    emptyMap<String, Double>()
                } else {
                    mapOf(
                        "width" to rect.width().toDouble(),
                        "height" to rect.height().toDouble()
                    )
                }
            }

            // The SMS and the URL share TypedText. The third argument is 1 here and 2 for the URL,
            // and the maps below read text and target under different keys.
            val sms = if (raw.kind == 0) {
                (raw.value as zzyb).zzi()?.let { TypedText(it.zza(), it.zzb(), 1) }
            } else {
                (raw.value as zzu).zzh?.let { TypedText(it.zza, it.zzb, 1) }
            }

            val smsMap = sms?.let {
                mapOf(
                    "message" to it.text,
                    "phoneNumber" to it.target
                )
            }

            val type = raw.valueType()

            val url = if (raw.kind == 0) {
                (raw.value as zzyb).zzj()?.let { TypedText(it.zza(), it.zzb(), 2) }
            } else {
                (raw.value as zzu).zzj?.let { TypedText(it.zza, it.zzb, 2) }
            }

            val urlMap = url?.let {
                mapOf(
                    "title" to it.text,
                    "url" to it.target
                )
            }

            val wifiInfo = if (raw.kind == 0) {
                (raw.value as zzyb).zzk()?.let { WifiInfo(it.zzc(), it.zzb(), it.zza()) }
            } else {
                (raw.value as zzu).zzi?.let { WifiInfo(it.zza, it.zzb, it.zzc) }
            }

            val wifiMap = wifiInfo?.let {
                mapOf(
                    "encryptionType" to it.encryptionType,
                    "password" to it.password,
                    "ssid" to it.ssid
                )
            }

            // The map always has these 16 keys. Sections the barcode lacks map to null, except the
            // format, which falls back to -1.
            return mapOf(
                "calendarEvent" to calendarEventMap,
                "contactInfo" to contactMap,
                "corners" to cornersMap,
                "displayValue" to displayValue,
                "driverLicense" to driverLicenseMap,
                "email" to emailMap,
                "format" to validFormat,
                "geoPoint" to geoPointMap,
                "phone" to phoneMap,
                "rawBytes" to rawBytes,
                "rawValue" to rawValue,
                "size" to sizeMap,
                "sms" to smsMap,
                "type" to type,
                "url" to urlMap,
                "wifi" to wifiMap
            )
        }

        @JvmStatic
        fun emailToMap(email: Email): Map<String, Any?> {
            return mapOf(
                "address" to email.address,
                "body" to email.body,
                "subject" to email.subject,
                "type" to email.type
            )
        }

    }
}
