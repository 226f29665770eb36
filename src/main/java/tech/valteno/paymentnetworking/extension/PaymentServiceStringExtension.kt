/*
 * String helpers for signing and card-number checks: one returns an HMAC-SHA256 of the receiver
 * under a given key, rendered through toHex, and the other tests a Luhn checksum. Neither keeps
 * state, so calls may come in any order.
 */
package tech.valteno.paymentnetworking.extension

import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun String.asHMACSHA256(key: String): String {
    try {
        val sha256_HMAC = Mac.getInstance("HmacSHA256")
        val secret_key = SecretKeySpec(
            key.toByteArray(Charsets.UTF_8),
            "HmacSHA256"
        )
        // Both the key and the message are encoded as UTF-8, so the same text always yields the
        // same signature.
        sha256_HMAC.init(secret_key)
        val signedBytes = sha256_HMAC.doFinal(this.toByteArray(Charset.forName("UTF8")))
        return toHex(signedBytes)
    } catch (e: Exception) {
        // Any exception from getInstance, init or doFinal comes out as an unchecked
        // RuntimeException that keeps the cause.
        throw RuntimeException("Could not run HMAC SHA256", e)
    }

}

fun String.isLuhnChecksumValid(): Boolean {
    val len = this.length
    var sum = 0
    var odd = false

    // Walk digits from the right, doubling every second one; non-digits are skipped
    for (i in len - 1 downTo 0) {
        val maybeDigit = this[i]

        val value = maybeDigit - '0'
        if (value !in 0..9) {
            continue
        }

        if (odd) {
            val newValue = value * 2
            // A doubled digit above 9 counts as the sum of its digits; for example, 7 doubles to
            // 14 and adds 5.
            sum += if (newValue > 9) {
                newValue - 9
            } else {
                newValue
            }
        } else {
            sum += value
        }
        odd = !odd
    }
    // Example: "79927398713" sums to 70, so it passes. An empty string sums to 0 and passes too.
    return sum % 10 == 0
}

/**
 * Lower-case hex, two digits a byte.
 */
private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
