/*
 * Defines a coroutine exception handler whose handleException does nothing, so an uncaught
 * exception routed to it is not reported.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Because the parameter type is CoroutineExceptionHandler.Key, the coroutine context finds this
 * element as its exception handler.
 */
class ShowLinkEmailExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught coroutine exceptions are ignored.
    }
}
