/*
 * Request lifecycle state; covariance lets the Nothing-typed Idle, Loading and Failure stand for
 * any NetworkResponseState<T>.
 */
package tech.valteno.tops.presentation.login

sealed interface NetworkResponseState<out T> {
    object Idle : NetworkResponseState<Nothing>
    object Loading : NetworkResponseState<Nothing>
    data class Failure(val error: Exception) : NetworkResponseState<Nothing>
    data class Success<T>(val data: T) : NetworkResponseState<T>
}
