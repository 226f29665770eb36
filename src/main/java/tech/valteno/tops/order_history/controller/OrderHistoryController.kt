package tech.valteno.tops.order_history.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.epoxy.view.EpoxyEmptyViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyErrorViewModel_
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.order_history.controller.model.OrderHistoryItemModel_
import tech.valteno.tops.order_history.controller.model.OrderHistoryLayoutPlaceholder_
import tech.valteno.tops.order_history.relay.OrderRelay
import tech.valteno.tops.order_history.relay.TrackingInfoRelay

class OrderHistoryController @Inject constructor() :
    PagedListEpoxyController<TopsOrder>(Handler(Looper.getMainLooper())) {

    private val orderRelay by lazy { PublishRelay.create<OrderRelay>() }

    private val retryRelay by lazy { PublishRelay.create<RetryRelay>() }

    private val trackingInfoRelay by lazy { PublishRelay.create<TrackingInfoRelay>() }

    /**
     * The setter requests a model build, so the new state shows even when no page has changed.
     */
    var isEmpty = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isError = false
        set(value) {
            field = value
            requestModelBuild()
        }

    fun bindOrderRelay() = orderRelay

    fun bindRetryRelay() = retryRelay

    fun bindTrackingInfo() = trackingInfoRelay

    /**
     * A null item is a not-yet-loaded placeholder position. Ids come from the position, negated
     * for placeholders.
     */
    override fun buildItemModel(currentPosition: Int, item: TopsOrder?): EpoxyModel<*> {
        return if (item == null) {
            OrderHistoryLayoutPlaceholder_()
                .id(-currentPosition)
        } else {
            OrderHistoryItemModel_()
                .id(currentPosition)
                .orderItem(item)
                .orderRelay(orderRelay)
                .trackingInfoRelay(trackingInfoRelay)
        }
    }

    /**
     * Error takes precedence over empty, which takes precedence over loading. Loading is used only
     * when there are no page models. The page models are still appended after any status model, so
     * with isError true and three orders the list is the error model followed by three order
     * models. The span override makes the status model fill a grid row.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isError) {
            EpoxyErrorViewModel_()
                .retryRelay(retryRelay)
                .id("error")
                .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                .also(::add)
        } else if (isEmpty) {
            EpoxyEmptyViewModel_()
                .id("empty")
                .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                .also(::add)
        } else if (models.isEmpty()) {
            OrderHistoryLayoutPlaceholder_()
                .id("loading")
                .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                .also(::add)
        }
        super.addModels(models)
    }
}
