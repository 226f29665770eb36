/*
 * A quantity stepper that shows the current count in an animated ticker and turns add and remove
 * button clicks into streams of the updated count. currentQty drives the display, and maxQty caps
 * additions. The remove stream never goes below 1. State is saved in a private bundle, as in the
 * promotion section, with the two quantities stored beside the children's states.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import com.robinhood.ticker.TickerUtils
import io.reactivex.rxjava3.core.Observable
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewQuantityTickerBinding
import timber.log.Timber

class TopsQuantityTicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val bindingDelegate = lazy { inflateBinding() }
    private val binding: ViewQuantityTickerBinding by bindingDelegate

    /**
     * Null is displayed as "0", so the ticker never shows an empty text.
     */
    var currentQty: Int? = null
        set(value) {
            field = value
            value.showQuantity()
        }

    private fun Int?.showQuantity() {
        binding.textViewQuantity.text = (this?.toString() ?: "0")
    }

    /**
     * Null becomes 100 only when assigned, so before any assignment maxQty stays null and
     * additions are capped at Int.MAX_VALUE instead.
     */
    var maxQty: Int? = null
        set(value) {
            field = value ?: 100
        }

    private fun inflateBinding(): ViewQuantityTickerBinding =
        ViewQuantityTickerBinding.inflate(inflater, this, true)

    init {
        setupTicker(context, attrs)
    }

    /**
     * Reading binding here inflates the layout during construction. The numeric character list
     * lets the ticker animate digit by digit; attrs is not read.
     */
    private fun setupTicker(context: Context, attrs: AttributeSet?) {
        Timber.i("info $context")
        binding.textViewQuantity.setCharacterLists(TickerUtils.provideNumberList())
    }

    /**
     * Each click raises the count by one unless it has reached the cap, then emits the new value.
     * From null with no max, the count goes 0 to 1. With count 100 and max 100, it stays 100.
     * Remove turns null into 1 and 1 into 1, and 5 into 4.
     */
    fun bindAddButton(): Observable<Int> = binding.imageButtonAdd.clicks()
        .doOnEach { currentQty = with(currentQty ?: 0) { if (this < (maxQty ?: Int.MAX_VALUE)) this + 1 else this } }
        .map { currentQty ?: 0 }

    // The quantity never drops below 1
    fun bindRemoveButton(): Observable<Int> = binding.imageButtonRemove.clicks()
        .doOnEach { currentQty = with((currentQty ?: 0) - 1) { if (this > 0) this else 1 } }
        .map { currentQty ?: 0 }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)
            val bundle = state.bundle
            val childrenStates = bundle.getBundle("childrenStates")!!
            for (i in 0 until childCount) {
                val id = getChildAt(i).id
                if (id != 0 && childrenStates.containsKey(id.toString())) {
                    getChildAt(i).restoreHierarchyState(
                        childrenStates.getSparseParcelableArray(
                            id.toString()
                        )
                    )
                }
            }
            // getInt gives 0 for missing keys, so a quantity saved as null comes back as 0. The
            // setter turns a restored max into a concrete number, 100 if it was null when saved.
            currentQty = bundle.getInt("ARG_CURRENT_QTY")
            maxQty = bundle.getInt("ARG_MAX_QTY")
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    @Suppress("DEPRECATION")
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val childrenStates = Bundle()

        for (i in 0 until childCount) {
            val id = getChildAt(i).id
            if (id != 0) {
                val sparseArray = android.util.SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(sparseArray)
                childrenStates.putSparseParcelableArray(id.toString(), sparseArray)
            }
        }

        // The nested "childrenStates" bundle must be present, because onRestoreInstanceState
        // asserts it is non-null.
        val state = Bundle()
        state.putBundle("childrenStates", childrenStates)
        state.putInt("ARG_CURRENT_QTY", currentQty ?: 0)
        state.putInt("ARG_MAX_QTY", maxQty ?: 100)
        val ss = BundleSavedState(superState ?: bundleOf())
        ss.bundle = state
        return ss
    }

    companion object {
        private val className: String = TopsQuantityTicker::class.java.simpleName
    }
}
