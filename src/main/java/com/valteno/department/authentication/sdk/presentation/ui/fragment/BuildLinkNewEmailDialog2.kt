/*
 * Private no-argument callback whose invoke body is empty, so it has no effect.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

private object BuildLinkNewEmailDialog2 : () -> Unit {
    override fun invoke() {
    }
}
