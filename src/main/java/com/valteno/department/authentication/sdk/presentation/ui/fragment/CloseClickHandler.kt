/*
 * A no-argument callback that tells any login listener about the close, then dismisses the
 * fragment.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

class CloseClickHandler(private val fragment: CTOLoginDialogFragment): () -> Unit
{
    override fun invoke() {
        fragment.loginViewModel.loginListener?.onCloseClicked()
        fragment.dismiss()
    }
}
