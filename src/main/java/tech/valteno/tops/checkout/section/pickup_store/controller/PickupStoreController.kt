/*
 * Turns a TopsStorePickupViewState into an Epoxy list of pickup stores and sends row taps out
 * through one shared relay. Before any state arrives, buildModels shows a single placeholder.
 * After that it adds a divider or a not-found row, then one PickupStoreModel per store. Every row
 * gets the same relay, so a caller subscribes once through bindPickupStoreRelay to learn which
 * store was tapped.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.controller.model.PickupStoreModel_
import tech.valteno.tops.checkout.section.pickup_store.controller.model.PickupStoreNotFoundModel_
import tech.valteno.tops.checkout.section.pickup_store.controller.model.PickupStorePlaceholderModel_
import tech.valteno.tops.checkout.section.pickup_store.model.TopsStorePickupViewState
import tech.valteno.tops.checkout.section.pickup_store.model.contact.TopsStorePickupState
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay

class PickupStoreController @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) : TypedEpoxyController<TopsStorePickupViewState>() {
    companion object {
        private val TAG = PickupStoreController::class.java.simpleName
    }

    /**
     * The relay is created once on first access and handed to every row. As a PublishRelay it
     * replays nothing, so a subscriber only sees taps made after it subscribes.
     */
    private val pickupStoreRelay: PublishRelay<PickupStoreRelay> by lazy { PublishRelay.create<PickupStoreRelay>() }

    override fun buildModels(data: TopsStorePickupViewState?) {
        // A null state means nothing has loaded yet, so only the placeholder is shown.
        if (data == null) {
            PickupStorePlaceholderModel_()
                    .id("PICKUP_STORE_PLACE_HOLDER")
                    .addTo(this)
        } else {
            with(data) {
                val shouldShowDivider = this.topsStorePickupInfoList.isNotEmpty()
                // At most one of these two rows is added. A non-empty list gets the divider, and
                // an empty list gets the not-found row only in SEARCH state. An empty list in any
                // other state adds no header, and the loop below adds no rows, so the list is
                // blank.
                val shouldShowNotFound =
                    this.topsStorePickupInfoList.isEmpty() && this.topsStorePickupState == TopsStorePickupState.SEARCH
                if (shouldShowDivider) {
                    EpoxyDividerViewModel_()
                        .id("DIVIDER")
                        .color(R.color.dividerSuggestion)
                        .dimenRes(R.dimen.default_divider_height)
                        .addTo(this@PickupStoreController)
                }
                else if(shouldShowNotFound) {
                    PickupStoreNotFoundModel_()
                        .id("PICKUP_NOT_FOUND")
                        .addTo(this@PickupStoreController)
                }
                this.topsStorePickupInfoList.forEachIndexed { index, topsStorePickupInfo ->
                    PickupStoreModel_()
                        .id(topsStorePickupInfo.id.toString(), topsStorePickupInfo.name)
                        .storePickupInfo(topsStorePickupInfo)
                        .isDefault(when(val userType = userProfileProvider.getUserType()){
                            is UserType.User -> userProfileProvider.isSameLocationId(topsStorePickupInfo.id)
                            is UserType.Guest -> false
                        })
                        .pickupStoreRelay(pickupStoreRelay)
                        .shouldShowDistance(topsStorePickupInfo.shouldShowDistance)
                        .addTo(this@PickupStoreController)
                }
            }
        }

    }

    /**
     * The relay is exposed as an Observable, so consumers can listen to it but cannot push into
     * it.
     */
    fun bindPickupStoreRelay(): Observable<PickupStoreRelay> = pickupStoreRelay
}
