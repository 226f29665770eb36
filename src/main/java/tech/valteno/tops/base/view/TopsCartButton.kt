/*
 * Shows a cart image button with a numeric ticker badge, exposes its clicks as an Rx stream, and
 * lets callers restyle the badge and the icon. Setting currentCount turns null into 0 before
 * writing the badge, so the count is never null after any assignment. Two paths change the badge
 * look: shouldUseCroHeaderSearchBox picks one of two fixed color sets, and updateStyle applies a
 * CartButtonStyle's resources and also tints the icon. Whichever of the two runs last decides the
 * badge background and text color. State saving keeps children's hierarchy states in a bundle
 * keyed by child id, together with the count, and restores them in that order.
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
import androidx.core.view.isInvisible
import com.jakewharton.rxbinding4.view.clicks
import com.robinhood.ticker.TickerUtils
import io.reactivex.rxjava3.core.Observable
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.model.constant.CartButtonStyle
import tech.valteno.tops.databinding.ViewCartButtonBinding
import timber.log.Timber

class TopsCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Public, so callers can reach the inner views directly. It is inflated and attached on first
     * access, which happens in init.
     */
    val bindingTopsCartButton by lazy { ViewCartButtonBinding.inflate(inflater, this, true) }

    var currentCount: Int? = null
        set(value) {
            // Assigning null stores 0, shows "0" and hides the badge. Assigning 5 shows "5" with
            // the badge visible.
            field = value ?: 0
            updateBadge(field)
        }

    /**
     * The setter always passes the coerced field, so the null branch is not reached from there. A
     * count of zero or less hides the badge with INVISIBLE and keeps its space.
     */
    private fun updateBadge(value: Int?) {
        value?.let {
            bindingTopsCartButton.textViewBadge.text = it.toString()
            bindingTopsCartButton.bgBadge.isInvisible = it <= 0
        }
    }

    init {
        initView(context, attrs)
    }

    /**
     * Declared after init, and its false default is set without running the setter, so the badge
     * keeps the layout's colors until this property is assigned.
     */
    var shouldUseCroHeaderSearchBox = false
    set(value) {
        field = value
        setBadgeColor(value)
    }

    @SuppressLint("CheckResult")
    private fun initView(context: Context, attrs: AttributeSet?) {
        Timber.i("info $context")

        bindingTopsCartButton.textViewBadge.setCharacterLists(TickerUtils.provideNumberList())
    }

    private fun setBadgeColor(flagShowHeaderSearchboxEnabled: Boolean) {
        // true gives white text on ic_badge_round_black, and false gives colorPrimary text on
        // ic_badge_round.
        bindingTopsCartButton.textViewBadge.setTextColor(if (flagShowHeaderSearchboxEnabled) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.colorPrimary))
        bindingTopsCartButton.bgBadge.setBackgroundResource(if (flagShowHeaderSearchboxEnabled) R.drawable.ic_badge_round_black else R.drawable.ic_badge_round)
    }

    fun bindCartClick(): Observable<Unit> {
        // RxBinding's clicks sets the button's click listener on subscribe, so a later subscriber
        // replaces an earlier one.
        return bindingTopsCartButton.imageButton.clicks()
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Restores only this view's own entry. Child states stay out of the shared container, and
        // onRestoreInstanceState restores them from its bundle.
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
            // A null count was saved as 0, so it comes back as 0, shows "0" and hides the badge.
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
        private val logTag = TopsCartButton::class.java.simpleName
        private const val ARG_CHILDREN_STATES = "childrenStates"
        private const val ARG_CURRENT_COUNT = "ARG_CURRENT_COUNT"
    }

    fun updateStyle(cartButtonStyle: CartButtonStyle) {
        bindingTopsCartButton.bgBadge.setBackgroundResource(cartButtonStyle.badgeBackground)
        // Tints the cart icon with the style's color, which the boolean badge path leaves
        // untouched.
        bindingTopsCartButton.imageButton.setColorFilter(ContextCompat.getColor(context, cartButtonStyle.cartColor))
        bindingTopsCartButton.textViewBadge.setTextColor(ContextCompat.getColor(context, cartButtonStyle.textColor))
    }


}
