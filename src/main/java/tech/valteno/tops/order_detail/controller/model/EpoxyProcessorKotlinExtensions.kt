package tech.valteno.tops.order_detail.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * A DSL builder extension function that generates and configures a new [NewActiveOrderDetailsStatusModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.newActiveOrderDetailsStatus(modelInitializer: NewActiveOrderDetailsStatusModelBuilder.() -> Unit) {
  // The initializer runs inside apply, before add, so the collector only ever receives a model
  // that is already configured. Settings changed on the builder after this call returns do not
  // reach the added model.
  add(NewActiveOrderDetailsStatusModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [NewInactiveOrderDetailsStatusModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.newInactiveOrderDetailsStatus(modelInitializer: NewInactiveOrderDetailsStatusModelBuilder.() -> Unit) {
  // Passing this initializer to apply compiles only because NewInactiveOrderDetailsStatusModel_ is
  // a subtype of NewInactiveOrderDetailsStatusModelBuilder. The block can therefore reach only the
  // builder's members, not the rest of the model class.
  add(NewInactiveOrderDetailsStatusModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [NewOrderDetailsStatusModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.newOrderDetailsStatus(modelInitializer: NewOrderDetailsStatusModelBuilder.() -> Unit) {
  // Every call creates a fresh instance, so calling this twice with the same block adds two
  // separate models rather than updating one.
  add(NewOrderDetailsStatusModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetail(modelInitializer: OrderDetailModelBuilder.() -> Unit) {
  // An empty block is allowed; it adds an OrderDetailModel_ that keeps whatever defaults its
  // constructor sets.
  add(OrderDetailModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailAddressModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailAddress(modelInitializer: OrderDetailAddressModelBuilder.() -> Unit) {
  add(OrderDetailAddressModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailHeaderModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailHeader(modelInitializer: OrderDetailHeaderModelBuilder.() -> Unit) {
  add(OrderDetailHeaderModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailItemHeaderModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailItemHeader(modelInitializer: OrderDetailItemHeaderModelBuilder.() -> Unit) {
  add(OrderDetailItemHeaderModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailLayoutPlaceholder].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailLayoutPlaceholder(modelInitializer: OrderDetailLayoutPlaceholderBuilder.() -> Unit) {
  // Because the function is inline, the block's body is copied into the caller. No lambda object
  // is allocated per model, and a return inside the block returns from the enclosing function.
  add(OrderDetailLayoutPlaceholder_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailOrderInfoItemModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailOrderInfoItem(modelInitializer: OrderDetailOrderInfoItemModelBuilder.() -> Unit) {
  add(OrderDetailOrderInfoItemModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailPaymentGrandTotalItemModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline
    fun ModelCollector.orderDetailPaymentGrandTotalItem(modelInitializer: OrderDetailPaymentGrandTotalItemModelBuilder.() -> Unit) {
  // If the block throws, apply never completes and add is not reached, so no partially configured
  // model is added.
  add(OrderDetailPaymentGrandTotalItemModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailPaymentInfoItemModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailPaymentInfoItem(modelInitializer: OrderDetailPaymentInfoItemModelBuilder.() -> Unit) {
  add(OrderDetailPaymentInfoItemModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailPickupAddressModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailPickupAddress(modelInitializer: OrderDetailPickupAddressModelBuilder.() -> Unit) {
  add(OrderDetailPickupAddressModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailReorderItemsModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailReorderItems(modelInitializer: OrderDetailReorderItemsModelBuilder.() -> Unit) {
  add(OrderDetailReorderItemsModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderDetailSubHeaderModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderDetailSubHeader(modelInitializer: OrderDetailSubHeaderModelBuilder.() -> Unit) {
  add(OrderDetailSubHeaderModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderItemsModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderItems(modelInitializer: OrderItemsModelBuilder.() -> Unit) {
  add(OrderItemsModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderSingleStatusModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderSingleStatus(modelInitializer: OrderSingleStatusModelBuilder.() -> Unit) {
  add(OrderSingleStatusModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderSummaryWarningMessageItemModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline
    fun ModelCollector.orderSummaryWarningMessageItem(modelInitializer: OrderSummaryWarningMessageItemModelBuilder.() -> Unit) {
  add(OrderSummaryWarningMessageItemModel_().apply(modelInitializer))
}

/**
 * A DSL builder extension function that generates and configures a new [OrderTrackingStatusModel].
 * Must be used inside a building block that implements [ModelCollector].
 */
public inline fun ModelCollector.orderTrackingStatus(modelInitializer: OrderTrackingStatusModelBuilder.() -> Unit) {
  // This function and the ones above all follow the same pattern of building a new model,
  // configuring it, then adding it. A new model type needs its own function in this shape.
  add(OrderTrackingStatusModel_().apply(modelInitializer))
}
