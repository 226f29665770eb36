/*
 * A ConstraintLayout that inflates the keyword chip layout into itself. It shows the keyword text
 * and applies equal padding on all four sides.
 */
package tech.valteno.tops.search_suggestion.controller.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewChipBoxKeywordBinding

@SuppressLint("ViewConstructor")
class TopsWordingChipBox(
    context: Context,
    attrs: AttributeSet? = null,
    deftStyleArr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, deftStyleArr, defStyleRes) {

    /**
     * Inflation waits until binding is first read, which happens on the first textKeyWord
     * assignment. The inflated layout is attached to this view.
     */
    private val bindingLazy = lazy { inflateBinding(this) }
    private val binding by bindingLazy

    /**
     * The initializer writes the backing field directly, so the setter does not run and nothing is
     * inflated during construction.
     */
    var textKeyWord: String? = ""
        set(value) {
            field = value
            setKeywordText(field)
        }

    var padding = 0
        set(value) {
            field = value
            setPadding(field, field, field, field)
        }

    private fun setKeywordText(keyword: String?) {
        binding.layout.text = keyword
    }

    private fun inflateBinding(view: TopsWordingChipBox) =
        ViewChipBoxKeywordBinding.inflate(view.inflater, view, true)
}
