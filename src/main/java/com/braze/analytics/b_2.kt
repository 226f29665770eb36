/*
 * Implements c_2 for Feed cards. b and d hand the card id to the outgoing-event builders k and m.
 * c and a, the control and dismissed cases, log a warning at W priority and return null, so
 * callers must handle a missing event.
 */
package com.braze.analytics

import com.braze.models.i_2
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

class b_2 : c_2 {
    override fun b(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.k(cardId)
    }

    /**
     * Control events are not created for Feed cards.
     */
    override fun c(cardId: String): i_2? {
        brazelog(BrazeLogger.Priority.W) {
            e(cardId)
        }
        // Always null, whatever the card id.
        return null
    }

    override fun d(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.m(cardId)
    }

    /**
     * Dismissed events are not created for Feed cards.
     */
    override fun a(cardId: String): i_2? {
        brazelog(BrazeLogger.Priority.W) {
            f(cardId)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun e(cardId: String) = "Cannot create card control event for Feed card. Returning null. Card id: $cardId"

        @JvmStatic
        fun f(cardId: String) = "Cannot create card dismissed event for Feed card. Returning null. Card id: $cardId"
    }
}
