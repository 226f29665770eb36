/*
 * Turns an after-text-change event into the field's current text, or an empty string when the
 * editable is null.
 */
package tech.valteno.t1p_sdk.enter_pin

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Function

internal object TextChangeMapper : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(t: TextViewAfterTextChangeEvent): String {
        return t.editable?.toString() ?: ""
    }
}
