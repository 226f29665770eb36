/*
 * Supplies coroutine dispatchers through default interface methods that return the standard
 * Dispatchers, so an implementation can override any of them, for example with test dispatchers.
 */
package tech.valteno.tops.base.provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface CoroutineDispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
    fun immediate(): CoroutineDispatcher = Dispatchers.Main.immediate
}
