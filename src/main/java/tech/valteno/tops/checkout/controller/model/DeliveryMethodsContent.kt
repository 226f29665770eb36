/*
 * Draws the delivery-method choices as a full-width white row of equal-weight items taken from the
 * model's uiState. Each item maps its method to an enabled flag and a CheckoutSection. Tapping an
 * item pushes that section into the model's checkoutSectionRelay. When uiState or its method list
 * is null, the row is drawn with no items.
 */
package tech.valteno.tops.checkout.controller.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.component.delivery_method.DeliveryMethodItem
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod

import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay

@Composable
fun DeliveryMethodsContent(
    model: CheckoutDeliverySectionModel
) {

    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(
                start = 12.dp,
                top = 16.dp,
                end = 12.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Express and Standard are enabled only when their uiState flag is exactly true, so a null
        // uiState disables them. Any other method type falls to the last branch and is always
        // enabled.
        model.uiState?.deliveryMethods?.forEach { method ->
            val (isEnabled, section) = when (method) {
                is DeliveryMethod.Express -> {
                    val enabled = model.uiState?.isExpressEnabled == true
                    val checkoutSection = CheckoutSection.DELIVERY_METHOD_EXPRESS
                    enabled to checkoutSection
                }

                is DeliveryMethod.Standard -> {
                    val enabled = model.uiState?.isStandardEnabled == true
                    val checkoutSection = CheckoutSection.DELIVERY_METHOD_STANDARD
                    enabled to checkoutSection
                }

                else -> {
                    // is Pickup
                    val enabled = true
                    val checkoutSection = CheckoutSection.DELIVERY_METHOD_PICKUP
                    enabled to checkoutSection
                }
            }


            // weight(1f) splits the row width evenly, e.g. three methods get a third each. An item
            // counts as selected when its slug equals the selected method's slug, so a null
            // selection marks none.
            DeliveryMethodItem(
                Modifier
                    .weight(1f),
                method,
                method.slug == model.uiState?.selectedMethod?.slug,
                isEnabled,
                false
            ) {
                // The click handler does not check isEnabled here, so any filtering of disabled
                // taps depends on DeliveryMethodItem.
                acceptSection(
                    model = model,
                    relaySection = section
                )
            }
        }
    }
}

/**
 * Wraps the section in a new CheckoutSectionRelay event on each tap, so tapping the same method
 * twice sends two events.
 */
private fun acceptSection(model: CheckoutDeliverySectionModel, relaySection: CheckoutSection) {
    model.checkoutSectionRelay.accept(CheckoutSectionRelay(relaySection))
}
