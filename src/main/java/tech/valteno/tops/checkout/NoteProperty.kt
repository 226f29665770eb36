/*
 * Unbound reference reading note from whichever relay it is called with.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.relay.CheckoutNoteRelay

val NOTE_PROPERTY = CheckoutNoteRelay::note
