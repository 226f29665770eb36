package tech.valteno.tops.base.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Either Success with data or Error with the caught Exception.
 */
sealed interface NetworkResponseResult<T> {

    @StabilityInferred(parameters = 1)
    data class Success<T>(val data: T) : NetworkResponseResult<T>

    @StabilityInferred(parameters = 0)
    data class Error<T>(val error: Exception) : NetworkResponseResult<T>
}
