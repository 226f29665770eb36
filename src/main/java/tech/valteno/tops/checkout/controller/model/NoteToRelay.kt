/*
 * Wraps a note string in a CheckoutNoteRelay so a text stream can be mapped into relay events.
 */
package tech.valteno.tops.checkout.controller.model

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.checkout.relay.CheckoutNoteRelay

internal object NoteToRelay : Function<String, CheckoutNoteRelay> {

  @Throws(Exception::class)
  override fun apply(note: String): CheckoutNoteRelay {
    return CheckoutNoteRelay(note)
  }
}
