/*
 * Turns the pickup-store view state into Epoxy rows for a store list. A null state shows only a
 * placeholder row. Otherwise a divider or a "not found" row comes first, then one row for each
 * store. Every store row gets the same relay, so a tap on any row reaches whoever subscribed
 * through bindPickupStoreRelay. Whether a row shows as selected depends on the user type read from
 * UserProfileProvider at build time.
 */
package tech.valteno.tops.checkout.section.delivery_slot.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.section.delivery_slot.controller.model.PickupStoreModel_
import tech.valteno.tops.checkout.section.delivery_slot.controller.model.pickupStore
import tech.valteno.tops.checkout.section.pickup_store.controller.model.PickupStoreNotFoundModel_
import tech.valteno.tops.checkout.section.pickup_store.controller.model.PickupStorePlaceholderModel_
import tech.valteno.tops.checkout.section.pickup_store.model.TopsStorePickupViewState
import tech.valteno.tops.checkout.section.pickup_store.model.contact.TopsStorePickupState
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay

class PickupStoreController @Inject constructor(private val userProfileProvider: UserProfileProvider)
    : TypedEpoxyController<TopsStorePickupViewState>() {

    /**
     * One relay is shared by every row this controller builds. It is created lazily on first
     * access, which can come from a subscriber or from buildModels.
     */
    private val pickupStoreRelay by lazy { PublishRelay.create<PickupStoreRelay>() }

    /**
     * The relay is exposed only as an Observable, so callers can subscribe but cannot emit. A
     * PublishRelay does not replay, so taps made before subscribing are lost.
     */
    fun bindPickupStoreRelay(): Observable<PickupStoreRelay> {
        return pickupStoreRelay
    }

    override fun buildModels(
        topsStorePickupState: TopsStorePickupViewState?
    ) {
        // A null state means no data yet, and the placeholder row is the only row added.
        if (topsStorePickupState == null) {
            add(
                PickupStorePlaceholderModel_().apply {
                    id("PICKUP_STORE_PLACE_HOLDER")
                }
            )
        } else {
            // The divider is added only when there is at least one store. With an empty list, the
            // not-found row appears only in SEARCH state, so an empty list in any other state
            // renders nothing.
            if (topsStorePickupState.topsStorePickupInfoList.isNotEmpty()) {
                add(
                    EpoxyDividerViewModel_().apply {
                        id("DIVIDER")
                        color(R.color.dividerSuggestion)
                        dimenRes(R.dimen.default_divider_height)
                    }
                )
            } else if (topsStorePickupState.topsStorePickupState == TopsStorePickupState.SEARCH) {
                add(
                    PickupStoreNotFoundModel_().apply {
                        id("PICKUP_NOT_FOUND")
                    }
                )
            }

            topsStorePickupState.topsStorePickupInfoList.forEachIndexed { _, storePickupInfo ->
                pickupStore {
                    // The id is built from both the store id and its name.
                    id(storePickupInfo.id.toString(), storePickupInfo.name)
                    storePickupInfo(storePickupInfo)
                    // A guest never sees a selected row. For a signed-in user, with
                    // selectedStoreId 5, only the row whose id is 5 is marked.
                    isSelectedStore(
                        when (this@PickupStoreController.userProfileProvider.userType) {
                            is UserType.Guest -> false
                            is UserType.User -> topsStorePickupState.selectedStoreId == storePickupInfo.id
                        }
                    )
                    pickupStoreRelay(this@PickupStoreController.pickupStoreRelay)
                    shouldShowDistance(storePickupInfo.shouldShowDistance)
                }
            }
        }
    }

    companion object {
        private val TAG = PickupStoreController::class.java.simpleName
    }
}
