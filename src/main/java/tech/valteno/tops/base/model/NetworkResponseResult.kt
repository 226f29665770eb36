/*
 * Carries a network call's outcome as either its data or an Exception.
 */
package tech.valteno.tops.base.model


sealed interface NetworkResponseResult<T> {

    data class Success<T>(val data: T) : NetworkResponseResult<T>

    data class Error<T>(val error: Exception) : NetworkResponseResult<T>
}
