/*
 * Declares a suspending invoke that returns SKU strings.
 */
package tech.valteno.tops.v2.home.usecase

interface LoadPreviousOrderedSKUsUseCase {
    suspend operator fun invoke(): List<String>
}
