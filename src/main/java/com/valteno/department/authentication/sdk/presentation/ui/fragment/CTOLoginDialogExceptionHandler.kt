/*
 * Registered under the CoroutineExceptionHandler key, it takes the uncaught exceptions of
 * coroutines whose context holds it, and discards them.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler that ignores uncaught exceptions on coroutine
 */
class CTOLoginDialogExceptionHandler(
    coroutineContext: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(coroutineContext),
    CoroutineExceptionHandler {
    /**
     * The empty body neither logs nor rethrows, so the failure leaves no trace.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
