/*
 * Turns an after-text-change event into its edited text, or an empty string when the editable is
 * null.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Function

internal object EditableTextExtractor : Function<TextViewAfterTextChangeEvent, String> {
  override fun apply(t: TextViewAfterTextChangeEvent): String = t.editable?.toString() ?: ""
}
