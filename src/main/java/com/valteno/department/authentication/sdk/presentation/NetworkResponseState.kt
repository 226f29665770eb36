package com.valteno.department.authentication.sdk.presentation

/**
 * Network response state
 *
 * @param T
 */
sealed interface NetworkResponseState<out T> {

    /**
     * Idle
     *
     * @constructor Create empty Idle
     */
    object Idle : NetworkResponseState<Nothing>

    /**
     * Loading
     *
     * @constructor Create empty Loading
     */
    object Loading : NetworkResponseState<Nothing>

    /**
     * Success
     *
     * @param T
     * @property data T
     * @constructor
     */
    data class Success<out T>(val data: T) : NetworkResponseState<T>

    /**
     * Failure
     *
     * @property error Exception
     * @constructor
     */
    data class Failure(val error: Exception) : NetworkResponseState<Nothing>
}
