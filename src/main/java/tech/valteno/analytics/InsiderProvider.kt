/*
 * Forwards app analytics events to the Insider SDK. log picks a path by event name: purchase, cart
 * and product-view events become Insider product calls, and each product is built by createProduct
 * from the event and one item. Login and logout change the current user. Other names are tagged as
 * named Insider events through tagInsiderEvent, which fills parameters from the mapper functions.
 * The SDK instance is kept in insider and read through getInsider, which retries setup while the
 * instance is still null.
 */
package tech.valteno.analytics

import android.app.Application
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderEvent
import com.useinsider.insider.InsiderIdentifiers
import com.useinsider.insider.InsiderProduct
import tech.valteno.analytics.mappers.getInsiderParams
import tech.valteno.analytics.mappers.insiderName
import tech.valteno.analytics.mappers.insiderParams

class InsiderProvider(private val application: Application?, private val partnerName: String) : AnalyticsProvider {
    private var insider: Insider? = null

    init {
        initInsider()
    }

    /**
     * Copies each entry with the adder for its runtime type. Values of any other type, such as
     * Long or List, are skipped without error. build() is called once, after every entry has been
     * added.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fillEventParameters(insiderEvent: InsiderEvent, parameter: Map<String, Any>) {
        for ((key, value) in parameter) {
            when (value) {
                is Boolean -> insiderEvent.addParameterWithBoolean(key, value)
                is Double -> insiderEvent.addParameterWithDouble(key, value)
                is Int -> insiderEvent.addParameterWithInt(key, value)
                is String -> insiderEvent.addParameterWithString(key, value)
                is Array<*> -> {
                    // Only string arrays are passed on; any other array becomes empty
                    insiderEvent.addParameterWithArray(key, (value as? Array<String>) ?: arrayOf())
                }
            }
        }
        insiderEvent.build()
    }

    /**
     * Only fields that are set are added, so an event without userId, email or currentStore still
     * yields an empty identifiers object for login.
     */
    private fun buildIdentifiers(event: AnalyticEvent): InsiderIdentifiers {
        val identifiers = InsiderIdentifiers()

        event.userId?.let { identifiers.addUserID(it) }
        event.email?.let { identifiers.addEmail(it) }
        event.currentStore?.let { identifiers.addCustomIdentifier("current_store", it) }

        return identifiers
    }

    // The product is created with placeholder values and then filled from the event and item
    private fun createProduct(event: AnalyticEvent, item: AnalyticItem): InsiderProduct? =
        getInsider()?.createNewProduct("_", "_", arrayOf("_"), "_", 0.0, "_")?.apply {
            event.coupon?.also { setVoucherName(it) }
            event.currency?.also { setCurrency(it) }
            // Event-level values are copied into every product built for the event, so each item
            // of a purchase carries the same coupon, currency, discount and shipping.
            event.discount?.also { setPromotionDiscount(it.toDouble()) }
            event.shipping?.also { setShippingCost(it.toDouble()) }

            // A key such as "food/fruit/apple" becomes the taxonomy ["food", "fruit", "apple"].
            item.categoryUrlKey?.also { setTaxonomy(it.split("/").toTypedArray()) }
            item.itemId?.also { setProductID(it) }
            item.itemName?.also { setName(it) }
            item.originalPrice?.also { setUnitPrice(it.toDouble()) }
            item.price?.also { setSalePrice(it.toDouble()) }
            item.productImageUrl?.also { setProductImageURL(it) }
            item.quantity?.also { quantity -> setQuantity(quantity.toInt()) }

            // An item entry replaces an event entry with the same key, such as affiliation. Array
            // values match no branch and are dropped. createProduct is only reached for default
            // events, so the mapper omits the keys that the setters above already fill.
            for ((key, value) in (event.insiderParams + item.getInsiderParams(event.name))) {
                when (value) {
                    is String -> setCustomAttributeWithString(key, value)
                    is Double -> setCustomAttributeWithDouble(key, value)
                    is Int -> setCustomAttributeWithInt(key, value)
                    is Boolean -> setCustomAttributeWithBoolean(key, value)
                }
            }
        }

    /**
     * Nothing is sent when the name has no Insider name. With items, one event is tagged per item,
     * so three items give three events. The ?: fallback runs only when items is null, because
     * forEach yields Unit, so an empty list tags nothing.
     */
    private fun tagInsiderEvent(event: AnalyticEvent) =
        event.name.insiderName?.let {
            event.items?.forEach { item ->
                getInsider()?.tagEvent(it)?.also { insiderEvent ->
                    fillEventParameters(insiderEvent, (event.insiderParams + item.getInsiderParams(event.name)))
                }
            } ?: getInsider()?.tagEvent(it)?.also { insiderEvent ->
                fillEventParameters(insiderEvent, event.insiderParams)
            }
        }

    private fun initInsider() =
        application?.also {
            insider = Insider.Instance.apply {
                init(application, partnerName)
            }
        }

    override fun log(event: AnalyticEvent) {
        val insider = getInsider() ?: return

        when (event.name) {
            EventName.PURCHASE -> {
                // A purchase without transactionId sends nothing. Otherwise each item is reported
                // separately under that id.
                event.transactionId?.let { transactionId ->
                    event.items?.forEach { item ->
                        val insiderProduct = createProduct(event, item)
                        insiderProduct?.let {
                            insider.itemPurchased(transactionId, insiderProduct)
                        }
                    }
                }
            }
            EventName.ADD_TO_CART -> {
                event.items?.forEach { item ->
                    val insiderProduct = createProduct(event, item)
                    insiderProduct?.let {
                        insider.itemAddedToCart(insiderProduct)
                    }
                }
            }
            // All items go to Insider in one call, as an array in item order.
            EventName.VIEW_CART ->
                event.items?.let { items ->
                    insider.visitCartPage(items.map { item ->
                        createProduct(event, item)
                    }.toTypedArray())
                }
            EventName.VIEW_ITEM -> {
                event.items?.forEach { item ->
                    val insiderProduct = createProduct(event, item)
                    insiderProduct?.let {
                        insider.visitProductDetailPage(insiderProduct)
                    }
                }
            }
            // The user is logged in with the event's identifiers first, and then the "login" event
            // is tagged.
            EventName.LOGIN -> {
                insider.currentUser.login(buildIdentifiers(event))
                tagInsiderEvent(event)
            }
            EventName.ADD_PAYMENT_INFO, EventName.ADD_SHIPPING_INFO, EventName.SELECT_ITEM, EventName.SIGN_UP ->
                tagInsiderEvent(event)
            // Logout is only applied to the current user and no event is tagged; LOGOUT has no
            // Insider name anyway.
            EventName.LOGOUT -> {
                insider.currentUser.logout()
            }
            // These three names send nothing to Insider.
            EventName.CUSTOM_SELECT_CONTENT_T1_VERIFY, EventName.CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION, EventName.CUSTOM_SELECT_ITEM -> {
            }
            else -> tagInsiderEvent(event)
        }
    }

    /**
     * Returns the stored instance, or calls initInsider again on each call while it is null. With
     * a null application this keeps returning null, so log drops every event.
     */
    private fun getInsider() =
        insider ?: run {
            initInsider()
            insider
        }
}
