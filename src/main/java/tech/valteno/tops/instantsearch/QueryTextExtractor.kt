/*
 * RxJava mapper that turns each text-change event into a String snapshot of the field's text,
 * converting the CharSequence.
 */
package tech.valteno.tops.instantsearch

import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import io.reactivex.rxjava3.functions.Function

private object QueryTextExtractor : Function<TextViewTextChangeEvent, String> {

    override fun apply(textViewTextChangeEvent: TextViewTextChangeEvent): String = textViewTextChangeEvent.text.toString()
}
