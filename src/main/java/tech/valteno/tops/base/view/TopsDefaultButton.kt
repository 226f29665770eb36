/*
 * Builds a button as a ConstraintLayout holding a card with a title. At construction it reads the
 * title and the enabled flag from the TopsDefaultButton styleable attributes. setButtonEnabled
 * switches the card colour between primary and grey and turns clicks on or off.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewButtonDefaultBinding

@Suppress("UNUSED")
class TopsDefaultButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding by lazy {
        ViewButtonDefaultBinding.inflate(inflater, this, true)
    }

    /**
     * Reading binding here forces inflation during property initialisation, so these views exist
     * before init runs.
     */
    private val titleView: TextView = binding.textViewButtonTitle
    private val cardView: CardView = binding.cardViewButton
    private var buttonText: String? = null

    private var enabled = true

    /**
     * The setter keeps the stored text and the shown title in step.
     */
    var defaultButtonText: String?
        get() = buttonText
        set(value) {
            buttonText = value
            titleView.text = value
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TopsDefaultButton,
            0, 0
        )
        val cardElevation = cardView.elevation

        try {
            // Attributes are read by their index in the styleable array, so they depend on the
            // order in which it is declared.
            buttonText = attributes.getString(1)
            enabled = attributes.getBoolean(0, true)
            titleView.text = buttonText
            setButtonEnabled(enabled)
        }finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            attributes.recycle()
        }

    }

    fun setButtonEnabled(enabled: Boolean) {
        val backgroundColor = if (enabled) R.color.colorPrimary else R.color.greyHintColor
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, backgroundColor))
        binding.root.isEnabled = enabled
        binding.root.isClickable = enabled
    }
}
