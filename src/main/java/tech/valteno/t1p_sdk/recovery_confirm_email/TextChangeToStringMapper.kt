/*
 * Turns each after-text-change event into the field's current text, or an empty string when the
 * editable is null.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Function

internal object TextChangeToStringMapper : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(it: TextViewAfterTextChangeEvent): String = it.editable?.toString() ?: ""
}
