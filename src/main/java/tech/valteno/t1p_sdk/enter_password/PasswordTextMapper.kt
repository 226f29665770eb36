/*
 * Turns a text-change event into the field's current text, or an empty string when the event
 * carries no editable.
 */
package tech.valteno.t1p_sdk.enter_password

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Function

internal object PasswordTextMapper: Function<TextViewAfterTextChangeEvent, String> {
	override fun apply(t: TextViewAfterTextChangeEvent): String {
		if (t.editable != null) return t.editable.toString()
		return ""
	}
}
