/*
 * Builds the checkout screen as a list of Epoxy models from a CheckoutViewState and a
 * DeliveryMethodUiState. The order in which sections are added sets their order on screen:
 * delivery, collector, The 1 section, payment, billing, then note. Virtual delivery drops the
 * delivery and note sections, and only pickup orders add the collector section. Each section model
 * gets one or more lazily created PublishRelays and emits user actions into them. The screen
 * reaches those same relay instances through the bind methods and subscribes to them. The feature
 * flag provider decides whether the newer The 1 popup or the older information section is shown.
 */
package tech.valteno.tops.checkout.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.valteno.department.authentication.component.cart.model.CartLoadingType
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.cart.controller.model.CartLoadingModel_
import tech.valteno.tops.checkout.controller.model.CheckoutBillingAddressSectionEmptyModel_
import tech.valteno.tops.checkout.controller.model.CheckoutBillingAddressSectionModel_
import tech.valteno.tops.checkout.controller.model.CheckoutCollectorSectionModel_
import tech.valteno.tops.checkout.controller.model.CheckoutDeliverySectionModel_
import tech.valteno.tops.checkout.controller.model.CheckoutNoteSectionModel_
import tech.valteno.tops.checkout.controller.model.CheckoutPaymentRedeemFullAmountModel_
import tech.valteno.tops.checkout.controller.model.CheckoutPaymentSectionEmptyModel_
import tech.valteno.tops.checkout.controller.model.CheckoutPaymentSectionModel_
import tech.valteno.tops.checkout.controller.model.CheckoutT1InformationModel_
import tech.valteno.tops.checkout.controller.model.CheckoutT1PopupModel_
import tech.valteno.tops.checkout.controller.model.T1PopupPlaceholderModel_
import tech.valteno.tops.checkout.model.CheckoutViewState
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutCollectorInfoRelay
import tech.valteno.tops.checkout.relay.CheckoutConnectT1AccountRelay
import tech.valteno.tops.checkout.relay.CheckoutCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutHintCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutNoteRelay
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationFieldRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay
import tech.valteno.tops.t1connect.model.TopsT1UserType

/**
 * Typed2EpoxyController takes two inputs and rebuilds every model each time data is set. Each
 * section keeps a stable string or long id, so Epoxy can diff a rebuilt list against the previous
 * one and update only the sections that changed.
 */
class CheckoutController @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider
): Typed2EpoxyController<CheckoutViewState, DeliveryMethodUiState>() {
    companion object {
        private val TAG = CheckoutController::class.java.simpleName
        // Fixed model id so the collector section can be looked up in requestCollectorFocus
        private const val ID_COLLECTOR_SECTION = 6969L
    }

    /**
     * Every relay is created on first access and then kept for the life of the controller. The
     * copy passed to a model and the copy returned by a bind method are therefore the same
     * instance, whichever of the two is touched first.
     */
    private val checkoutSectionRelay: PublishRelay<CheckoutSectionRelay> by lazy {
        PublishRelay.create()
    }
    private val checkoutCollectorInfoRelay: PublishRelay<CheckoutCollectorInfoRelay> by lazy {
        PublishRelay.create()
    }
    private val checkoutNoteRelay: PublishRelay<CheckoutNoteRelay> by lazy {
        PublishRelay.create()
    }
    /**
     * Only the note section receives this relay, so it carries events only while a non-virtual
     * delivery is selected.
     */
    private val isCallMeEnabledRelay: PublishRelay<Boolean> by lazy {
        PublishRelay.create()
    }

    private val checkoutBillingEnableRelay: PublishRelay<CheckoutBillingEnableRelay> by lazy {
        PublishRelay.create()
    }

    private val checkoutT1InformationEnableRelay: PublishRelay<CheckoutT1InformationEnableRelay> by lazy {
        PublishRelay.create()
    }

    private val checkoutT1InformationFieldRelay: PublishRelay<CheckoutT1InformationFieldRelay> by lazy {
        PublishRelay.create()
    }

    private val checkoutT1InformationReadMoreRelay: PublishRelay<CheckoutT1InformationReadMoreRelay> by lazy {
        PublishRelay.create()
    }

    /**
     * The CVV relays go only to the filled payment section, which is built only when a payment
     * method is selected.
     */
    private val creditCardCvvRelay: PublishRelay<CheckoutCvvRelay> by lazy {
        PublishRelay.create()
    }
    private val hintCvvRelay: PublishRelay<CheckoutHintCvvRelay> by lazy {
        PublishRelay.create()
    }

    private val checkoutConnectT1AccountRelay: PublishRelay<CheckoutConnectT1AccountRelay> by lazy {
        PublishRelay.create()
    }

    private val checkoutTaxInvoiceReadMoreRelay: PublishRelay<CheckoutTaxInvoiceReadMoreRelay> by lazy {
        PublishRelay.create()
    }

    /**
     * Only the The 1 popup model receives this relay, so it carries events only when the The 1
     * feature flag is on and redemption info is present.
     */
    private val checkoutRedeemRelay: PublishRelay<Boolean> by lazy {
        PublishRelay.create()
    }

    /**
     * Returns true only when the selected payment method is the FREE type. A null selection fails
     * the type check and gives false.
     */
    private fun isRedeemFullAmount(viewState: CheckoutViewState) : Boolean {
        return viewState.selectedPaymentMethodType is TopsPaymentMethodType.FREE
    }

    /**
     * Returns the first caption whose code, run through TopsPaymentMethodCode.fromCode, equals the
     * selected method's payment code. It returns null when the config or its caption list is null,
     * or when no caption matches. When the selected type is null the right side is null, so only a
     * caption whose code maps to null could match.
     */
    fun CheckoutViewState.getTopsPaymentMethodCaptionItem(selectedPaymentMethodType: TopsPaymentMethodType?) : TopsPaymentMethodCaptionItem? {
        return topsPaymentMethodConfig?.paymentMethodCaption?.firstOrNull { TopsPaymentMethodCode.fromCode(it.code) == selectedPaymentMethodType?.topsPaymentMethodCode }
    }

    /**
     * Adds exactly one payment model, either the filled one or the empty one. buildModels calls
     * this only when it does not take the full-redeem branch.
     */
    private fun setCheckoutPaymentSection(viewState: CheckoutViewState) {
        // The filled payment section needs both a selected method and a selected delivery time
        // slot. As in the other sections, VirtualDelivery counts as having a time slot selected,
        // since there is no slot to choose for it.
        if(viewState.selectedPaymentMethodType != null && (viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected)) {
            // Example: a credit card is selected under a store-pickup method with a slot chosen,
            // so this filled model is built. It carries the saved card, the CVV requirement, the
            // current CVV and the caption found for that method. When the selected method is FREE,
            // which happens here only with a prime item in the cart, isFullPaymentMethod is true.
            add(
                CheckoutPaymentSectionModel_()
                    .id(
                        "payment_section"
                    )
                    .selectedPaymentMethodType(
                        viewState.selectedPaymentMethodType
                    )
                    .selectedCreditCardInfo(
                        viewState.creditCardInfo
                    )
                    .selectedCCOD(
                        viewState.topsCCODItem
                    )
                    .requireCvv(
                        viewState.creditCardRequireCvv
                    )
                    .creditCardCvv(
                        viewState.creditCardCvv
                    )
                    .creditCardCvvRelay(
                        creditCardCvvRelay
                    )
                    .hintCvvRelay(
                        hintCvvRelay
                    )
                    .checkoutSectionRelay(
                        checkoutSectionRelay
                    )
                    .isTopsPrimeItemInCart(
                        viewState.isPrimeItemInCart
                    )
                    .isFullPaymentMethod(isRedeemFullAmount(viewState))
                    .paymentCaption(viewState.getTopsPaymentMethodCaptionItem(viewState.selectedPaymentMethodType))
            )
        } else {
            // This branch is reached when no method is selected, or when there is no delivery slot
            // on a non-virtual shipping method. The model receives the same slot condition used
            // above, so a true value means the missing piece is the payment method.
            add(
                CheckoutPaymentSectionEmptyModel_()
                    .id(
                        "payment_section_empty"
                    )
                    .checkoutSectionRelay(
                        checkoutSectionRelay
                    )
                    .isTopsPrimeItemInCart(
                        viewState.isPrimeItemInCart
                    )
                    .isPopupErrorVisible(
                        viewState.t1IsPopupErrorVisible
                    )
                    .isFullPaymentMethod(
                        isRedeemFullAmount(viewState)
                    )
                    .topsDeliveryTimeSlotSelected(
                        viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected
                    )
            )
        }
    }

    /**
     * PublishRelay does not replay past values. A subscriber added through one of these bind
     * methods sees only events emitted after it subscribes.
     */
    fun bindCheckoutBillingEnableRelay() : PublishRelay<CheckoutBillingEnableRelay> {
        return checkoutBillingEnableRelay
    }
    fun bindCheckoutCollectorInfoRelay(): PublishRelay<CheckoutCollectorInfoRelay> {
        return checkoutCollectorInfoRelay
    }

    fun bindCheckoutConnectT1AccountRelay() : PublishRelay<CheckoutConnectT1AccountRelay> {
        return checkoutConnectT1AccountRelay
    }

    fun bindCheckoutNoteRelay(): PublishRelay<CheckoutNoteRelay> {
        return checkoutNoteRelay
    }

    fun bindCheckoutRedeemRelay() : PublishRelay<Boolean> {
        return checkoutRedeemRelay
    }

    fun bindCheckoutSectionRelay(): PublishRelay<CheckoutSectionRelay> {
        return checkoutSectionRelay
    }

    fun bindCreditCardCvvRelay(): PublishRelay<CheckoutCvvRelay> {
        return creditCardCvvRelay
    }

    /**
     * Returns the same CVV-hint relay that the filled payment section emits into.
     */
    fun bindHintCvv(): PublishRelay<CheckoutHintCvvRelay> {
        return hintCvvRelay
    }

    fun bindIsCallMeEnabledRelay() : PublishRelay<Boolean> {
        return isCallMeEnabledRelay
    }

    fun bindT1InformationEnableRelay() : PublishRelay<CheckoutT1InformationEnableRelay> {
        return checkoutT1InformationEnableRelay
    }

    fun bindT1InformationFieldRelay() : PublishRelay<CheckoutT1InformationFieldRelay> {
        return checkoutT1InformationFieldRelay
    }

    fun bindT1ReadMore() : PublishRelay<CheckoutT1InformationReadMoreRelay> {
        return checkoutT1InformationReadMoreRelay
    }

    fun bindTaxInvoiceReadMore() : PublishRelay<CheckoutTaxInvoiceReadMoreRelay> {
        return checkoutTaxInvoiceReadMoreRelay
    }

    /**
     * Finds the collector model by its fixed id among the models currently built. If the last
     * build added no collector section, for example because the shipping method is not
     * PickupLocation, the safe cast yields null and nothing happens.
     */
    fun requestCollectorFocus() {
        (adapter.getModelById(ID_COLLECTOR_SECTION) as? CheckoutCollectorSectionModel_)?.requestCollectorFocus()
    }

    /**
     * A null viewState adds no models, which leaves the list empty. deliveryUiState may be null
     * and is passed as it is to the delivery section.
     */
    override fun buildModels(data: CheckoutViewState?, deliveryUiState: DeliveryMethodUiState?) {
        data?.let { viewState ->
            when {
                // While checkout is loading, only the loading model is added and every other
                // section is skipped.
                viewState.isCheckoutLoading -> {
                    add(
                        CartLoadingModel_()
                            .id("checkout_gif_loading")
                            .loadingType(CartLoadingType.CHECKOUT)
                    )
                }
                else -> {
                    // Virtual delivery has no address or slot to show, so the delivery section is
                    // left out.
                    if(viewState.selectedTopsShippingMethodType !is TopsShippingMethodType.VirtualDelivery) {
                        add(
                            CheckoutDeliverySectionModel_()
                                .id("delivery_section")
                                .uiState(
                                    deliveryUiState
                                )
                                .selectedTopsShippingMethodType(
                                    viewState.selectedTopsShippingMethodType
                                )
                                .selectedShippingAddress(
                                    viewState.selectedShippingAddress
                                )
                                .selectedTopsDeliveryTimeSlotInfoItem(
                                    viewState.selectedTopsDeliveryTimeSlotInfoItem
                                )
                                .selectedTopsStorePickupInfo(
                                    viewState.selectedStorePickupInfo
                                )
                                .selectedPickupTimeSlotInfoItem(
                                    viewState.selectedPickupTimeSlotInfoItem
                                )
                                .isShippingAvailable(
                                    viewState.isShippingAvailable
                                )
                                .collectorInfo(
                                    viewState.collectorInfo
                                )
                                .isPopupErrorVisible(
                                    viewState.t1IsPopupErrorVisible
                                )
                                .checkoutSectionRelay(
                                    checkoutSectionRelay
                                )
                        )
                    }
                    // The collector section uses the fixed long id so that requestCollectorFocus
                    // can find it after the build.
                    if (viewState.selectedTopsShippingMethodType is TopsShippingMethodType.PickupLocation) {
                        add(
                            CheckoutCollectorSectionModel_()
                                .id(ID_COLLECTOR_SECTION)
                                .collectorInfo(
                                    viewState.collectorInfo
                                ).checkoutCollectorInfoRelay(
                                    checkoutCollectorInfoRelay
                                )
                        )
                    }

                    // With the flag on, the popup or its placeholder is shown whatever the user
                    // type. With the flag off, only New users see the information section.
                    if(featureFlagProvider.flagT1PEnable) {
                        when {
                            // Until redemption info arrives, a placeholder holds this position so
                            // the sections below it do not jump when the popup appears.
                            viewState.t1PointRedemptionInfo == null -> {
                                add(
                                    T1PopupPlaceholderModel_()
                                        .id("t1_popup_section_placeholder")
                                )
                            }
                            else -> {
                                // The slot flag treats VirtualDelivery as already having a slot,
                                // matching the check used by the payment and billing sections.
                                add(
                                    CheckoutT1PopupModel_()
                                        .id("t1_popup_section")
                                        .estimateT1Point(
                                            viewState.t1EstimatePoint
                                        )
                                        .checkoutT1InformationEnableRelay(
                                            checkoutT1InformationEnableRelay
                                        )
                                        .t1ReadMoreRelay(
                                            checkoutT1InformationReadMoreRelay
                                        )
                                        .checkoutConnectT1AccountRelay(
                                            checkoutConnectT1AccountRelay
                                        )
                                        .isT1Connect(
                                            viewState.topsT1SyncIsConnect
                                        )
                                        .t1UserType(viewState.t1UserType)
                                        .isPopupErrorVisible(
                                            viewState.t1IsPopupErrorVisible
                                        )
                                        .redeemRelay(checkoutRedeemRelay)
                                        .t1PointRedemptionInfo(viewState.t1PointRedemptionInfo)
                                        .topT1CRedemptionEnabled(viewState.isT1CRedemptionEnabled)
                                        .topsDeliveryTimeSlotSelected(
                                            viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected
                                        )
                                )
                            }
                        }
                    } else {
                        // Every user type other than New adds nothing here, so the list goes
                        // straight from delivery or collector to payment.
                        when(viewState.t1UserType) {
                            is TopsT1UserType.New -> {
                                add(
                                    CheckoutT1InformationModel_()
                                        .id("t1_information_section")
                                        .estimateT1Point(viewState.t1EstimatePoint)
                                        .isFieldValidate(viewState.t1InformationFieldValidate)
                                        .isT1Enable(viewState.isT1InformationEnabled)
                                        .t1InformationField(viewState.t1InformationField)
                                        .topsT1InformationMethodType(viewState.selectT1InformationMethodType)
                                        .checkoutT1InformationEnableRelay(
                                            checkoutT1InformationEnableRelay
                                        ).checkoutT1InformationFieldRelay(
                                            checkoutT1InformationFieldRelay
                                        ).t1ReadMoreRelay(
                                            checkoutT1InformationReadMoreRelay
                                        ).checkoutSectionRelay(
                                            checkoutSectionRelay
                                        )
                                        .topsDeliveryTimeSlotSelected(
                                            viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected
                                        )
                                )
                            }
                            else -> Unit
                        }
                    }


                    when {
                        (isRedeemFullAmount(viewState = viewState) && !viewState.isPrimeItemInCart) -> {
                            // Passes the selected method, which here is always the FREE type, and
                            // the same time-slot condition used by the other sections.
                            add(
                                CheckoutPaymentRedeemFullAmountModel_()
                                    .id("payment_redeem_full_amount")
                                    .checkoutSectionRelay(checkoutSectionRelay)
                                    .selectedPaymentMethodType(viewState.selectedPaymentMethodType)
                                    .topsDeliveryTimeSlotSelected(
                                        viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected
                                    )
                            )
                        }
                        else -> {
                            // Adds either the filled or the empty payment model, depending on the
                            // method and time slot.
                            setCheckoutPaymentSection(
                                viewState = viewState
                            )
                        }
                    }

                    when {
                        // Both conditions must hold for the filled billing section, which is why
                        // isBillingEnabled can be passed as a constant true.
                        viewState.selectedBillingAddress != null && viewState.isBillingEnabled -> {
                            add(
                                CheckoutBillingAddressSectionModel_()
                                    .id(
                                        "billing_section"
                                    )
                                    .isBillingEnabled(
                                        true
                                    )
                                    .selectedBillingAddress(
                                        viewState.selectedBillingAddress
                                    )
                                    .checkoutBillingEnableRelay(
                                        checkoutBillingEnableRelay
                                    )
                                    .checkoutSectionRelay(
                                        checkoutSectionRelay
                                    )
                                    .checkoutTaxInvoiceReadMoreRelay(
                                        checkoutTaxInvoiceReadMoreRelay
                                    )
                                    .topsDeliveryTimeSlotSelected(
                                        viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected
                                    )
                            )
                        }
                        else -> {
                            // This branch covers a missing billing address, billing being turned
                            // off, or both. The model therefore gets the real enabled and
                            // available flags rather than constants.
                            add(
                                CheckoutBillingAddressSectionEmptyModel_()
                                    .id(
                                        "billing_empty_section"
                                    )
                                    .isBillingEnabled(
                                        viewState.isBillingEnabled
                                    )
                                    .isBillingAvailable(
                                        viewState.isBillingAvailable
                                    )
                                    .checkoutBillingEnableRelay(
                                        checkoutBillingEnableRelay
                                    )
                                    .checkoutSectionRelay(
                                        checkoutSectionRelay
                                    )
                                    .checkoutTaxInvoiceReadMoreRelay(
                                        checkoutTaxInvoiceReadMoreRelay
                                    )
                                    .topsDeliveryTimeSlotSelected(
                                        viewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery || viewState.isTopsDeliveryTimeSlotSelected
                                    )
                            )
                        }
                    }

                    // The note section is left out for virtual delivery. Because VirtualDelivery
                    // is already excluded here, the slot flag uses only
                    // isTopsDeliveryTimeSlotSelected, without the VirtualDelivery case the other
                    // sections add.
                    if(viewState.selectedTopsShippingMethodType !is TopsShippingMethodType.VirtualDelivery) {
                        add(
                            CheckoutNoteSectionModel_()
                                .id(
                                    "note_section"
                                ).note(
                                    viewState.orderNote
                                ).checkoutNoteRelay(
                                    checkoutNoteRelay
                                ).callMeEnabledRelay(
                                    isCallMeEnabledRelay
                                ).topsDeliveryTimeSlotSelected(
                                    viewState.isTopsDeliveryTimeSlotSelected
                                )
                        )
                    }
                }
            }
        }
    }
}
