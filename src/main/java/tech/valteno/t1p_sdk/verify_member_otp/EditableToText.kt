/*
 * Turns an after-text-change event into the edited text as a String, or an empty string when no
 * text object is present.
 */
package tech.valteno.t1p_sdk.verify_member_otp

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent

import io.reactivex.rxjava3.functions.Function

internal object EditableToText : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(afterTextChangeEvent: TextViewAfterTextChangeEvent): String {
        return afterTextChangeEvent.editable?.toString() ?: ""

    }
}
