/*
 * Maps an rxbinding after-text-change event to the current string of its editable, for use in Rx
 * map calls.
 */
package tech.valteno.tops.checkout.controller.model

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Function

internal object EditableToString : Function<TextViewAfterTextChangeEvent, String> {

  @Throws(Exception::class)
  override fun apply(event: TextViewAfterTextChangeEvent): String {
    return event.editable.toString()
  }
}
