/*
 * Builds the express checkout delivery slot screen as an Epoxy list and exposes three relays, for
 * banner, slot and store taps. buildModels adds sections in a fixed order: an optional banner,
 * then a header from the first slot group's first method, then the express store row. After these
 * come a prime info and surcharge block based on that same first group, then one section per slot
 * group, each followed by a divider. Dividers get distinct numeric ids, so Epoxy can tell them
 * apart. A group's slot section draws a date header and slot rows only when some method in it has
 * an available slot.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliveryFromModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliverySlotDateModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliverySlotHeaderModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliverySlotModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliverySlotPrimeInfoModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.SurchargeDeliverySlotModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.DeliverySlotExpressViewState
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.relay.DeliveryTimeSlotRelay
import tech.valteno.tops.home.controller.model.BannerItemModel_
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.prime.provider.TopsPrimeProvider

@Suppress("SpellCheckingInspection")
class DeliverySlotExpressController @Inject constructor(
    private val topsPrimeProvider: TopsPrimeProvider,
    private val preferenceProvider: PreferenceProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) : TypedEpoxyController<DeliverySlotExpressViewState>() {

    /**
     * Each relay is created on first use and shared by every model given it. Being PublishRelays,
     * they drop events that happen while nobody is subscribed.
     */
    private val deliveryTimeSlotRelay: PublishRelay<DeliveryTimeSlotRelay> by lazy { PublishRelay.create<DeliveryTimeSlotRelay>() }
    private val bannerRelay: PublishRelay<BannerRelay> by lazy { PublishRelay.create<BannerRelay>() }
    private val expressStoreRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    override fun buildModels(viewState: DeliverySlotExpressViewState?) {
        // A null view state yields an empty list.
        viewState?.let { viewStateResponse ->
            viewStateResponse.banner?.let { topsBanner ->
                divider(0)
                BannerItemModel_()
                    .id("banner")
                    .topsBanner(topsBanner)
                    .sectionName("")
                    .bannerRelay(bannerRelay)
                    .addTo(this@DeliverySlotExpressController)
            }

            // The header needs the first method of the first slot group. If either list is empty,
            // the header and dividers 1 and 2 are skipped.
            viewStateResponse.topsDeliveryTimeSlots?.let { listOfTopsDeliveryTimeSlot ->
                listOfTopsDeliveryTimeSlot.firstOrNull()?.topsDeliveryTimeSlotInfoList?.firstOrNull()?.let { slotInfo ->
                    divider(1)

                    DeliverySlotHeaderModel_()
                        .topsDeliveryTimeSlotInfo(slotInfo)
                        .id("deliverySlotHeader")
                        .addTo(this@DeliverySlotExpressController)

                    divider(2)
                }
            }

            viewStateResponse.expressStore?.let { expressStore ->
                DeliveryFromModel_()
                    .id("deliveryFrom")
                    .store(expressStore)
                    .imageBaseUrl(remoteConfigProvider.getImageBaseUrl())
                    .clickRelay(expressStoreRelay)
                    .addTo(this@DeliverySlotExpressController)

                divider(3)
            }

            // Only the first slot group feeds the prime info and surcharge block.
            viewStateResponse.topsDeliveryTimeSlots?.firstOrNull()?.let { topsDeliveryTimeSlot ->
                primeDeliverySurchargeSection(topsDeliveryTimeSlot, viewStateResponse)
            }

            viewStateResponse.topsDeliveryTimeSlots?.forEachIndexed { index, deliverySlot ->
                timeSlotSection(deliverySlot, index, viewStateResponse)
                // The group at index 0 gets divider 4 and index 1 gets divider 5, so these ids
                // never clash with the fixed dividers 0 to 3.
                divider(index + 4)
            }
        }
    }

    private fun divider(id: Int) {
        EpoxyDividerViewModel_()
            .id("divider-$id")
            .dimenRes(R.dimen.margin_16dp)
            .color(R.color.greyDivider)
            .addTo(this@DeliverySlotExpressController)
    }

    /**
     * The id pairs the group index with the method slug, so each method within a group gets its
     * own white spacer.
     */
    private fun padding(id: Int, methodSlug: String) {
        EpoxyDividerViewModel_()
            .id("padding-$id", methodSlug)
            .dimenRes(R.dimen.margin_20dp)
            .color(R.color.white)
            .addTo(this@DeliverySlotExpressController)
    }

    private fun primeDeliverySurchargeSection(
        topsDeliveryTimeSlot: TopsDeliveryTimeSlot,
        viewState: DeliverySlotExpressViewState
    ) {
        // Only the group's first method is scanned. If that method is missing, this stays null and
        // no prime slot is found.
        val allAvailableTimeSlots =
            topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.firstOrNull()?.topsDeliveryTimeSlotInfoItemList?.filter { timeSlot ->
                timeSlot.isAvailable
            }

        var isPrimeSlotPresent = false
        var maxPrimeSurchargeValue = 0.0
        if (topsPrimeProvider.isPrimeEnabled) {
            allAvailableTimeSlots?.forEach { timeSlot ->
                if (timeSlot.isPrime) {
                    isPrimeSlotPresent = true
                }
                if (timeSlot.isPrime && maxPrimeSurchargeValue < timeSlot.cost) {
                    maxPrimeSurchargeValue = timeSlot.cost
                }
            }
        }

        // The prime info row depends on isPrimeAllowed alone, not on isPrimeEnabled. It shows 0 as
        // the free-delivery sum when the view state has none.
        if (topsPrimeProvider.isPrimeAllowed) {
            DeliverySlotPrimeInfoModel_()
                .id("deliverySlotPrimeInfo")
                .freeDeliverySum(viewState.primeFreeDeliverySum ?: 0)
                .addTo(this)
        }

        // Reaching this row needs an available prime slot, which implies the first method exists,
        // so the slug used in the id below is present.
        if (isPrimeSlotPresent && maxPrimeSurchargeValue > 0) {
            SurchargeDeliverySlotModel_()
                .id(topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.firstOrNull()?.topsShippingMethod?.methodSlug + "surcharge")
                .sum(maxPrimeSurchargeValue.toDouble())
                .addTo(this@DeliverySlotExpressController)
        }
    }

    private fun timeSlotSection(
        topsDeliveryTimeSlot: TopsDeliveryTimeSlot,
        id: Int,
        viewState: DeliverySlotExpressViewState
    ) {
        // The rows are built for the first method found with an available slot, and the return
        // then ends the scan. A group with no available slot adds nothing here, though buildModels
        // still adds its divider.
        topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.forEach { topsDeliveryTimeSlotInfo ->
            if (
                topsDeliveryTimeSlotInfo.topsDeliveryTimeSlotInfoItemList.any {
                    it.isAvailable
                }
            ) {
                // The date header always reads the first method, even when the available slot was
                // found in a later one.
                topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.firstOrNull()?.let { topsSlotInfo ->
                    DeliverySlotDateModel_()
                        .topsDeliveryTimeSlotInfo(topsSlotInfo)
                        .languageCode(preferenceProvider.languageCode)
                        .id("deliverySlotDate$id")
                        .addTo(this@DeliverySlotExpressController)
                }

                topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.forEach {
                    val allAvailableTimeSlots =
                        it.topsDeliveryTimeSlotInfoItemList.filter { slot ->
                            slot.isAvailable
                        }

                    allAvailableTimeSlots.forEach { timeSlot ->
                        DeliverySlotModel_()
                            .id(it.topsShippingMethod.methodSlug + "_" + timeSlot.id + "_" + timeSlot.date.dayOfYear)
                            .apply {
                                // Unlike DeliverySlotController, pickup slots are not made free
                                // here. When prime is not allowed, only the prime flag is cleared,
                                // on a copy.
                                if (this@DeliverySlotExpressController.topsPrimeProvider.isPrimeAllowed) {
                                    topsDeliveryTimeSlotInfoItem(timeSlot)
                                } else {
                                    topsDeliveryTimeSlotInfoItem(timeSlot.copy(isPrime = false))
                                }
                                val selectedTimeSlot = viewState.selectedTopsDeliveryTimeSlotInfoItem
                                // Selection needs both id and date to match the view state's
                                // selected slot.
                                isSelected(
                                    selectedTimeSlot != null &&
                                            timeSlot.id == selectedTimeSlot.id &&
                                            timeSlot.date == selectedTimeSlot.date
                                )
                                deliveryTimeSlotRelay(this@DeliverySlotExpressController.deliveryTimeSlotRelay)
                            }
                            .addTo(this@DeliverySlotExpressController)
                    }

                    // Every method gets a spacer after its rows, including a method with no
                    // available slots.
                    padding(id, it.topsShippingMethod.methodSlug)
                }

                return
            }
        }
    }

    /**
     * Each bind method hands out its relay as an Observable, so subscribers receive taps without
     * being able to emit them.
     */
    fun bindBannerRelay(): Observable<BannerRelay> {
        return bannerRelay
    }

    fun bindDeliveryTimeSlotRelay(): Observable<DeliveryTimeSlotRelay> {
        return deliveryTimeSlotRelay
    }

    fun bindExpressStoreRelay(): Observable<Boolean> {
        return expressStoreRelay
    }
}
