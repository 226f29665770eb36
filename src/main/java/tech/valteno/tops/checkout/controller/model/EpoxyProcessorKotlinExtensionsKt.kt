package tech.valteno.tops.checkout.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutBillingAddressSection(
    crossinline modelInitializer: CheckoutBillingAddressSectionModelBuilder.() -> Unit
): Unit = add(CheckoutBillingAddressSectionModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutBillingAddressSectionEmpty(
    crossinline modelInitializer: CheckoutBillingAddressSectionEmptyModelBuilder.() -> Unit
): Unit = add(CheckoutBillingAddressSectionEmptyModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutCollectorSection(
    crossinline modelInitializer: CheckoutCollectorSectionModelBuilder.() -> Unit
): Unit = add(CheckoutCollectorSectionModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutDeliveryAddress(
    crossinline modelInitializer: CheckoutDeliveryAddressModelBuilder.() -> Unit
): Unit = add(CheckoutDeliveryAddressModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutDeliveryAddressEmpty(
    crossinline modelInitializer: CheckoutDeliveryAddressEmptyModelBuilder.() -> Unit
): Unit = add(CheckoutDeliveryAddressEmptyModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutDeliveryEmptySlot(
    crossinline modelInitializer: CheckoutDeliveryEmptySlotModelBuilder.() -> Unit
): Unit = add(CheckoutDeliveryEmptySlotModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutDeliverySection(
    crossinline modelInitializer: CheckoutDeliverySectionModelBuilder.() -> Unit
): Unit = add(CheckoutDeliverySectionModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutDeliverySlot(
    crossinline modelInitializer: CheckoutDeliverySlotModelBuilder.() -> Unit
): Unit = add(CheckoutDeliverySlotModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutLayoutPlaceholder(
    crossinline modelInitializer: CheckoutLayoutPlaceholderBuilder.() -> Unit
): Unit = add(CheckoutLayoutPlaceholder_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutNoteSection(
    crossinline modelInitializer: CheckoutNoteSectionModelBuilder.() -> Unit
): Unit = add(CheckoutNoteSectionModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPaymentRedeemFullAmount(
    crossinline modelInitializer: CheckoutPaymentRedeemFullAmountModelBuilder.() -> Unit
): Unit = add(CheckoutPaymentRedeemFullAmountModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPaymentSection(
    crossinline modelInitializer: CheckoutPaymentSectionModelBuilder.() -> Unit
): Unit = add(CheckoutPaymentSectionModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPaymentSectionEmpty(
    crossinline modelInitializer: CheckoutPaymentSectionEmptyModelBuilder.() -> Unit
): Unit = add(CheckoutPaymentSectionEmptyModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPickupStore(
    crossinline modelInitializer: CheckoutPickupStoreModelBuilder.() -> Unit
): Unit = add(CheckoutPickupStoreModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPickupStoreEmpty(
    crossinline modelInitializer: CheckoutPickupStoreEmptyModelBuilder.() -> Unit
): Unit = add(CheckoutPickupStoreEmptyModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPickupStoreSlot(
    crossinline modelInitializer: CheckoutPickupStoreSlotModelBuilder.() -> Unit
): Unit = add(CheckoutPickupStoreSlotModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutPickupStoreSlotEmpty(
    crossinline modelInitializer: CheckoutPickupStoreSlotEmptyModelBuilder.() -> Unit
): Unit = add(CheckoutPickupStoreSlotEmptyModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutRemindPickupStoreSlot(
    crossinline modelInitializer: CheckoutRemindPickupStoreSlotModelBuilder.() -> Unit
): Unit = add(CheckoutRemindPickupStoreSlotModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutT1Information(
    crossinline modelInitializer: CheckoutT1InformationModelBuilder.() -> Unit
): Unit = add(CheckoutT1InformationModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.checkoutT1Popup(
    crossinline modelInitializer: CheckoutT1PopupModelBuilder.() -> Unit
): Unit = add(CheckoutT1PopupModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.orderCancel(
    crossinline modelInitializer: OrderCancelModelBuilder.() -> Unit
): Unit = add(OrderCancelModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.orderDeliveryDetail(
    crossinline modelInitializer: OrderDeliveryDetailModelBuilder.() -> Unit
): Unit = add(OrderDeliveryDetailModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.orderResultCompleteOrderWithId(
    crossinline modelInitializer: OrderResultCompleteOrderWithIdModelBuilder.() -> Unit
): Unit = add(OrderResultCompleteOrderWithIdModel_().apply(modelInitializer))

/**
 * Generated model builder allowing use of DSL syntax for model creation.
 */
inline fun ModelCollector.t1PopupPlaceholder(
    crossinline modelInitializer: T1PopupPlaceholderModelBuilder.() -> Unit
): Unit = add(T1PopupPlaceholderModel_().apply(modelInitializer))
