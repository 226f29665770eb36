/*
 * Merge-email failure handler whose invoke drops the exception and takes no action.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal object MergeEmailIgnoredFailureHandler : (Exception) -> Unit {
    override fun invoke(it: Exception) {
    }
}
