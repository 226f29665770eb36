package com.valteno.department.authentication.sdk.presentation.model

/**
 * Data class to represent a user saved address
 */
data class CTOMyAddress(
    val label: String,
    val fullName: String,
    val phoneNumber: String,
    val address: String
)
