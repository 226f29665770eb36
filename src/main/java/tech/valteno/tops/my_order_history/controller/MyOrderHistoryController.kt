/*
 * Turns paged order history items into Epoxy models and lays them out as one of four screens: an
 * error row with retry, an empty row, a loading placeholder, or ongoing and past sections each
 * under a header. Models are built on the main looper and diffed on Epoxy's background handler.
 * buildItemModel makes one model per paged item, and addModels then picks the layout. Setting
 * isEmpty or isError requests a rebuild, so that choice is made again. Item and error models share
 * relays that callers reach through the two bind methods.
 */
package tech.valteno.tops.my_order_history.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.view.EpoxyEmptyViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyErrorViewModel_
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.my_order_history.controller.model.MyOrderHistoryHeaderModel_
import tech.valteno.tops.my_order_history.controller.model.MyOrderHistoryItemModel
import tech.valteno.tops.my_order_history.controller.model.MyOrderHistoryItemModel_
import tech.valteno.tops.my_order_history.controller.model.MyOrderHistoryLayoutPlaceholder_
import tech.valteno.tops.my_order_history.model.OrderHistoryItem
import tech.valteno.tops.my_order_history.relay.MyOrderRelay

class MyOrderHistoryController @Inject constructor(): PagedListEpoxyController<OrderHistoryItem>(
    Handler(Looper.getMainLooper()),
    EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

    var isEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    private val myOrderRelay: PublishRelay<MyOrderRelay> by lazy { PublishRelay.create() }
    private val retryRelay: PublishRelay<RetryRelay> by lazy { PublishRelay.create() }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Cases are checked in order, so an error hides the empty state and both hide the item
        // list. Each full-state row returns totalSpanSize so it spans the whole grid width.
        when {
            isError -> {
                EpoxyErrorViewModel_()
                    .retryRelay(retryRelay)
                    .id("error")
                    .spanSizeOverride { totalSpanSize, _, _ ->
                        totalSpanSize
                    }
                    .addTo(this)
            }
            isEmpty -> {
                EpoxyEmptyViewModel_()
                    .id("empty")
                    .spanSizeOverride { totalSpanSize, _, _ ->
                        totalSpanSize
                    }
                    .addTo(this)
            }
            models.isEmpty() -> {
                MyOrderHistoryLayoutPlaceholder_()
                    .id("loading")
                    .spanSizeOverride { totalSpanSize, _, _ ->
                        totalSpanSize
                    }
                    .addTo(this)
            }
            else -> {
                // Only MyOrderHistoryItemModel instances are kept, so other models are dropped.
                // For items A ongoing, B past and C ongoing, past is [B] and ongoing is [A, C],
                // which gives ongoing header, A, C, past header, B.
                val myOrderHistoryItemModelList = models.filterIsInstance<MyOrderHistoryItemModel>()
                val pastOrderList = myOrderHistoryItemModelList.filter { it.orderHistoryItem.isPastOrder }
                // subtract returns a set in the original order that holds the models not found in
                // the past list by equality.
                val ongoingOrderList = myOrderHistoryItemModelList.subtract(pastOrderList.toSet())

                if (ongoingOrderList.isNotEmpty()) {
                    MyOrderHistoryHeaderModel_()
                        .id("ongoing_header")
                        .headerText(R.string.order_history_ongoing_orders_section_title)
                        .addTo(this)

                    super.addModels(ongoingOrderList.toList())
                }

                if (pastOrderList.isNotEmpty()) {
                    MyOrderHistoryHeaderModel_()
                        .id("past_header")
                        .headerText(R.string.order_history_past_orders_section_title)
                        .addTo(this)

                    super.addModels(pastOrderList.toList())
                }

                // This case is reached when the list has models but none is an order item, so an
                // empty row shows instead of nothing.
                if (ongoingOrderList.isEmpty() && pastOrderList.isEmpty()) {
                    EpoxyEmptyViewModel_()
                        .id("empty")
                        .spanSizeOverride { totalSpanSize, _, _ ->
                            totalSpanSize
                        }
                        .addTo(this)
                }
            }
        }
    }

    fun bindMyOrderRelay(): PublishRelay<MyOrderRelay> {
        return myOrderRelay
    }

    fun bindRetryRelay(): PublishRelay<RetryRelay> {
        return retryRelay
    }

    override fun buildItemModel(currentPosition: Int, item: OrderHistoryItem?): EpoxyModel<*> {
        // A null item gets a placeholder whose id is the negated position, so position 3 gives -3,
        // while a real item uses the position itself.
        return if (item == null) {
            MyOrderHistoryLayoutPlaceholder_()
                .id(-currentPosition)
        } else {
            MyOrderHistoryItemModel_()
                .id(currentPosition)
                .orderHistoryItem(item)
                .myOrderRelay(myOrderRelay)
        }
    }
}
