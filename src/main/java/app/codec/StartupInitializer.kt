/*
 * Registers a timed callback when attached and, depending on what that callback reports, records a
 * marker and signals the delegate, using names decoded from byte arrays at runtime. The companion
 * builds a fixed list of seven key strings once, on class load, by unmasking byte arrays in place.
 */
package app.codec

import android.content.Context
import app.braze.bridge.SwitchingInvoker
import java.nio.charset.StandardCharsets

class StartupInitializer(
    e: Environment,
    cb: ConsentCallback,
) : BoundComponent(e, cb) {

    /**
     * register always runs first. mark and signal are independent, so either, both or neither may
     * follow, depending on shouldMark and shouldNotify.
     */
    override fun attach(context: Context) {
        val invoker = SwitchingInvoker(22, this, context)
        val markerCallback = Timers.timedInvoke(invoker)
        // delegate is read once before register, so signal goes to the object that was held at
        // that point.
        var dArrayObj = delegate
        ActivityUtils.level
        val charset = StandardCharsets.UTF_8
        val registerBytes = byteArrayOf()
        BoundComponent.decode(registerBytes, byteArrayOf())
        register(
            String(registerBytes, charset).intern(),
            markerCallback,
        )
        if (markerCallback.shouldMark()) {
            val markBytes = byteArrayOf()
            BoundComponent.decode(markBytes, byteArrayOf())
            mark(String(markBytes, charset).intern())
        }

        if (markerCallback.shouldNotify()) {
            val signalBytes = byteArrayOf()
            BoundComponent.decode(signalBytes, byteArrayOf())
            dArrayObj.signal(String(signalBytes, charset).intern())
        }
    }

    companion object {
        @JvmField
        val keys: List<String?>

        /**
         * Each entry is unmasked in place, decoded as UTF-8 and interned. listOf keeps the seven
         * slots in index order.
         */
        init {
            val names = arrayOfNulls<String>(7)
            val charset = StandardCharsets.UTF_8
            val bytes0 = byteArrayOf()
            unmask(bytes0, byteArrayOf())
            names[0] = String(bytes0, charset).intern()
            val bytes1 = byteArrayOf()
            unmask(bytes1, byteArrayOf())
            names[1] = String(bytes1, charset).intern()
            val bytes2 = byteArrayOf()
            unmask(bytes2, byteArrayOf())
            names[2] = String(bytes2, charset).intern()
            val bytes3 = byteArrayOf()
            unmask(bytes3, byteArrayOf())
            names[3] = String(bytes3, charset).intern()
            val bytes4 = byteArrayOf()
            unmask(bytes4, byteArrayOf())
            names[4] = String(bytes4, charset).intern()
            val bytes5 = byteArrayOf()
            unmask(bytes5, byteArrayOf())
            names[5] = String(bytes5, charset).intern()
            val bytes6 = byteArrayOf()
            unmask(bytes6, byteArrayOf())
            names[6] = String(bytes6, charset).intern()
            keys = listOf(*names)
        }

        // XORs each byte of data in place with the key byte at the same index.
        @JvmStatic
        fun unmask(data: ByteArray, key: ByteArray) {
            // key must be at least as long as data, or the loop throws
            // ArrayIndexOutOfBoundsException; extra key bytes are ignored. For example, 0x41 xor
            // 0x01 gives 0x40.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
