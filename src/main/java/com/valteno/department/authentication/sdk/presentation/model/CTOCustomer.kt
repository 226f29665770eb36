package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The logged-in customer the host app hands back (CTOLoginListener.mergeLinkEmail) for the
 * link-or-merge email flow; every field defaults to empty.
 */
@Parcelize
data class CTOCustomer(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val mobileNumber: String = "",
    val userToken: String = "",
    val noAskToMerge: Boolean = false,
) : Parcelable
