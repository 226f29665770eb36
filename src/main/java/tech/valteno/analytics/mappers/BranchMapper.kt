/*
 * Maps analytics events and items to Branch event names and parameter maps. branchName picks the
 * outgoing name, or null when there is none. The branchParams getters copy each non-null field
 * under its outgoing key, converting some numbers first.
 */
package tech.valteno.analytics.mappers

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.EventName

val EventName.branchName: String?
    get() {
        // Names not listed give null. Most listed names pass through unchanged, but SIGN_UP,
        // BEGIN_CHECKOUT, PROFILE_UPDATED and AUTO_RENEWAL are renamed.
        return when (this) {
            EventName.ADD_TO_CART -> "ADD_TO_CART"
            EventName.PURCHASE -> "PURCHASE"
            EventName.VIEW_ITEM -> "VIEW_ITEM"
            EventName.SIGN_UP -> "COMPLETE_REGISTRATION"
            EventName.VIEW_CART -> "VIEW_CART"
            EventName.BEGIN_CHECKOUT -> "INITIATE_PURCHASE"

            EventName.COUPON_COLLECT -> "COUPON_COLLECT"
            EventName.COUPON_QRSCAN -> "COUPON_QRSCAN"
            EventName.COUPON_USED -> "COUPON_USED"

            EventName.LOGIN -> "LOGIN"
            EventName.PROFILE_UPDATED -> "profile_update"
            EventName.AUTO_RENEWAL -> "AUTO_RENEWAL_STATUS"

            else -> null
        }
    }

val AnalyticEvent.branchParams: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>().apply {
            birthday?.run { put("date_of_birth", this) }
            contentGroup?.run { put("content_group", this) }
            coupon?.run { put("coupon", this) }
            couponName?.run { put("coupon_name", this) }
            discount?.run { put("discount", this.toDouble()) }

            // hashed e-mail is not sent with PURCHASE events
            this@branchParams.name.run {
                if (this == EventName.PURCHASE) {
                    return@run
                }
                emailHashed?.run { put("email", this) }
            }

            flagSplitOrder?.run { put("flag_split_order", this.toInt()) }
            gender?.run { put("gender", this) }
            // One language value fills two keys, e.g. "en" gives language=en and
            // language_preference=en.
            language?.run {
                put("language", this)
                put("language_preference", this)
            }
            listType?.run { put("list_type", this) }
            method?.run { put("method", this) }
            orderCount?.run { put("order_count", this.toInt()) }
            packages?.run { put("packages", this.toInt()) }
            paymentType?.run { put("payment_method", this) }

            query?.run { put("searchQuery", this) }
            shippingTier?.run { put("shipping_tier", this) }
            status?.run { put("status", this) }
            subscription?.run { put("subscription", this) }
            t1Amount?.run { put("t1_amount", this.toDouble()) }
            t1Rate?.run { put("t1_rate", this) }
            t1Points?.run { put("t1_points", this.toInt()) }
            t1Redeem?.run { put("t1_redeem", this) }

            total?.run { put("total", this.toDouble()) }
            transactionId?.run { put("transaction_id", this) }
            // userId goes out as developer_identity. The same renaming happens for paymentType
            // (payment_method), query (searchQuery) and t1VerifyItemId (item_id).
            userId?.run { put("developer_identity", this) }
            mobileHashed?.run { put("mobile", this) }

            itemLabel?.run { put("item_label", this) }
            t1VerifyItemId?.run { put("item_id", this) }

            contentType?.run { put("content_type", this) }
            reason?.run { put("reason", this) }

            failReason?.run { put("failed_reason", this) }
        }
        return map.toMap()
    }

/**
 * Item keys mix styles, such as the spaced, capitalised "Product Category". index is sent as an
 * Int, and null fields are skipped.
 */
val AnalyticItem.branchParams: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>().apply {
            affiliation?.run { put("affiliation", this) }

            category?.run { put("Product Category", this) }
            category2?.run { put("Product Category2", this) }
            category3?.run { put("Product Category3", this) }
            category4?.run { put("Product Category4", this) }
            category5?.run { put("Product Category5", this) }
            categoryId?.run { put("Category Id", this) }

            index?.run { put("index", this.toInt()) }
            productImageUrl?.run { put("image_url", this) }
            productUrl?.run { put("url", this) }

            itemListName?.run { put("Item list name", this) }
        }
        return map.toMap()
    }
