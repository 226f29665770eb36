/*
 * Wraps an optional InputStream as an OkHttp ResponseBody that reports the given length and MIME
 * type as they were passed in.
 */
package tech.valteno.tops.base.model

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer
import okio.source
import java.io.InputStream

class HttpResponseBody(mimeType:String?, private val length: Long, private val stream: InputStream?): ResponseBody() {
    private val mimeType: String = mimeType ?: ""

    /**
     * The length is returned unchecked against what the stream actually holds.
     */
    override fun contentLength(): Long {
        return length
    }

    override fun contentType(): MediaType? {
        return this.mimeType.toMediaTypeOrNull()
    }

    override fun source(): BufferedSource {
        if (stream != null) {
            // Each call wraps the same stream in a new buffer, so its bytes can be consumed only
            // once.
            return this.stream.source().buffer()
        }

        // Without a stream, serve an empty body.
        return object : InputStream() {
            override fun read(): Int {
                return -1
            }
        }.source().buffer()
    }
}
