/*
 * Shows one sample DeliveryMethodItem for each DeliveryMethod variant, side by side, with fixed
 * text. The three cards use different isEnabled and isSelected values, so the row shows a disabled
 * card, an enabled selected card and a disabled selected card together.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod

/**
 * Delivery method (express, standard & pick up) items in a row.
 **/
@Composable
fun DeliveryMethodItemLambda() {

    // Each child gets weight 1f, so the width splits into three equal parts whatever the text
    // length, and Alignment.Top lines the cards up at their tops when their heights differ.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the Express variant gets an errorMessage, and it is paired with isEnabled false.
        DeliveryMethodItem(
            modifier = Modifier.weight(weight = 1f),
            method = DeliveryMethod.Express(title = "Express", description = "Description", errorMessage = "Error message"),
            isEnabled = false,
            isSelected = false,
        )
        DeliveryMethodItem(
            modifier = Modifier.weight(weight = 1f),
            method = DeliveryMethod.Standard(
                title = "Standard",
                description = "Description long desc here abc xyz 123"
            ),
            isEnabled = true,
            isSelected = true,
        )

        DeliveryMethodItem(
            modifier = Modifier.weight(weight = 1f),
            method = DeliveryMethod.Pickup(title = "Pick up", description = "Description"),
            isEnabled = false,
            isSelected = true,
        )
    }

}
