/*
 * Asks the site service to review a shipping change, along with the mode's method code. It fills
 * only the field that matches the chosen mode: the pickup seller code, the delivery address or the
 * express store code. The fields for the other modes are sent as null.
 */
package tech.valteno.tops.store_change.usecase

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import tech.valteno.mmonetworking.model.response.ReviewShippingChangeResponse
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.SiteServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.store_change.model.StoreChangeMode

class ReviewShippingChangeUseCase @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val siteServiceProvider: SiteServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(
        storeChangeMode: StoreChangeMode
    ): Single<ReviewShippingChangeResponse> {
        // For pickup, the language code is appended to the seller code after an underscore, so
        // seller S1 in language en is sent as S1_en.
        val sellerCode = when (storeChangeMode) {
            is StoreChangeMode.Pickup -> "${storeChangeMode.topsStorePickupInfo.sellerCode}_${preferenceProvider.languageCode}"
            else -> null
        }

        val topsAddress = when (storeChangeMode) {
            is StoreChangeMode.Delivery -> storeChangeMode.topsAddress.let {
                // An address whose id matches the profile's location is sent with id 0, while any
                // other address keeps its own id.
                if (userProfileProvider.isSameLocationId(it.id)) it.copy(id = 0) else it
            }
            else -> null
        }

        val erpStoreCode = when (storeChangeMode) {
            is StoreChangeMode.Express -> storeChangeMode.expressStoreCode
            else -> null
        }

        return siteServiceProvider.v2ReviewShippingChange(
            destinationSiteCode = sellerCode,
            topsAddress = topsAddress,
            shippingMethod = storeChangeMode.methodCode,
            expressStoreCode = erpStoreCode
        )
    }
}
