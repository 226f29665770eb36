/*
 * Email-link choice: DEFAULT carries an empty optionValue, while EMAIL and ADDITIONAL carry their
 * given value.
 */
package com.valteno.department.authentication.sdk.presentation.model

sealed class CTOLinkEmailOption(val optionValue: String) {

    object DEFAULT : CTOLinkEmailOption("")

    class EMAIL(value: String) : CTOLinkEmailOption(value)

    class ADDITIONAL(value: String) : CTOLinkEmailOption(value)
}
