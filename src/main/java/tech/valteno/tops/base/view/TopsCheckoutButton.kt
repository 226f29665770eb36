/*
 * Renders a checkout button that shows an order total as currency and reports that total on each
 * click. Assigning total formats the value into the label. Assigning enable switches the card
 * color and whether the inner button accepts clicks. bindButton maps each click to the total
 * current at that moment. Neither setter runs at construction, so the first look comes from the
 * layout until a value is assigned. State saving keeps children's hierarchy states in a bundle
 * keyed by child id, together with the total, and the enable flag is not saved.
 */
package tech.valteno.tops.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewCheckoutButtonBinding

class TopsCheckoutButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated and attached on first access. There is no init block here, so the children exist
     * only once some member reads binding.
     */
    private val binding by lazy { ViewCheckoutButtonBinding.inflate(inflater, this, true) }

    /**
     * true gives a colorPrimary card and an enabled button. false gives grey_disable and a
     * disabled button, whose clicks then stop reaching bindButton's stream.
     */
    private fun updateEnableState(value: Boolean) {
        if (value) {
            binding.layoutRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.layoutButton.isEnabled = true
        } else {
            binding.layoutRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_disable))
            binding.layoutButton.isEnabled = false
        }
    }

    var total: Double? = null
        set(value) {
            field = value
            updateTotalText(field)
        }

    /**
     * A null total leaves the label unchanged.
     */
    private fun updateTotalText(value: Double?) {
        value?.let {
            binding.textViewTotal.text = formatCurrency(it)
        }
    }

    /**
     * Starts from the default locale's currency pattern, then swaps in a fixed currency sign, ','
     * grouping and '.' as decimal separator, and shows 0 to 2 fraction digits. Other symbols still
     * come from the default locale. For a locale that puts the sign first, 1234.5 gives ฿1,234.5
     * and 1234.0 gives ฿1,234.
     */
    private fun formatCurrency(value: Double): String {
        val decimalFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 2
        val decimalFormatSymbols = DecimalFormatSymbols()
        decimalFormatSymbols.currencySymbol = "฿"
        decimalFormatSymbols.groupingSeparator = ','
        decimalFormatSymbols.monetaryDecimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        return decimalFormat.format(value)
    }

    var enable: Boolean = false
        set(value) {
            field = value
            updateEnableState(field)
        }

    companion object {
        private val logTag = TopsCheckoutButton::class.java.simpleName
        private const val ARG_CHILDREN_STATES = "childrenStates"
        private const val ARG_TOTAL = "ARG_TOTAL"
    }

    @SuppressLint("CheckResult")
    fun bindButton(): Observable<Double> {
        // Reads total when each click happens, and a null total gives 0.0.
        return binding.layoutButton.clicks().map { total ?: 0.0 }
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Restores only this view's own entry. Child states stay out of the shared container and
        // come back from the bundle in onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)

            val bundle = state.bundle
            // Children with id 0 were never saved, and a child with no entry keeps its current
            // state.
            val childStates = bundle.getBundle(ARG_CHILDREN_STATES) as Bundle
            for (i in 0 until childCount) {
                val id = getChildAt(i).id
                if (id != 0 && childStates.containsKey(id.toString())) {
                    getChildAt(i).restoreHierarchyState(childStates.getSparseParcelableArray(id.toString()))
                }
            }
            // A null total was saved as 0.0, so it returns as 0.0 and the label shows a formatted
            // zero such as ฿0.
            total = bundle.getDouble(ARG_TOTAL)

        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val childStates = Bundle()
        for (i in 0 until childCount) {
            val id = getChildAt(i).id
            if (id != 0) {
                val container = SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(container)
                childStates.putSparseParcelableArray(id.toString(), container)
            }
        }
        val bundle = Bundle().apply {
            putBundle(ARG_CHILDREN_STATES, childStates)
            // Only the total is stored beside the child states, so enable falls back to what the
            // layout shows after a restore.
            putDouble(ARG_TOTAL, total ?: 0.0)
        }
        return BundleSavedState(superState ?: bundleOf()).apply {
            this.bundle = bundle
        }
    }


}
