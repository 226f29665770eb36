/*
 * Names three mobile update states: valid, already used, or update succeeded.
 */
package com.valteno.department.authentication.sdk.presentation.model

enum class CTOUpdateMobileValidationState { VALID,ALREADY_USED,UPDATE_SUCCESS }
