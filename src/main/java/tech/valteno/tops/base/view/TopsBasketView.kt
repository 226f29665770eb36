/*
 * Shows a cart image button with a numeric badge whose digits animate in a ticker view, and
 * exposes the button's clicks as an Rx stream. Setting currentCount writes the number into the
 * badge and hides the badge for counts of zero or less. This view handles instance state on its
 * own: dispatch covers only itself, onSaveInstanceState gathers each child's hierarchy state into
 * a bundle keyed by child id, and onRestoreInstanceState hands those states back to the matching
 * children before it restores the count. The two mode switches swap the button and badge
 * drawables.
 */
package tech.valteno.tops.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import com.jakewharton.rxbinding4.view.clicks
import com.robinhood.ticker.TickerUtils
import io.reactivex.rxjava3.core.Observable
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewBasketButtonBinding
import timber.log.Timber

class TopsBasketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated and attached to this view on first access, which happens during init through
     * initView, so the children exist from construction on.
     */
    private val binding by lazy { ViewBasketButtonBinding.inflate(inflater, this, true) }

    var currentCount: Int? = null
        set(value) {
            field = value
            updateBadge(value)
        }

    /**
     * A null count leaves the badge as it was. Otherwise 3 shows "3" with the badge visible, while
     * 0 or -2 sets the text but hides the badge with INVISIBLE, so its space stays reserved.
     */
    private fun updateBadge(value: Int?) {
        value?.let {
            binding.textViewBadge.text = it.toString()
            binding.bgBadge.isInvisible = it <= 0
        }
    }

    init {
        initView(context, attrs)
    }

    @SuppressLint("CheckResult")
    private fun initView(context: Context, attrs: AttributeSet?) {
        Timber.i("info $context")

        // Limits the ticker to digit characters so that count changes animate between numbers.
        binding.textViewBadge.setCharacterLists(TickerUtils.provideNumberList())
    }

    fun bindBasketClick(): Observable<Unit> {
        // RxBinding's clicks sets the button's click listener on subscribe, so a later subscriber
        // replaces an earlier one.
        return binding.imageButton.clicks()
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Restores only this view's own entry, so child states never go into the shared container
        // under their own ids, where two instances of this view would collide; children are
        // restored from the bundle in onRestoreInstanceState.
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
            // A null count was saved as 0, so it comes back as 0, which writes "0" into the badge
            // and hides it.
            currentCount = bundle.getInt(ARG_CURRENT_COUNT)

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
            putInt(ARG_CURRENT_COUNT, currentCount ?: 0)
        }
        return BundleSavedState(superState ?: bundleOf()).apply {
            this.bundle = bundle
        }
    }

    companion object {
        private val logTag = TopsBasketView::class.java.simpleName
        private const val ARG_CHILDREN_STATES = "childrenStates"
        private const val ARG_CURRENT_COUNT = "ARG_CURRENT_COUNT"
    }


    fun switchDarkMode() {
        binding.imageButton.setImageResource(R.drawable.ic_mini_cart)
        binding.bgBadge.setBackgroundResource(R.drawable.ic_badge_circle)
    }

    fun switchLightMode() {
        binding.imageButton.setImageResource(R.drawable.ic_mini_cart_black)
        binding.bgBadge.setBackgroundResource(R.drawable.ic_badge_circle_black)
    }
}
