/*
 * Draws a white, rounded card row that shows one delivery choice: an icon, a bold heading over a
 * grey description, and a trailing change label. The ChangeDeliveryType passed in picks both the
 * icon and the heading text. The place text is shown only for types other than DELIVERY_TO and
 * COLLECT_FROM. The composable keeps no state, and any tap on the row is passed back through the
 * onClickChange callback. Three previews show one row for each type.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.extension.clickableWithThrottleFirst
import com.valteno.department.authentication.component.delivery_method.ChangeDeliveryType.COLLECT_FROM
import com.valteno.department.authentication.component.delivery_method.ChangeDeliveryType.DELIVERY_FROM
import com.valteno.department.authentication.component.delivery_method.ChangeDeliveryType.DELIVERY_TO
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.component.theme.DescriptionTextGrey as descriptionTextGrey
import com.valteno.department.authentication.component.theme.ibmPlex

@Composable
fun DeliveryChangeItem(
    type: ChangeDeliveryType,
    place: String? = "",
    desc: String,
    onClickChange: () -> Unit
) {
    // The clickable modifier sits on the whole Row, so a tap on the icon, the texts or the change
    // label all reach onClickChange. The clip comes before the background so that the white fill
    // takes the 4.dp rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .clickableWithThrottleFirst {
                onClickChange.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon resource comes from the type itself. A null contentDescription means
        // accessibility services do not announce the icon.
        Icon(
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp),
            painter = painterResource(id = type.iconRes),
            contentDescription = null,
        )

        // With weight(1f), the column takes the width left between the fixed-size icon and the
        // change label. Long text then wraps and ellipsizes inside that space instead of pushing
        // the label off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = 0.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading and the description each stop at two lines and end with an ellipsis.
            Text(
                text = when (type) {
                    // For DELIVERY_TO and COLLECT_FROM, the heading is only the string resource,
                    // and place is not used.
                    DELIVERY_TO -> stringResource(id = R.string.delivery_to);
                    // Any other type falls through to else, where a space and place are added. For
                    // example, DELIVERY_FROM with "Sample Branch" gives the delivery_from string
                    // followed by " Sample Branch".
                    COLLECT_FROM -> stringResource(id = R.string.collect_from);
                    else -> stringResource(id = R.string.delivery_from) + " $place"
                },
                style = TextStyle(
                    color = Color.Black,
                    fontSize = TEXT_EXTRA_SMALL,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ibmPlex,
                    lineHeight = 17.sp,
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            // The embedded "\n" in the previews' descriptions fills both allowed lines.
            Text(
                text = desc,
                style = TextStyle(
                    color = descriptionTextGrey,
                    fontSize = TEXT_EXTRA_SMALL,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ibmPlex,
                    lineHeight = 17.sp,
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The label has no click handler of its own. It relies on the row's modifier, and its
        // white background matches the row.
        Text(
            modifier = Modifier
                .background(Color.White)
                .padding(16.dp),
            text = stringResource(id = R.string.profile_change),
            style = TextStyle(
                color = BrightBlue,
                fontSize = TEXT_EXTRA_SMALL,
                fontWeight = FontWeight.Normal,
                fontFamily = ibmPlex,
            ),
        )
    }
}

/**
 * This preview leaves out place, so the default "" is used, and DELIVERY_TO ignores it anyway.
 */
@Composable
@Preview
fun PreviewDeliveryToChangeItem() {
    DeliveryChangeItem(
        type = DELIVERY_TO,
        desc = "Some address\nhere",
        onClickChange = {

        }
    )
}

@Composable
@Preview
fun PreviewDeliveryFromChangeItem() {
    // This is the only preview that passes place, because only the else branch shows it.
    DeliveryChangeItem(
        type = DELIVERY_FROM,
        place = "Sample Branch",
        desc = "0.5 km",
        onClickChange = {

        }
    )
}

@Composable
@Preview
fun PreviewDeliverChangeItemCollect() {
    DeliveryChangeItem(
        type = COLLECT_FROM,
        desc = "Some address\nhere",
        onClickChange = {

        }
    )
}
