/*
 * Serializes either a set of ItemGroups or an int array as a JSON array, placed into a JSONObject
 * the caller supplies. The constructor that is used sets kind, and writeTo uses kind to choose how
 * data is cast and written. Each group becomes one JSON object, filled by its items' own writeTo
 * calls. The array's field name comes from running the companion's unscramble routines over byte
 * arrays, which decode in place with little-endian word helpers.
 */
package app.codec

import java.nio.charset.StandardCharsets

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonArrayWriter : JSONWritable {

    val data: Any
    /**
     * 0 marks a set of ItemGroups and 1 an IntArray; writeTo treats any non-zero value like 1.
     */
    val kind: Int

    constructor(items: LinkedHashSet<ItemGroup>) {
        kind = 0
        this.data = items
    }

    constructor(values: IntArray) {
        kind = 1
        this.data = values
    }

    @Throws(JSONException::class)
    override fun writeTo(json: JSONObject) {
        when (kind) {
            0 -> {
                val jsonArray = JSONArray()
                for (itemGroup in data as LinkedHashSet<*>) {
                    if (itemGroup != null) {
                        val items = (itemGroup as ItemGroup).items
                        // Stays null for an empty group, so empty groups, like null ones, add no
                        // element to the array.
                        var entryObject: JSONObject? = null
                        if (!items.isEmpty()) {
                            entryObject = JSONObject()
                            for (item in items) {
                                // All items of a group write into one object, so a later item
                                // putting an existing key replaces the earlier value.
                                item.writeTo(entryObject)
                            }
                        }
                        if (entryObject != null) {
                            jsonArray.put(entryObject)
                        }
                    }
                }
                val key = byteArrayOf()
                // The key array is decoded in place and then read as UTF-8 to name the field that
                // receives the array.
                unscramble(key, byteArrayOf())
                json.put(String(key, StandardCharsets.UTF_8).intern(), jsonArray)
            }

            else -> {
                val jsonArray = JSONArray()
                // Values are put in array order, so index i of the JSON array holds values[i].
                for (`val` in data as IntArray) {
                    jsonArray.put(`val`)
                }
                val key = byteArrayOf()
                unscrambleWithOffset(key, byteArrayOf())
                json.put(String(key, StandardCharsets.UTF_8).intern(), jsonArray)
            }
        }
    }

    companion object {

        // Decodes data in place: whole little-endian 32-bit words are XORed with the key's words,
        // the remaining bytes are XORed byte by byte.
        @JvmStatic
        fun unscramble(a: ByteArray, b: ByteArray) {
            // For example, a 7-byte array gives wordLimit 4, so one word is decoded at offset 0
            // and the tail loop handles indices 4, 5 and 6; b must be at least as long as a.
            val wordLimit = a.size - a.size % 4
            var offset = 0
            while (offset < wordLimit) {
                writeWord(a, offset, readWord(b, offset) xor readWord(a, offset))
                offset += 4
            }
            var remaining = a.size % 4
            while (remaining >= 1) {
                val index = a.size - remaining
                a[index] = (b[index].toInt() xor a[index].toInt()).toByte()
                remaining--
            }
        }

        // Like unscramble, but each decoded word is also shifted by a fixed offset.
        @JvmStatic
        fun unscrambleWithOffset(a: ByteArray, b: ByteArray) {
            val wordLimit = a.size - a.size % 4
            var offset = 0
            while (offset < wordLimit) {
                // The addition wraps on Int overflow, and the tail bytes below get no offset.
                writeWord(a, offset, (readWord(b, offset) xor readWord(a, offset)) + 0x9D8E125C.toInt())
                offset += 4
            }
            var remaining = a.size % 4
            while (remaining >= 1) {
                val index = a.size - remaining
                a[index] = (b[index].toInt() xor a[index].toInt()).toByte()
                remaining--
            }
        }

        /**
         * Only the top byte is left unmasked, because shl 24 discards its sign-extended bits.
         */
        private fun readWord(bytes: ByteArray, offset: Int): Int =
            (bytes[offset + 3].toInt() shl 24) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                (bytes[offset].toInt() and 0xff)

        /**
         * Stores value least significant byte first, the inverse of readWord.
         */
        private fun writeWord(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }
    }
}
