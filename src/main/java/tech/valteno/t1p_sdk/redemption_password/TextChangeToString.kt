package tech.valteno.t1p_sdk.redemption_password

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent

import io.reactivex.rxjava3.functions.Function

/**
 * Maps an after-text-change event to the current text, or an empty string when there is none.
 */
internal object TextChangeToString : Function<TextViewAfterTextChangeEvent, String> {
    /**
     * Used as an Rx map function, which must not emit null, so missing text becomes empty.
     */
    override fun apply(t: TextViewAfterTextChangeEvent): String {
        return t.editable?.toString() ?: ""
    }
}
