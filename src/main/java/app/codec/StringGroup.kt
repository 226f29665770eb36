/*
 * Defines StringGroup, a value holding a label and an optional array of strings, whose equality
 * and hash use the array's contents. scrambleBytes is a state-driven loop: after capturing its
 * arrays it XORs data bytes with the key bytes at the same index, and other branches rewrite key
 * bytes in place. toString runs scrambleBytes on three byte arrays, decodes each as UTF-8 and
 * joins them around the label and the array's text.
 */
package app.codec

import java.nio.charset.StandardCharsets

/**
 * label is non-null; items may be null, and equals, hashCode and toString all handle a null array.
 */
class StringGroup(
    val label: String,
    val items: Array<out String>?
) {
    companion object {
        // Rewrites data in place using key; each step is picked by a scrambled state value
        @JvmStatic
        fun scrambleBytes(data: ByteArray, key: ByteArray) {
            // keyBytes and buffer stay null until the setup branch assigns them; the other
            // branches depend on that branch having run.
            var keyBytes: ByteArray? = null
            var index = 0
            var next = 0
            var state = -1850458006
            var buffer: ByteArray? = null

            while (true) {
                val shifted = state ushr 8
                var inRange = 1
                val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                        (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                // The same value is assigned at the bottom, so any branch that does not set state
                // uses it.
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val keys = keyBytes!!
                        val value = keys[index]
                        val negated = 0 - value
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so with b = -value the
                        // key byte becomes 2 * value truncated to a byte, e.g. 100 becomes -56.
                        keys[index] = ((value.toInt() and negated.inv()).toByte() -
                                (value.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![next].toDouble()
                        // A comparison with NaN is always false, so the expression is 1, inRange
                        // stays 1 and state becomes 614229416.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            inRange = 0
                        }
                        if (inRange == 0) {
                            state = 427928065
                        }
                        if (inRange != 0) {
                            state = 614229416
                        }
                        index = next
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // Empty data goes straight to -1396193641, so neither array is read.
                        state = if (data.size <= 0) -1396193641 else 1985663266
                        buffer = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val buf = buffer!!
                        val keys = keyBytes!!
                        val dataByte = buf[index]
                        val keyByte = keys[index]
                        // (k + d) - 2*(k and d) equals k xor d, so each data byte is XORed with
                        // the key byte at the same index; keys[index] throws if the key is shorter
                        // than the data.
                        buf[index] = ((keyByte + dataByte).toByte() -
                                (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // (i xor 1) + (i and 1)*2 equals i + 1; the loop returns to 1985663266
                        // while next is below the data size.
                        next = (index xor 1) + (index and 1) * 2
                        val current = next.toLong()
                        val limit = buf.size.toLong()
                        if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so an object of any other class is never equal.
        if (null == other || StringGroup::class.java != other.javaClass) return false

        val that: StringGroup = other as StringGroup
        if (label != that.label) {
            return false
        }
        // contentEquals on nullable arrays treats two nulls as equal and a null and a non-null
        // array as different.
        if (!items.contentEquals(that.items)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()

        // Hashes the array's contents, matching equals; a null array contributes 0.
        result = 31 * result + (items?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null items array is rendered as null.
        val strings = items.contentToString()
        val charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf()
        // Each piece is a byte array run through scrambleBytes and decoded as UTF-8, then interned
        // so equal pieces share one String instance.
        scrambleBytes(prefix, byteArrayOf())
        val prefixText = String(prefix, charset).intern()
        val separator = byteArrayOf()
        scrambleBytes(separator, byteArrayOf())
        val separatorText = String(separator, charset).intern()
        val suffix = byteArrayOf(-72)
        scrambleBytes(suffix, byteArrayOf())
        val suffixText = String(suffix, charset).intern()
        return prefixText + label + separatorText + strings + suffixText
    }
}
