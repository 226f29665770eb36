/*
 * Adapts a single delegate object to many callback, listener and writer interfaces, and each
 * method casts the delegate to the one concrete type it works with. The constructor chosen fixes
 * that type: a barcode writer, an event logger, built audio attributes, a key configuration, a
 * reflective field or a UUID, or whatever object is passed in directly. Calling a method whose
 * cast does not match the delegate throws ClassCastException. The Matroska methods share mutable
 * reader state. startElement resets per-element fields, setIntegerElement fills the current track
 * and the reader's timing fields, and readBlock moves through blockState 0, 1 and 2, possibly
 * across several calls for one block. The companion routine rewrites a byte array in place and is
 * used by the key-configuration constructor.
 */
package app.core

import android.content.Context
import android.media.AudioAttributes
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.analytics.EventLogger
import app.analytics.Padding
import app.api29.AudioAttributesCompat29
import app.api32.AudioAttributesCompat32
import app.arith.Arith
import app.arrays.ArrayUtils2
import app.barcode.BarcodeFormat
import app.barcode.BarcodeWriter
import app.bits.BitMix
import app.codec.StoreRegistry
import app.coordinator.ChildParams
import app.crypto.KeyConfig
import app.encoding.Codecs
import app.extractor.CryptoInfo
import app.extractor.ExtractorInput
import app.extractor.UnseekableMap
import app.fold.Fold
import app.hls.HlsPeriod
import app.hls.SampleStreamWrapper
import app.inject.Provider
import app.insets.InsetsListener
import app.insets.InsetsSnapshot
import app.insets.ViewState
import app.loader.LoadableSource
import app.loader.LoaderCallback
import app.loader.TrackGroups
import app.matrix.BitGrid
import app.media.AudioSettings
import app.media.ColorMapping
import app.media.ParserException
import app.media.TrackGroup
import app.menu.MenuCallback
import app.menu.PresenterCallback
import app.menu.SubMenuImpl
import app.menu.Token
import app.mkv.MatroskaReader
import app.mkv.TrackEntry
import app.oned.EanWriter
import app.panel.StateCallback
import app.panel.StatefulView
import app.presenter.ActionPresenter
import app.presenter.MenuHook
import app.render.AudioRenderer
import app.render.EventTask
import app.rpc.RequestHeaders
import app.seek.GrowableLongArray
import app.subtitle.CueSource
import app.toolbar.ToolbarMenuBridge
import app.trace.Tracer
import app.tracking.AppContextProvider
import app.tracking.Environment
import app.transport.ClientStream
import app.transport.StreamTransport
import app.util.DebugUtil
import app.util.Platform

import java.lang.reflect.Field
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Objects
import java.util.UUID

/**
 * The delegate is the only state this class holds, and it is nullable. Each override relies on the
 * caller having built the adapter around the matching object. A mismatch shows up only when the
 * method runs, not at construction.
 */
class MultiAdapter(
    @JvmField val delegate: Any?
) : Provider, StateCallback, CueSource, InsetsListener, MenuCallback, BarcodeWriter, LoaderCallback, PresenterCallback, MenuHook {

    /**
     * Uses a fresh EanWriter(0) as the delegate, which encodeUpcA needs because it casts the
     * delegate to EanWriter.
     */
    constructor() : this(delegate = EanWriter(0))
    constructor(loggerImpl: EventLogger) : this(delegate = loggerImpl)
    /**
     * Wraps the context in an EventLogger with a null second argument, so recordEvent can later
     * cast the delegate back to EventLogger.
     */
    constructor(context: Context) : this(EventLogger(context, null))
    /**
     * Builds AudioAttributes from the settings' content type, with flags 0 and usage 1. The
     * SDK-specific configure steps are then applied to the same builder before build().
     */
    constructor(attrs: AudioSettings) : this(delegate = AudioAttributes.Builder()
        .setContentType(attrs.contentType)
        .setFlags(0)
        .setUsage(1)
        .let {
            // The two checks are independent, not else-if, so on SDK 32 and above both the 29 and
            // the 32 configuration run, in that order.
            val sdkInt = Platform.sdkInt
            if (sdkInt >= 29) AudioAttributesCompat29.configure(it)
            if (sdkInt >= 32) AudioAttributesCompat32.configure(it)
            it
        }
        .build())

    // Clears the stores when the key built from the config has not been recorded yet.
    constructor(cfg: KeyConfig) : this(delegate = cfg) {
        // The store key is the concatenation of tags, iv, every group and hints, in that order,
        // with no separator between the four parts.
        val builder = StringBuilder()
        // A null tag array falls back to the interned text that unscrambleBytes leaves in a
        // freshly created byte array. The same fallback is used for iv, groups and hints.
        val tagsText = cfg.tags?.let { ArrayUtils2.join(it, null, null, 63) } ?: run {
            val bytes = byteArrayOf()
            unscrambleBytes(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }
        builder.append(tagsText)
        val ivText = cfg.iv?.let { ArrayUtils2.join(it, null, null, 63) } ?: run {
            val bytes = byteArrayOf()
            unscrambleBytes(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }
        builder.append(ivText)
        // Each group is joined on its own and appended directly after the previous one, so a group
        // boundary is not marked in the key.
        val groups = cfg.groups
        if (groups != null) {
            for (group in groups) {
                builder.append(ArrayUtils2.join(group, null, null, 63))
            }
        } else {
            val bytes = byteArrayOf()
            unscrambleBytes(bytes, byteArrayOf())
            builder.append(String(bytes, StandardCharsets.UTF_8).intern())
        }
        // Reads hints through the delegate cast rather than through cfg. The primary constructor
        // stored cfg as the delegate, so both refer to the same object.
        val hintsText = (delegate as KeyConfig).hints?.let { ArrayUtils2.join(it, null, null, 63) } ?: run {
            val bytes = byteArrayOf()
            unscrambleBytes(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }
        val key = builder.append(hintsText).toString()

        val charset = StandardCharsets.UTF_8
        // Only a key not yet recorded in the tertiary store triggers the reset. A repeat
        // construction with an identical configuration leaves all three stores untouched.
        if (StoreRegistry.tertiaryStore.getString(key) == null) {
            // The tertiary store is cleared before the new key is written below, so this clear
            // does not remove the marker that putString stores afterwards.
            val editor = StoreRegistry.tertiaryStore.prefs.edit()
            editor.clear()
            editor.apply()
            // The marker bytes are passed through StoreRegistry.decode in place before they become
            // the stored string value.
            val flagBytes = byteArrayOf(83)
            StoreRegistry.decode(flagBytes, byteArrayOf())
            StoreRegistry.tertiaryStore.putString(key, String(flagBytes, charset).intern())
            // The secondary and primary stores are then wiped the same way. A configuration change
            // therefore empties all three stores, while only the tertiary store gets a new entry.
            val secondaryEditor = StoreRegistry.secondaryStore.prefs.edit()
            secondaryEditor.clear()
            secondaryEditor.apply()
            val primaryEditor = StoreRegistry.primaryStore.prefs.edit()
            primaryEditor.clear()
            primaryEditor.apply()
        }
    }

    /**
     * setAccessible is applied to this Field instance once, at construction, and so affects every
     * holder of the same Field object.
     */
    constructor(field: Field) : this(delegate = field) {
        field.isAccessible = true
    }

    /**
     * Only the UUID becomes the delegate. The version and data arguments are accepted but not
     * stored.
     */
    constructor(
        uuid: UUID?,
        version: Int,
        data: ByteArray?
    ) : this(delegate = uuid)

    /**
     * A null delegate returns null, but a non-null delegate that is not a Context throws here.
     */
    override fun getContext(): Any? {
        return delegate as Context?
    }

    /**
     * For a submenu token, the whole menu tree is closed, starting from the parent's root menu,
     * before the presenter's callback hears about the change. With no callback set, only the
     * closing happens.
     */
    override fun notifyMenuVisibility(quad: Token?, flag: Boolean) {
        if (quad is SubMenuImpl) {
            quad.parentMenu.rootMenu().close(false)
        }
        val view = delegate as ActionPresenter
        view.callback?.notifyMenuVisibility(quad, flag)
    }

    /**
     * Any negative position maps to index 0, and zero or any positive position yields -1. For
     * example, -5 gives 0 and 0 gives -1.
     */
    override fun getPositionIndex(position: Long): Int {
        return if (position < 0L) 0 else -1
    }

    /**
     * If the toolbar's overflow is already showing, the panel is reported as closed. Otherwise it
     * is reported as opened only when onPreparePanel with feature 0 returns true, so a refusal
     * from the window callback leaves the overflow untouched.
     */
    override fun openOverflowMenu(quad: Token?) {
        val view = delegate as ToolbarMenuBridge
        if (view.decorToolbar.toolbar.isOverflowMenuShowing()) {
            view.windowCallback.onPanelClosed(108, quad)
        } else if (view.windowCallback.onPreparePanel(0, null, quad)) {
            view.windowCallback.onMenuOpened(108, quad)
        }
    }

    /**
     * Only time 0 passes the argument check, and the result is always 0.
     */
    override fun getTimestampUs(timeUs: Int): Long {
        DebugUtil.checkArgument(timeUs == 0)
        return 0L
    }

    /**
     * UPC-A is encoded as EAN-13 by prefixing a zero, so "012345678905" is written as the 13-digit
     * "0012345678905". Any other format fails the require with IllegalArgumentException.
     */
    override fun encodeUpcA(data: String?, format: BarcodeFormat?, hints: EnumMap<*, *>?): BitGrid? {
        require(format == BarcodeFormat.UPC_A) { "Can only encode UPC-A, but got $format" }
        val dune = delegate as EanWriter
        return dune.encode("0$data", BarcodeFormat.EAN_13, hints)
    }

    /**
     * A non-negative position returns the whole delegate list, not a sublist, and a negative
     * position returns the shared immutable empty list.
     */
    override fun getItems(position: Long): List<*>? {
        return if (position >= 0L) delegate as List<*>? else Collections.EMPTY_LIST
    }

    override fun getVersion(): Int {
        return 1
    }

    /**
     * The presenter's own root menu is never forwarded and returns false. For any other token, the
     * cast and the non-null item assertion throw if the token is not a submenu with an item. The
     * callback's answer is returned, or false when there is no callback.
     */
    override fun dispatchMenuChange(quad: Token?): Boolean {
        val view = delegate as ActionPresenter
        if (quad === view.menu) return false
        (quad as SubMenuImpl).item!!
        val wasCancelled = view.callback?.dispatchMenuChange(quad)
        return wasCancelled ?: false
    }

    /**
     * Parses one binary element of the type given by blockType, where offset is the element's
     * payload size in bytes. For the two block types, parsing is resumable: blockState records how
     * far the header has been read (0 is none, 1 means the track number is read, 2 means the
     * header and sample sizes are ready), so a later call continues where an earlier one stopped.
     */
    @Throws(ParserException::class)
    fun readBlock(blockType: Int, offset: Int, input: ExtractorInput) {
        val grid = delegate as MatroskaReader
        val box = grid.tracks
        when (blockType) {
            161, 163 -> {
                val blockCtx = grid.scratch
                // State 0 reads the track number as an unsigned varint of at most 8 bytes and
                // remembers how many bytes it took. It also resets the block duration to
                // Long.MIN_VALUE + 1 and clears the scratch buffer before header bytes are
                // gathered.
                if (grid.blockState == 0) {
                    val reader = grid.varintReader
                    grid.blockTrackNumber = reader.readUnsignedVarint(input, false, true, 8).toInt()
                    grid.blockTrackNumberLength = reader.lastLength
                    grid.blockDurationUs = -9223372036854775807L
                    grid.blockState = 1
                    blockCtx.reset(0)
                }
                // For an unknown track number, the rest of the element is skipped: the payload
                // size minus the varint bytes already consumed. The state returns to 0 so the next
                // block starts fresh.
                val track = box.get(grid.blockTrackNumber) as TrackEntry?
                if (track == null) {
                    input.skipFully(offset - grid.blockTrackNumberLength)
                    grid.blockState = 0
                    return
                }
                track.output!!
                // readScratch is given a total byte count for the scratch buffer, not an
                // increment, so 3 here means two timecode bytes and one flags byte, and later
                // calls pass growing totals.
                if (grid.blockState == 1) {
                    grid.readScratch(input, 3)
                    // Bits 1 and 2 of the flags byte select the lacing mode. For example, flags
                    // 0x06 gives 3 and flags 0x02 gives 1.
                    val laced = (blockCtx.data[2].toInt() and 6) shr 1
                    // Without lacing there is one sample filling the payload. With a 100-byte
                    // payload and a 1-byte track number, the sample size is 100 - 1 - 3 = 96.
                    if (laced == 0) {
                        grid.blockSampleCount = 1
                        var sizes = grid.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        grid.blockSampleSizes = sizes
                        sizes[0] = offset - grid.blockTrackNumberLength - 3
                    } else {
                        grid.readScratch(input, 4)
                        // The fourth header byte stores the frame count minus one, so a byte of 0
                        // means 1 frame and 255 means 256 frames.
                        val total = (blockCtx.data[3].toInt() and 0xff) + 1
                        grid.blockSampleCount = total
                        var sizes = grid.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(total)
                        } else if (sizes.size < total) {
                            sizes = IntArray(Math.max(sizes.size * 2, total))
                        }
                        grid.blockSampleSizes = sizes
                        when (laced) {
                            // Xiph lacing: every size except the last is the sum of bytes read
                            // until a byte below 255 appears. For example, bytes 255 then 10 give
                            // a size of 265. The cursor advances one byte per lace byte.
                            1 -> { // Xiph
                                var seg = 0
                                var accTotal = 0
                                var cursor = 4
                                var lastIndex = 0
                                while (true) {
                                    lastIndex = grid.blockSampleCount - 1
                                    if (seg >= lastIndex) break
                                    grid.blockSampleSizes[seg] = 0
                                    while (true) {
                                        val next = cursor + 1
                                        grid.readScratch(input, next)
                                        val b = blockCtx.data[cursor].toInt() and 0xff
                                        grid.blockSampleSizes[seg] += b
                                        val vlen = grid.blockSampleSizes[seg]
                                        if (b != 255) {
                                            accTotal += vlen
                                            seg++
                                            cursor = next
                                            break
                                        }
                                        cursor = next
                                    }
                                }
                                // The last frame gets whatever payload remains after the track
                                // number, the cursor's header and lace bytes, and all earlier
                                // frame sizes.
                                grid.blockSampleSizes[lastIndex] = offset - grid.blockTrackNumberLength - cursor - accTotal
                            }
                            2 -> { // FixedSize
                                // Fixed-size lacing splits the payload after the 4 header bytes
                                // evenly, using integer division. A 30-byte split into 4 frames
                                // gives 7 each, and the 2 leftover bytes are not assigned.
                                val each = offset - grid.blockTrackNumberLength - 4
                                val count = grid.blockSampleCount
                                Arrays.fill(sizes, 0, count, each / count)
                            }
                            // EBML lacing: the first size is an unsigned varint, and each later
                            // size (except the last) is a signed varint delta added to the
                            // previous size.
                            3 -> { // EBML
                                var seg = 0
                                var accTotal = 0
                                var cursor = 4
                                var lastIndex = 0
                                while (true) {
                                    lastIndex = grid.blockSampleCount - 1
                                    if (seg >= lastIndex) break
                                    grid.blockSampleSizes[seg] = 0
                                    var readPos = cursor + 1
                                    grid.readScratch(input, readPos)
                                    // A zero first byte has no marker bit, so the varint length
                                    // cannot be found and the block is rejected.
                                    if (blockCtx.data[cursor].toInt() == 0) {
                                        throw ParserException.malformed(null, "No valid varint length mask found")
                                    }
                                    var mark = 0
                                    var tail = 0
                                    var delta = 0L
                                    while (true) {
                                        if (mark >= 8) {
                                            delta = 0L
                                            tail = readPos
                                            break
                                        }
                                        // mark counts leading zero bits before the first set bit,
                                        // and the varint is mark + 1 bytes long. The scan tests
                                        // bits from 0x80 downwards.
                                        val mask = 1 shl (7 - mark)
                                        if ((blockCtx.data[cursor].toInt() and mask) == 0) {
                                            mark++
                                            continue
                                        }
                                        tail = readPos + mark
                                        grid.readScratch(input, tail)
                                        // The value starts with the first byte with its marker bit
                                        // removed, then each following byte is shifted in
                                        // big-endian.
                                        delta = (blockCtx.data[cursor].toInt() and 0xff and mask.inv()).toLong()
                                        while (readPos < tail) {
                                            delta = (delta shl 8) or (blockCtx.data[readPos].toInt() and 0xff).toLong()
                                            readPos++
                                        }
                                        if (seg > 0) {
                                            // Deltas after the first are signed by subtracting a
                                            // bias of 2^(7*len-1) - 1, where len = mark + 1. A
                                            // 1-byte 0x81 therefore has a raw value of 1, a bias
                                            // of 63, and a delta of -62.
                                            delta -= (1L shl (mark * 7 + 6)) - 1L
                                        }
                                        break
                                    }
                                    // Sizes must fit in an Int, and a value outside that range is
                                    // reported as malformed instead of being truncated.
                                    if (delta < -2147483648L || delta > 2147483647L) {
                                        throw ParserException.malformed(null, "EBML lacing sample size out of range.")
                                    }
                                    var sz = delta.toInt()
                                    val sampleSizes = grid.blockSampleSizes
                                    // A delta is relative to the previous frame's size. With a
                                    // first size of 500 and a delta of -62, the second size is
                                    // 438.
                                    if (seg != 0) {
                                        sz += sampleSizes[seg - 1]
                                    }
                                    sampleSizes[seg] = sz
                                    accTotal += sz
                                    seg++
                                    cursor = tail
                                }
                                grid.blockSampleSizes[lastIndex] = offset - grid.blockTrackNumberLength - cursor - accTotal
                            }
                            else -> throw ParserException.malformed(null, "Unexpected lacing value: $laced")
                        }
                    }
                    val header = blockCtx.data
                    // The first header byte is not masked, so the 16-bit relative timecode is
                    // signed. Bytes 0xFF, 0xFE give -2 rather than 65534.
                    val high = header[0].toInt() shl 8
                    val timecode = (header[1].toInt() and 0xff) or high
                    val clusterUs = grid.clusterTimecodeUs
                    // The block time is the relative timecode, scaled through scaleTimecodeToUs,
                    // plus the current cluster's time, which is already in microseconds.
                    grid.blockTimeUs = grid.scaleTimecodeToUs(timecode.toLong()) + clusterUs
                    // A sample is flagged when the track type is 2, or when a type-163 block has
                    // bit 0x80 of its flags byte set. Type-161 blocks rely on the track type
                    // alone.
                    grid.blockFlags = if (track.trackType == 2 || (blockType == 163 && (blockCtx.data[2].toInt() and 0x80) == 128)) 1 else 0
                    grid.blockState = 2
                    grid.blockSampleIndex = 0
                }
                // Type-163 blocks write and commit each sample right away. Sample i is stamped
                // blockTimeUs + i * defaultSampleDurationNs / 1000, so with 20,000,000 ns frames,
                // sample 2 lands 40,000 us after the block time.
                if (blockType == 163) {
                    // blockSampleIndex is a field, not a local, so the loop resumes at the first
                    // unwritten sample if it is re-entered for the same block.
                    while (grid.blockSampleIndex < grid.blockSampleCount) {
                        val size = grid.writeSampleData(input, track, grid.blockSampleSizes[grid.blockSampleIndex], false)
                        val sampleTime = grid.blockTimeUs + grid.blockSampleIndex * track.defaultSampleDurationNs / 1000
                        grid.commitSample(track, sampleTime, grid.blockFlags, size, 0)
                        grid.blockSampleIndex++
                    }
                    grid.blockState = 0
                    return
                }
                // Type-161 blocks write the data without committing. Each returned size replaces
                // the parsed size, and blockState stays at 2, so committing is left to other code.
                while (grid.blockSampleIndex < grid.blockSampleCount) {
                    val idx = grid.blockSampleIndex
                    val sampleSizes = grid.blockSampleSizes
                    sampleSizes[idx] = grid.writeSampleData(input, track, sampleSizes[idx], true)
                    grid.blockSampleIndex++
                }
                return
            }
            165 -> {
                // Additional block data is handled only while a block header is complete (state
                // 2). It is buffered only for blockAdditionalId 4 with a matching codec id, and
                // otherwise it is skipped.
                if (grid.blockState == 2) {
                    val ch = box.get(grid.blockTrackNumber) as TrackEntry?
                    if (grid.blockAdditionalId == 4 && "" == ch!!.codecId) {
                        val buf = grid.blockAdditionalData
                        buf.reset(offset)
                        input.readFully(buf.data, 0, offset, false)
                        return
                    }
                    input.skipFully(offset)
                }
                return
            }
            16877 -> {
                grid.assertInTrackEntry(blockType)
                val t = grid.currentTrack
                val v = t.blockAddIdType
                // The extra data is kept only for these two blockAddIdType values, which
                // setIntegerElement must already have stored. Any other value is skipped.
                if (v != 1685485123 && v != 1685480259) {
                    input.skipFully(offset)
                    return
                }
                t.blockAddIdExtraData = ByteArray(offset)
                input.readFully(t.blockAddIdExtraData, 0, offset, false)
                return
            }
            16981 -> {
                grid.assertInTrackEntry(blockType)
                grid.currentTrack.strippedBytes = ByteArray(offset)
                input.readFully(grid.currentTrack.strippedBytes, 0, offset, false)
                return
            }
            18402 -> {
                // The key bytes are read before the track-entry assertion, so the input is
                // consumed even when the assertion then throws.
                val keyBuf = ByteArray(offset)
                input.readFully(keyBuf, 0, offset, false)
                grid.assertInTrackEntry(blockType)
                grid.currentTrack.cryptoData = CryptoInfo(1, keyBuf, 0, 0)
                return
            }
            21419 -> {
                // Reads up to 4 bytes right-aligned into a zeroed 4-byte buffer and takes it as a
                // big-endian unsigned int. For example, offset 2 with bytes 0x12 0x34 yields
                // 0x1234.
                val raw = grid.seekEntryIdBytes
                Arrays.fill(raw.data, 0.toByte())
                input.readFully(raw.data, 4 - offset, offset, false)
                raw.setPosition(0)
                grid.seekEntryId = raw.readUnsignedInt().toInt()
                return
            }
            25506 -> {
                grid.assertInTrackEntry(blockType)
                grid.currentTrack.codecPrivate = ByteArray(offset)
                input.readFully(grid.currentTrack.codecPrivate, 0, offset, false)
                return
            }
            30322 -> {
                grid.assertInTrackEntry(blockType)
                grid.currentTrack.projectionData = ByteArray(offset)
                input.readFully(grid.currentTrack.projectionData, 0, offset, false)
                return
            }
            else -> throw ParserException.malformed(null, "Unexpected id: $blockType")
        }
    }

    /**
     * Reacts only when the insets differ from the last ones seen. It records them, draws a status
     * bar background only for a positive top inset, and keeps drawing enabled if either that
     * background or a view background exists.
     */
    override fun onApplyWindowInsets(insets: InsetsSnapshot, window: View): InsetsSnapshot {
        var applied = insets
        val coord = delegate as CoordinatorLayout
        if (!Objects.equals(coord.mLastInsets, applied)) {
            coord.mLastInsets = applied
            coord.mDrawStatusBarBackground = applied.topInset() > 0
            coord.setWillNotDraw(!coord.mDrawStatusBarBackground && coord.background == null)
            // Unconsumed insets go to each child that fits system windows and has a behavior, in
            // child order. Each behavior receives the previous behavior's result, and the loop
            // stops at the first one that consumes them.
            if (!applied.impl.isConsumed()) {
                for (j in 0 until coord.childCount) {
                    val child = coord.getChildAt(j)
                    val viewRegistry = ViewState.registry
                    if (child.getFitsSystemWindows()) {
                        val behavior = (child.layoutParams as ChildParams).behavior
                        if (behavior != null) {
                            applied = behavior.onApplyWindowInsets(coord, child, applied)
                            if (applied.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            // Layout is requested only on a change, and the possibly rewritten insets are returned
            // to the caller.
            coord.requestLayout()
        }
        return applied
    }

    /**
     * Applies one integer-valued element to the reader or its current track. Track fields first
     * assert that parsing is inside a track entry. Unlisted element ids are ignored without error,
     * and the support checks throw ParserException for values they do not accept.
     */
    @Throws(ParserException::class)
    fun setIntegerElement(elementId: Int, value: Long) {
        val merge = delegate as MatroskaReader
        when (elementId) {
            131 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.trackType = value.toInt()
                return
            }
            2807729 -> {
                // The timecode scale is stored raw, and every later scaleTimecodeToUs call uses
                // it. Times scaled before this element arrives use whatever scale was set earlier.
                merge.timecodeScale = value
                return
            }
            2352003 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.defaultSampleDurationNs = value.toInt()
                return
            }
            16980 -> {
                if (value == 3L) return
                throw ParserException.malformed(null, "ContentCompAlgo $value not supported")
            }
            16871 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.blockAddIdType = value.toInt()
                return
            }
            18401 -> {
                if (value != 5L) throw ParserException.malformed(null, "ContentEncAlgo $value not supported")
                return
            }
            18408 -> {
                if (value != 1L) throw ParserException.malformed(null, "AESSettingsCipherMode $value not supported")
                return
            }
            21420 -> {
                // Seek positions are stored as absolute offsets by adding the segment content
                // start recorded in startElement.
                merge.seekEntryPosition = value + merge.segmentContentPosition
                return
            }
            20529 -> {
                if (value != 0L) throw ParserException.malformed(null, "ContentEncodingOrder $value not supported")
                return
            }
            20530 -> {
                if (value != 1L) throw ParserException.malformed(null, "ContentEncodingScope $value not supported")
                return
            }
            25188 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.audioBitDepth = value.toInt()
                return
            }
            231 -> {
                merge.clusterTimecodeUs = merge.scaleTimecodeToUs(value)
                return
            }
            241 -> {
                // Only the first cluster position of each cue point is recorded. Later ones fall
                // through and are ignored until startElement 187 clears the flag.
                if (!merge.seenClusterPositionForCuePoint) {
                    merge.assertInCues(elementId)
                    merge.cueClusterPositions.add(value)
                    merge.seenClusterPositionForCuePoint = true
                    return
                }
            }
            17143 -> {
                if (value != 1L) throw ParserException.malformed(null, "EBMLReadVersion $value not supported")
                return
            }
            238 -> {
                merge.blockAdditionalId = value.toInt()
                return
            }
            17029 -> {
                // Accepts read versions 1 and 2 only.
                if (value !in 1..2L) throw ParserException.malformed(null, "DocTypeReadVersion $value not supported")
                return
            }
            251 -> {
                // Any value marks a reference block as present, and startElement 160 resets the
                // mark.
                merge.hasReferenceBlock = true
                return
            }
            21948 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.maxContentLuminance = value.toInt()
                return
            }
            21949 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.maxFrameAverageLuminance = value.toInt()
                return
            }
            21680 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.displayWidth = value.toInt()
                return
            }
            21682 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.displayUnit = value.toInt()
                return
            }
            21690 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.displayHeight = value.toInt()
                return
            }
            21930 -> {
                merge.assertInTrackEntry(elementId)
                // Only exactly 1 counts as forced, and any other value clears the flag. Value 136
                // below uses the same rule for the default flag.
                merge.currentTrack.flagForced = value == 1L
                return
            }
            155 -> {
                merge.blockDurationUs = merge.scaleTimecodeToUs(value)
                return
            }
            159 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.channelCount = value.toInt()
                return
            }
            186 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.height = value.toInt()
                return
            }
            136 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.flagDefault = value == 1L
                return
            }
            21938 -> {
                merge.assertInTrackEntry(elementId)
                val track = merge.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
                return
            }
            21998 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.maxBlockAdditionId = value.toInt()
                return
            }
            22186 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.codecDelayNs = value
                return
            }
            22203 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.seekPreRollNs = value
                return
            }
            30114 -> {
                merge.discardPaddingNs = value
                return
            }
            21432 -> {
                val code = value.toInt()
                merge.assertInTrackEntry(elementId)
                // Only codes 0, 1, 3 and 15 map to a stereo mode. Any other code leaves the
                // default of -1 set in startElement, so code 3 becomes 1 while code 2 changes
                // nothing.
                when (code) {
                    0 -> merge.currentTrack.stereoMode = 0
                    1 -> merge.currentTrack.stereoMode = 2
                    3 -> merge.currentTrack.stereoMode = 1
                    15 -> merge.currentTrack.stereoMode = 3
                }
                return
            }
            215 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.trackNumber = value.toInt()
                return
            }
            30321 -> {
                merge.assertInTrackEntry(elementId)
                // Projection types 0 to 3 are copied as they are, and other values keep the
                // default of -1.
                when (value.toInt()) {
                    0 -> merge.currentTrack.projectionType = 0
                    1 -> merge.currentTrack.projectionType = 1
                    2 -> merge.currentTrack.projectionType = 2
                    3 -> merge.currentTrack.projectionType = 3
                }
                return
            }
            21946 -> {
                merge.assertInTrackEntry(elementId)
                // The mapping returns -1 for values it does not handle, and then the current color
                // transfer is kept.
                val kind = ColorMapping.colorTransferOf(value.toInt())
                if (kind != -1) merge.currentTrack.colorTransfer = kind
                return
            }
            21947 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.hasColorInfo = true
                // Unlike the transfer case, the color space marks color info as present even when
                // the value maps to -1.
                val range = ColorMapping.colorSpaceOf(value.toInt())
                if (range != -1) merge.currentTrack.colorSpace = range
                return
            }
            21945 -> {
                merge.assertInTrackEntry(elementId)
                // The range codes are swapped: 1 becomes 2 and 2 becomes 1. Other values leave the
                // range unchanged.
                when (value.toInt()) {
                    1 -> merge.currentTrack.colorRange = 2
                    2 -> merge.currentTrack.colorRange = 1
                }
                return
            }
            176 -> {
                merge.assertInTrackEntry(elementId)
                merge.currentTrack.width = value.toInt()
                return
            }
            179 -> {
                merge.assertInCues(elementId)
                // Cue times are converted to microseconds with the current timecode scale as they
                // are appended.
                merge.cueTimesUs.add(merge.scaleTimecodeToUs(value))
                return
            }
        }
    }

    /**
     * The event is logged only while the environment check passes, and otherwise it is dropped
     * without any record.
     */
    fun recordEvent(payload: Bundle?, scope: String?) {
        val ctxProvider = AppContextProvider.instance
        if (Environment.isEnabled()) {
            val logger = delegate as EventLogger
            logger.logEvent(payload, scope)
        }
    }

    /**
     * The notification always names the period itself, whichever wrapper reported the change.
     */
    override fun onTracksChanged(status: LoadableSource?) {
        val quost = status as SampleStreamWrapper?
        val main = delegate as HlsPeriod
        main.callback.onTracksChanged(main)
    }

    /**
     * The error is logged immediately, while listeners hear about it only if the dispatcher has a
     * handler. The event is then posted to that handler's thread with code 4.
     */
    fun onAudioSinkError(ex: Exception?) {
        DebugUtil.logError("MediaCodecAudioRenderer", "Audio sink error", ex)
        val base = delegate as AudioRenderer
        val sec = base.eventDispatcher
        sec.handler?.post(EventTask(sec, ex, 4))
    }

    /**
     * Each call counts down one pending preparation, and only the call that brings the count to
     * zero continues. That call concatenates every wrapper's track groups in wrapper order.
     * Wrappers with 2 and 3 groups give a combined array of 5: indices 0-1 from the first and 2-4
     * from the second.
     */
    fun releaseResources() {
        val eye = delegate as HlsPeriod
        if (--eye.pendingPrepareCount > 0) return
        // The first pass sizes the array exactly, so the second pass fills every slot without
        // growing or leaving nulls.
        var count = 0
        eye.wrappers.forEach { stack ->
            stack.assertIsPrepared()
            count += stack.trackGroups.length
        }
        val collector = arrayOfNulls<TrackGroup>(count)
        var i = 0
        eye.wrappers.forEach { stack ->
            stack.assertIsPrepared()
            val groupCount = stack.trackGroups.length
            for (j in 0 until groupCount) {
                stack.assertIsPrepared()
                collector[i++] = stack.trackGroups.get(j)
            }
        }
        eye.trackGroups = TrackGroups(collector)
        // The callback fires only after the combined track groups are in place, so it sees the
        // complete set.
        eye.callback.onPrepared(eye)
    }

    /**
     * Resets or initializes state at the start of an element. It requires the reader's output to
     * be set, and checkStateNotNull fails otherwise. For the segment element, the second argument
     * is stored as the content position and the third as the content size.
     */
    @Throws(ParserException::class)
    fun startElement(elementId: Int, unscaledTimecode: Long, durationUs: Long) {
        val ctx = delegate as MatroskaReader
        DebugUtil.checkStateNotNull(ctx.output)
        when (elementId) {
            160 -> {
                // A new block group starts with no reference block and zero discard padding.
                ctx.hasReferenceBlock = false
                ctx.discardPaddingNs = 0L
                return
            }
            174 -> {
                // Each track entry starts from fresh defaults. Later integer elements overwrite
                // them, and the -1 defaults are what the mapping branches leave in place for
                // unrecognized values.
                ctx.currentTrack = TrackEntry().apply {
                    width = -1; height = -1; bitsPerChannel = -1; displayWidth = -1; displayHeight = -1; displayUnit = 0
                    projectionType = -1; projectionPoseYaw = 0f; projectionPosePitch = 0f; projectionPoseRoll = 0f; projectionData = null
                    stereoMode = -1; hasColorInfo = false; colorSpace = -1; colorTransfer = -1; colorRange = -1
                    maxContentLuminance = 1000; maxFrameAverageLuminance = 200
                    primaryRChromaticityX = -1f; primaryRChromaticityY = -1f; primaryGChromaticityX = -1f; primaryGChromaticityY = -1f
                    primaryBChromaticityX = -1f; primaryBChromaticityY = -1f; whitePointChromaticityX = -1f; whitePointChromaticityY = -1f
                    maxMasteringLuminance = -1f; minMasteringLuminance = -1f
                    channelCount = 1; audioBitDepth = -1; sampleRate = 8000; codecDelayNs = 0L; seekPreRollNs = 0L; flagDefault = true; language = ""
                }
                return
            }
            187 -> {
                ctx.seenClusterPositionForCuePoint = false
                return
            }
            19899 -> {
                // Both seek fields are reset to -1 before the entry's id and position elements
                // arrive.
                ctx.seekEntryId = -1
                ctx.seekEntryPosition = -1L
                return
            }
            20533 -> {
                ctx.assertInTrackEntry(elementId)
                ctx.currentTrack.hasContentEncryption = true
                return
            }
            21968 -> {
                ctx.assertInTrackEntry(elementId)
                ctx.currentTrack.hasColorInfo = true
                return
            }
            408125543 -> {
                val position = ctx.segmentContentPosition
                // A second segment is accepted only at the same position already recorded. Any
                // other start position is rejected.
                if (position != -1L && position != unscaledTimecode) {
                    throw ParserException.malformed(null, "Multiple Segment elements not supported")
                }
                ctx.segmentContentPosition = unscaledTimecode
                ctx.segmentContentSize = durationUs
                return
            }
            475249515 -> {
                // Fresh cue arrays with capacity 4 replace any earlier ones, so cues from a
                // previous cues element are not mixed in.
                ctx.cueTimesUs = GrowableLongArray(4, 0.toByte())
                ctx.cueClusterPositions = GrowableLongArray(4, 0.toByte())
                return
            }
            524531317 -> {
                // The seek map is decided once. If seeking for cues is enabled and the cues
                // position is known, it is deferred by setting seekForCues. Otherwise an
                // unseekable map with the known duration is sent and marked as sent.
                if (!ctx.sentSeekMap) {
                    if (ctx.seekForCuesEnabled && ctx.cuesContentPosition != -1L) {
                        ctx.seekForCues = true
                        return
                    }
                    ctx.output.seekMap(UnseekableMap(ctx.durationUs))
                    ctx.sentSeekMap = true
                }
                return
            }
        }
    }

    fun notifyStateChanged(flag: Boolean) {
        val view = delegate as StatefulView
        // Forwards the new state together with the view's target object rather than the view
        // itself.
        view.stateListener.onStateChanged(view.target, flag)
    }

    // The request path is the method name; a payload is appended as a query string.
    fun sendRequest(master: RequestHeaders?, payload: ByteArray?) {
        // Tracer.instance is checked on both the failure and the success path. On failure, an
        // error from that check is attached as suppressed, so the original exception is still the
        // one rethrown.
        Tracer.begin()
        try {
            var urlPath = "/" + (delegate as ClientStream).method.fullName
            if (payload != null) {
                (delegate as ClientStream).useGet = true
                urlPath = urlPath + "?" + Codecs.instance.encode(payload)
            }
            // Headers are sent while holding the transport state's lock, so they are not
            // interleaved with other users of the same lock.
            synchronized((delegate as ClientStream).transportState.lock) {
                StreamTransport.sendHeaders((delegate as ClientStream).transportState, master, urlPath)
            }
        } catch (e: Throwable) {
            try {
                Tracer.instance!!
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        Tracer.instance!!
    }

    override fun onMenuItemSelected(quad: Token?, item: MenuItem?): Boolean {
        // Menu item selection is never handled here, and the result is always false.
        return false
    }

    companion object {
        /** Flattened state machine that rewrites [encoded] in place using [key]. */
        @JvmStatic
        fun unscrambleBytes(encoded: ByteArray, key: ByteArray) {
            // data aliases the caller's encoded array, so every write through data lands in
            // encoded. One branch also writes into keyBytes, which aliases key, so the key array
            // may be changed too.
            val source = encoded
            var data: ByteArray? = null
            var index = 0
            var offset = 0
            var remainder = 0
            var state = -585497720
            var keyBytes: ByteArray? = null
            // Each pass derives a dispatch value from state through bit arithmetic and
            // BitMix.combine, then runs the matching branch. The loop ends only when dispatch
            // equals 769572960, and an unmatched dispatch just goes on to the next pass.
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) - ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
                val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val dispatch = BitMix.combine(seed or 0xe67a7917.toInt(), seed, -428181225)
                var flag = 1
                var pending = 2100390411
                state = -897645243
                when (dispatch) {
                    -1819084085 -> {
                        val length = data!!.size
                        val negIndex = 0 - index
                        val length1 = data.size
                        val back = 0 - negIndex
                        val current = data[(length1 and back.inv()) - (length1.inv() and back)]
                        val length2 = data.size
                        val keyByte = keyBytes!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        data[(length or negIndex) * 2 - (length xor negIndex)] =
                            (((2 * (keyByte.toInt() or current.toInt()).toByte().toInt()).toByte().toInt() - keyByte.toInt()).toByte().toInt() - current.toInt()).toByte()
                        remainder = 4 - ((5 - index) or (index and 2))
                        val l1 = index.toLong()
                        val l2 = 2L
                        val below = (if (l1 < l2) -1 else if (l1 == l2) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            pending = -897645243
                        }
                        if (below != 0) {
                            state = pending
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = encoded.size
                        val negTail = 0 - encoded.size % 4
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // This branch binds keyBytes and data to the arguments and resets offset
                        // to 0. The branches that index those arrays depend on it having run
                        // first.
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = data!!.size
                        val negIndex = 0 - index
                        val target = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![target]
                        val length1 = data.size
                        val other = keyBytes[(negIndex or length1) * 2 - (length1 xor negIndex)]
                        val negated = 0 - current.toInt()
                        val merged = negated or other.toInt()
                        keyBytes[target] = ((merged.toByte().toInt() - (2 * negated.toByte().toInt()).toByte().toInt()).toByte().toInt()
                                + (other.toInt() xor negated xor merged).toByte().toInt()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val topKey = keyBytes!![top].toInt()
                        val keyHigh = (topKey and 0x1000000) * (topKey or 0x1000000) + (topKey and 0xfeffffff.toInt()) * (topKey.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val third = offset + 2 - evenBit
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThirdShifted.inv() or 0x1bdaa809)) - ((keyThirdShifted and 0x1bdaa809) or keyHigh)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyMid = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) - ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        val keyWord = Arith.blend(keyMid, keyFirst, 1, (-1 - keyMid) or (-1 - keyFirst))
                        val topData = data!![top].toInt()
                        val dataHigh = (topData and 0x1000000) * (topData or 0x1000000) + (topData and 0xfeffffff.toInt()) * (topData.inv() and 0x1000000)
                        val dataThird = data[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = Fold.merge(dataHigh.inv() and 0x622bed86 and dataThirdShifted, dataThirdShifted, dataHigh, (dataHigh or 0x622bed86) and dataThirdShifted)
                        val dataSecond = data[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataMid = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) - ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = data[offset].toInt() and 0xff
                        val dataWord = Arith.blend(dataMid, dataFirst, 1, (-1 - dataMid) or (-1 - dataFirst))
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The computed 32-bit word is written back little-endian into four
                        // positions of data, lowest byte first.
                        data[offset] = word.toByte()
                        data[second] = (word ushr 8).toByte()
                        data[third] = (word ushr 16).toByte()
                        data[top] = (word ushr 24).toByte()
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = data.size
                        val tail = Padding.remainderOf(data.size)
                        val l1 = offset.toLong()
                        val l2 = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val below = (if (l1 < l2) -1 else if (l1 == l2) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1251644638
                        }
                        if (below != 0) {
                            state = -1469476344
                            continue
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = data!!.size
                        val negTail = 0 - remainder
                        val probe = keyBytes!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        index = remainder
                        continue
                    }
                    2013813686 -> {
                        remainder = data!!.size % 4
                        val l1 = remainder.toLong()
                        val l2 = 1L
                        val below = (if (l1 < l2) -1 else if (l1 == l2) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            pending = -897645243
                        }
                        if (below != 0) {
                            state = pending
                            continue
                        }
                    }
                    else -> continue
                }
                state = -2079636786
            }
        }
    }
}
