/*
 * Attaches a secondary exception to its cause, using the base handler only when a known SDK level
 * is below 19.
 */
package suppression

import platform.ThrowableHandlerBase

internal open class SuppressingThrowableHandler() : ThrowableHandlerBase(0) {
    constructor(ignored: Int) : this()

    final override fun suppress(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt != null && sdkInt < 19) super.suppress(cause, exception) else cause.addSuppressed(exception)
    }
}
