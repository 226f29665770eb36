/*
 * Adapts the wrapped j_2 buffer to the d_2 reading interface. Skip, bulk-read and single-byte
 * reads consume bytes from it, and running out of data is reported as IndexOutOfBoundsException
 * instead of EOFException. Slicing with d writes byteCount bytes from it into a new j_2 and wraps
 * that in its own reader.
 */
package app.buffer

import Ua.b_2
import Ua.j_2
import Ua.v_2
import Ua.w_2
import aa.d_2
import java.io.EOFException
import java.io.OutputStream
import java.nio.ByteBuffer

class BufferReader(private val buffer: j_2) : d_2() {
    override fun B(byteCount: Int) {
        try {
            buffer.skip(byteCount.toLong())
        } catch (e: EOFException) {
            // EOFException from skip is turned into IndexOutOfBoundsException with the same
            // message.
            throw IndexOutOfBoundsException(e.message)
        }
    }

    override fun close() = buffer.a()

    override fun d(byteCount: Int): d_2 {
        val tmp = j_2()
        tmp.write(buffer, byteCount.toLong())
        return BufferReader(tmp)
    }

    override fun i(offset: Int, byteCount: Int, bytes: ByteArray) {
        var off = offset
        var bc = byteCount
        // read may return fewer bytes than asked, so the loop moves off and shrinks bc until none
        // remain; for example, asking for 10 and getting 6 leaves bc at 4.
        while (bc > 0) {
            val size = buffer.read(bytes, off, bc)
            if (size == -1) {
                throw IndexOutOfBoundsException("EOF trying to read $bc bytes")
            }
            off += size
            bc -= size
        }
    }

    // Writes byteCount bytes segment by segment to the stream, recycling fully consumed segments.
    override fun k(stream: OutputStream, byteCount: Int) {
        var remaining: Long = byteCount.toLong()
        val b = buffer

        b_2.e(b.b, 0, remaining)
        var s: v_2? = b.a
        while (remaining > 0) {
            // The write size is the smaller of remaining and s.c - s.b; with 100 remaining and 30
            // available, 30 bytes are written and the loop continues.
            val copySize = minOf(remaining, (s!!.c - s.b).toLong()).toInt()
            stream.write(s.a, s.b, copySize)

            s.b += copySize
            b.b -= copySize
            remaining -= copySize.toLong()

            // b.a is moved to the next segment before the drained one goes to w_2.a, so it is no
            // longer reachable from b.
            if (s.b == s.c) {
                val toRecycle = s
                s = s.a();
                b.a = s;
                w_2.a(toRecycle);
            }
        }
    }

    override fun l(byteBuffer: ByteBuffer) {
        throw UnsupportedOperationException()
    }

    override fun o(): Int {
        return try {
            // Masking with 0xff gives a value from 0 to 255, so the byte -1 is returned as 255.
            buffer.u().toInt() and 0xff
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
    }

    override fun u(): Int = buffer.b.toInt()
}
