/*
 * Maps each after-text-change event to the field's current text, giving an empty string when the
 * event has no editable.
 */
package tech.valteno.t1p_sdk.verify_member_password

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent

import io.reactivex.rxjava3.functions.Function

internal object AfterTextChangeMapper : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(event: TextViewAfterTextChangeEvent): String {
        return event.editable?.toString() ?: ""
    }
}
