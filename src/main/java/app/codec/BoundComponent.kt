/*
 * Defines BoundComponent, a SyncSession built from a ClientCall that also holds an EventNotifier
 * and keeps detach() as a fixed no-op, together with mixBytes, which rewrites a byte array in
 * place against a key. mixBytes is a loop whose branch is picked on every pass from the integer
 * state alone. One branch captures the arrays and checks whether any whole 4-byte block exists,
 * another transforms the data four bytes at a time, further branches handle leftover bytes counted
 * from the array's end, and one returns. The companion's initializer runs mixBytes once and
 * interns the text decoded from the result.
 */
package app.codec

import app.arith.WordMath
import app.bits.BitFold
import app.util.IndexUtil
import app.util.RangeMath
import java.nio.charset.StandardCharsets

/**
 * Passes clientCall straight to the SyncSession constructor and exposes delegate as a read-only
 * property.
 */
abstract class BoundComponent(clientCall: ClientCall, val delegate: EventNotifier) :
    SyncSession(clientCall) {

    /**
     * Final with an empty body, so no subclass can give detach any behaviour and calling it has no
     * effect.
     */
    final override fun detach() {}

    companion object {
        /**
         * Runs once when the companion is initialized; the interned string is not kept in any
         * field.
         */
        init {
            val bytes = byteArrayOf()
            mixBytes(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Rewrites data in place using key; each step is picked by a scrambled state value
        @JvmStatic
        fun mixBytes(data: ByteArray, key: ByteArray) {
            // keyBytes and buffer stay null until the setup branch assigns them, so every other
            // branch depends on that branch having run, or its !! throws.
            var keyBytes: ByteArray? = null
            // The starting state selects the first branch; after that the only input to branch
            // choice is the value state holds at the top of the loop.
            var state = -1003175592
            var tailLength = 0
            var tailIndex = 0
            var offset = 0
            var buffer: ByteArray? = null
            while (true) {
                // Uses the identity x*y = (x and y)*(x or y) + (x and y.inv())*(x.inv() and y), so
                // high equals state * 0x1000000, which moves the low byte of state into the top
                // byte.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                        ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                var hasBlocks = 1
                // Preset used by any branch that continues without assigning state; branches that
                // leave the when without continue get 935800592 at the bottom instead.
                state = -1216566512
                // The branch key depends only on state, so each constant assigned to state always
                // leads to the same branch.
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailLength
                        // Every comparison with NaN is false, so the sign expression is 1, the
                        // test fails and state becomes 935800592.
                        val keyValue = keyBytes!![IndexUtil.resolve((length and 2) or RangeMath.offset(negTail, length), negTail * 3)].toDouble()
                        state = if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        tailIndex = tailLength
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) is x, so remainder counts the bytes past the last whole
                        // block; (a and b.inv()) - (a.inv() and b) is a - b, so the test is length
                        // - remainder <= 0, true only when no whole block exists, e.g. length 3.
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasBlocks = 0
                        }
                        // Goes to the block branch when a whole block exists, otherwise to
                        // -10521562, which skips block processing.
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        // Setup stores both arrays and resets offset to the first block, so it
                        // must run before any block or tail branch.
                        keyBytes = key
                        buffer = data
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val buf = buffer!!
                        val keys = keyBytes!!
                        val length = buf.size
                        val negIndex = 0 - tailIndex
                        // (a or b)*2 - (a xor b) equals a + b, so position is size - tailIndex;
                        // with size 6 and tailIndex 2 it is 4.
                        val position = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keys[position]
                        val other = keys[(negIndex or buf.size) - (0x45569591 and negIndex.inv() and buf.size) +
                                ((negIndex or 0x45569591) and buf.size)]
                        // Overwrites a key byte, so the caller's key array changes as well as
                        // data; the branch has no continue and ends at 935800592.
                        keys[position] = (((other.toInt() xor current.toInt().inv()).toByte() +
                                (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val keys = keyBytes!!
                        val buf = buffer!!
                        // For an offset that is a multiple of 4, index3, index2 and index1 come
                        // out as offset + 3, + 2 and + 1; offset 8 gives 11, 10 and 9.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHighByte = keys[index3].toInt()
                        // Same multiplication identity as above, so keyTop is the byte shifted
                        // into bits 24 to 31; keyPart2 and keyPart1 are the unsigned bytes times
                        // 0x10000 and 0x100, since for 0..255 the inv() mask keeps that bit.
                        val keyTop = (keyHighByte and 0x1000000) * (keyHighByte or 0x1000000) +
                                (keyHighByte and 0xfeffffff.toInt()) * (keyHighByte.inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        val index2 = offsetPlusTwo - (offset and 2)
                        val keyByte2 = keys[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = WordMath.combine(keyPart2, keyTop, 1, (-1 - keyPart2) or (-1 - keyTop))
                        val index1 = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keys[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpperThree = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        val keyByte0 = keys[offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpperThree.inv() or 0xd2faa664.toInt())) -
                                ((keyUpperThree and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataHighByte = buf[index3].toInt()
                        val dataTop = (dataHighByte and 0x1000000) * (dataHighByte or 0x1000000) +
                                (dataHighByte and 0xfeffffff.toInt()) * (dataHighByte.inv() and 0x1000000)
                        val dataByte2 = buf[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = buf[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buf[offset].toInt() and 0xff
                        // A comparison with NaN always yields 1 here, 1 ushr 31 is 0, and
                        // keyShifted therefore equals keyWord.
                        val keyValue = keyWord.toDouble()
                        val keyShifted = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val dataMixed = -659933419 - ((dataTop and 2) or (1983400305 - dataTop))
                        val dataMixedTwo = (dataPart2.inv() xor dataMixed) + (dataMixed or dataPart2) * 2 + 1
                        val dataMixedThree = (dataMixedTwo xor dataByte0) + (dataMixedTwo and dataByte0) * 2
                        // dataWord is built from the four data bytes at the same indices the key
                        // word was read from.
                        val dataWord = (dataMixedThree or dataPart1) -
                                (0x8249843b.toInt() and dataPart1.inv() and dataMixedThree) +
                                ((dataPart1 or 0x8249843b.toInt()) and dataMixedThree)
                        val result = BitFold.fold(keyShifted or dataWord, keyShifted, dataWord)
                        // The folded word is written back lowest byte first: bits 0 to 7 at offset
                        // and bits 24 to 31 at index3.
                        buf[offset] = result.toByte()
                        buf[index1] = (result ushr 8).toByte()
                        buf[index2] = (result ushr 16).toByte()
                        buf[index3] = (result ushr 24).toByte()
                        // (a xor 4) + (a and 4)*2 equals a + 4, moving to the next block.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf.size
                        val tail = 0 - buf.size % 4
                        val current = offset.toLong()
                        // limit is length + tail, i.e. length rounded down to a multiple of 4;
                        // with length 10 the blocks at 0 and 4 are processed and the loop stops at
                        // offset 8.
                        val limit = ((length or tail) * 2 - (length xor tail)).toLong()
                        // The comparison gives -1, 0 or 1, and ushr 31 and 1 turns only -1 into 1,
                        // so more is set just when current < limit.
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        // After the last block, control moves to -10521562, the same state chosen
                        // when no block exists.
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // The count of bytes past the last whole block, from 0 to 3.
                        tailLength = buffer!!.size % 4
                        val current = tailLength.toLong()
                        val limit = 1L
                        // below is 1 only when tailLength is 0; then the loop continues with the
                        // preset -1216566512, otherwise with -1058029970.
                        val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // The only exit from the loop; data has been rewritten in place.
                    1870596681 -> return
                    1879000533 -> {
                        val buf = buffer!!
                        val keys = keyBytes!!
                        val length = buf.size
                        val negIndex = 0 - tailIndex
                        // position equals tailIndex, and the read, key and write indices below all
                        // reduce to size - tailIndex, so size 7 with tailIndex 3 rewrites byte 4.
                        val position = 0 - negIndex
                        val merged = position or length
                        val value = buf[(position xor buf.size) - (buf.size.inv() and position) * 2]
                        val keyValue = keys[(negIndex or buf.size) * 2 - (buf.size xor negIndex)]
                        buf[merged - position * 2 + (length xor position xor merged)] =
                            ((keyValue.toInt().inv().toByte() + (2 * (keyValue.toInt() or 1).toByte()).toByte())
                                    xor value.toInt() xor 1).toByte()
                        // tailIndex.inv() + tailIndex*2 equals tailIndex - 1; the current
                        // tailIndex is then compared with 2 to choose the preset state or
                        // -1058029970.
                        tailLength = tailIndex.inv() + tailIndex * 2
                        val current = tailIndex.toLong()
                        val limit = 2L
                        val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Reached by branches that leave the when without continue, including any
                // unmatched branch key.
                state = 935800592
            }
        }
    }
}
