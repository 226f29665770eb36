/*
 * Names three outcomes of an email update check: valid, invalid, already used.
 */
package com.valteno.department.authentication.sdk.presentation.model

enum class CTOUpdateEmailValidationStatus { VALID,INVALID,ALREADY_USED }
