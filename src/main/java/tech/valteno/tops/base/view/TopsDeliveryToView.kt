/*
 * A FrameLayout that shows a "delivery to" label built from a TopsAddressChooserLayout and turns
 * taps on its button into ChooseAddressRelay events. Assigning topsAddressChooserLayout sets the
 * label and subscribes to the button's clicks, and callers observe those clicks through
 * bindChooseAddressRelay. Instance state is handled by hand: each child's hierarchy state and the
 * current layout are packed into one bundle. On restore, the layout is assigned again through its
 * setter, which rebuilds the label.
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
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.databinding.ListItemDeliveryToBinding
import tech.valteno.tops.home.model.TopsAddressChooserLayout
import tech.valteno.tops.home.relay.ChooseAddressRelay

class TopsDeliveryToView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the inflated views as children of this view on first
     * access; until then childCount is zero and the save and restore loops find nothing.
     */
    private val binding: ListItemDeliveryToBinding by lazy {
        ListItemDeliveryToBinding.inflate(inflater, this, true)
    }
    private val chooseAddressRelay: PublishRelay<ChooseAddressRelay> by lazy { PublishRelay.create() }

    var topsAddressChooserLayout: TopsAddressChooserLayout? = null
        set(value) {
            field = value
            // Every assignment rebinds, including the one made during state restore.
            bindDeliveryTo(value)
        }

    private fun bindDeliveryTo(layout: TopsAddressChooserLayout?) {
        // A null layout leaves the current text and subscriptions untouched.
        layout?.let { topsAddressChooserLayout ->
            binding.buttonDeliveryTo.text = when (val userType = topsAddressChooserLayout.userType) {
                is UserType.Guest -> if (topsAddressChooserLayout.isSubDistrictInCoverageArea) {
                    topsAddressChooserLayout.topsRegionInfo.displayDeliveryTo(context)
                } else ""
                is UserType.User -> {
                    val defaultAddress = topsAddressChooserLayout.defaultAddress
                    // For a signed-in user, the default address is shown when its sub-district
                    // matches the region's. Otherwise the region text is shown if it is covered
                    // and an address is available, and failing that the choose-address prompt.
                    val isSameSubDistrict =
                        defaultAddress?.subDistrictId == topsAddressChooserLayout.topsRegionInfo.subDistrict.subdistrictId
                    if (isSameSubDistrict) {
                        defaultAddress!!.displayDeliveryTo(context)
                    } else {
                        if (topsAddressChooserLayout.isSubDistrictInCoverageArea && topsAddressChooserLayout.isAddressAvailable) {
                            topsAddressChooserLayout.topsRegionInfo.displayDeliveryTo(context)
                        } else context.getString(R.string.delivery_to_choose_address)
                    }
                }
            }

            // Each tap is mapped to a new ChooseAddressRelay and pushed into the relay.
            binding.buttonDeliveryTo.clicks().map { ChooseAddressRelay() }
                .subscribeBy(onNext = chooseAddressRelay::accept)
        }
    }

    /**
     * PublishRelay does not replay, so a subscriber only sees taps made after it subscribes.
     */
    fun bindChooseAddressRelay(): Observable<ChooseAddressRelay> = chooseAddressRelay

    companion object {
        private val TAG = TopsDeliveryToView::class.java.simpleName
    }

    // Children state is saved and restored manually in onSaveInstanceState / onRestoreInstanceState
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // The children's states stay out of the shared container keyed by view id, where two
        // instances of this view would overwrite each other's entries.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // States not produced by onSaveInstanceState go straight to the superclass.
        if (state !is BundleSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        val bundle = state.bundle
        val childrenStates = bundle.getBundle("childrenStates") as Bundle
        (0 until childCount).forEach {
            val id = getChildAt(it).id
            // Children are matched by their id as a decimal string; id 0 is never saved, so it is
            // skipped here too.
            if (id != 0 && childrenStates.containsKey(id.toString())) {
                val childState = childrenStates.getSparseParcelableArray<Parcelable>(id.toString())
                getChildAt(it).restoreHierarchyState(childState)
            }
        }

        topsAddressChooserLayout = bundle.getParcelable("ARG_TOPS_ADDRESS_CHOOSER_LAYOUT")
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parentState = super.onSaveInstanceState()

        val childrenStates = Bundle()
        (0 until childCount).forEach {
            val id = getChildAt(it).id
            if (id != 0) {
                val childState = SparseArray<Parcelable>()
                getChildAt(it).saveHierarchyState(childState)
                childrenStates.putSparseParcelableArray(id.toString(), childState)
            }
        }

        val bundle = Bundle().apply {
            putBundle("childrenStates", childrenStates)
            putParcelable("ARG_TOPS_ADDRESS_CHOOSER_LAYOUT", topsAddressChooserLayout)
        }

        // A null superclass state is replaced by an empty bundle, so restore always has a
        // superState to pass back.
        return BundleSavedState(parentState ?: bundleOf()).also {
            it.bundle = bundle
        }
    }
}
