/*
 * Holds a fixed email list and customer so that Content can show the fragment's link-email dialog
 * as a composable.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer

internal class MergeLinkEmailContent(
    private val fragment: CTOLoginDialogFragment,
    private val emailList: List<String>,
    private val customer: CTOCustomer
) {
    @Composable
    fun Content() {
        // Each call passes the constructor values through unchanged.
        fragment.showLinkEmailDialog(
            emailList = emailList,
            customer = customer
        )
    }
}
