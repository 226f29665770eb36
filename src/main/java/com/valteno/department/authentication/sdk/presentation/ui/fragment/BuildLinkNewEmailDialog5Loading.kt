/*
 * Holds a loading flag fixed at construction and returns that same value on every call.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

private class BuildLinkNewEmailDialog5Loading(
    private val isUpdateEmailLoading: Boolean
) : () -> Boolean {
    override fun invoke(): Boolean {
        return isUpdateEmailLoading
    }
}
