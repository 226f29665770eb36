/*
 * Root of the payment-method config, holding Firestore's payment_method_caption array as caption
 * items.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

/**
 * The list starts empty, so it holds no items until it is set.
 */
@Parcelize
data class TopsPaymentMethodConfig(
    @set:PropertyName("payment_method_caption")
    @get:PropertyName("payment_method_caption")
    var paymentMethodCaption: List<TopsPaymentMethodCaptionItem> = listOf()
) : Parcelable
