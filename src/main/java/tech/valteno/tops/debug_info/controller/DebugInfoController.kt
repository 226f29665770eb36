/*
 * Builds the debug info screen as three Epoxy models from one TopsDebugInfo value: cart info,
 * customer info and store config, in that order. Each model gets the same data and its own
 * copy-request relay, and the store config model also gets the injected StoreConfigProvider.
 * Header copy buttons inside those sections push DebugInfoDataRelay values into the relays.
 * Outside code reads them by subscribing to what the bind methods return.
 */
package tech.valteno.tops.debug_info.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.debug_info.controller.model.CustomerInfoModel_
import tech.valteno.tops.debug_info.controller.model.DebugInfoModel_
import tech.valteno.tops.debug_info.controller.model.StoreConfigModel_
import tech.valteno.tops.debug_info.model.TopsDebugInfo
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay

class DebugInfoController @Inject constructor(
    val mStoreConfigProvider: StoreConfigProvider
) : TypedEpoxyController<TopsDebugInfo>() {

    companion object {
        private val TAG = DebugInfoController::class.java.simpleName
    }

    /**
     * Created lazily, once per controller; every rebuild passes this same instance to the customer
     * model.
     */
    private val customerInfoRelay: PublishRelay<DebugInfoDataRelay> by lazy {
        PublishRelay.create<DebugInfoDataRelay>()
    }

    private val debugInfoRelay: PublishRelay<DebugInfoDataRelay> by lazy {
        PublishRelay.create<DebugInfoDataRelay>()
    }

    private val storeConfigRelay: PublishRelay<DebugInfoDataRelay> by lazy {
        PublishRelay.create<DebugInfoDataRelay>()
    }

    /**
     * When data is null nothing is added, so the list renders empty.
     */
    override fun buildModels(data: TopsDebugInfo?) {
        data?.let {
            // The fixed ids let Epoxy match these three models across rebuilds and update them in
            // place.
            add(
                DebugInfoModel_()
                    .id("debugInfo_item_1")
                    .topsDebugInfoData(it)
                    .copyDataRelay(debugInfoRelay)
            )
            add(
                CustomerInfoModel_()
                    .id("debugInfo_item_2")
                    .topsDebugInfoData(it)
                    .copyDataRelay(customerInfoRelay)
            )
            add(
                StoreConfigModel_()
                    .id("debugInfo_item_3")
                    .topsDebugInfoData(it)
                    .copyDataRelay(storeConfigRelay)
                    .mStoreConfigProvider(mStoreConfigProvider)
            )
        }

    }

    /**
     * Returns the relay the customer section's copy button feeds, so a subscriber here receives
     * its copy requests.
     */
    fun bindCustomerInfoRelay() = customerInfoRelay

    fun bindDebugInfoRelay() = debugInfoRelay

    fun bindStoreConfigRelay() = storeConfigRelay

}
