/*
 * Draws one row of a profile screen. On the left is a bordered grey box that shows a label above
 * its value, with a checkbox icon at the right edge. On the right is a blue button that runs the
 * caller's onClick. The two parts share the row width 80/20 by weight. The value text holds its
 * own font-size state and lowers it after any layout where it overflowed, so long values stay on
 * one line. A preview shows the row with sample email data.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.DisableGrey
import com.valteno.department.authentication.component.theme.gotham as Gotham
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.MEDIUM_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.SMALL_PADDING
import com.valteno.department.authentication.component.theme.SantaGrey
import com.valteno.department.authentication.component.theme.TEXT_SMALL

@Composable
fun ProfileContactInformation(
    label: String,
    query: String? = "",
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Giving this box weight 0.8 and the button weight 0.2 splits the row width 80/20.
        // Centring each child vertically overrides the row's Top alignment.
        val commonModifier = Modifier
            .weight(0.8f)
            .align(Alignment.CenterVertically)

        ConstraintLayout(
            modifier = commonModifier
                .border(1.dp, ButtonBorderColor, MaterialTheme.shapes.medium)
                .background(DisableGrey)
        ) {
            // These references tie the three children to each other inside the constraint block,
            // so the two texts end where the icon begins and do not run under it.
            val (textLabel, textQuery, icon) = createRefs()
            // The size is remembered, so a shrunk value stays in place across recompositions
            // instead of going back to TEXT_SMALL each time.
            var fontSize by remember { mutableStateOf(TEXT_SMALL) }

            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 14.dp, top = 7.dp, end = 14.dp)
                    .constrainAs(textLabel) {
                        // The label is linked from the parent top to the value's top, and its
                        // width is filled up to the icon. A long label is cut to one line by
                        // maxLines; it is never shrunk.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(textQuery.top)
                        end.linkTo(icon.start)
                        width = Dimension.fillToConstraints
                    },
                style = MaterialTheme.typography.body1,
                color = SantaGrey,
                maxLines = 1
            )

            Text(
                text = query.orEmpty(),
                modifier = Modifier
                    .padding(start = 14.dp, end = 14.dp, bottom = 7.dp)
                    .constrainAs(textQuery) {
                        // The value hangs from the label's bottom down to the parent's bottom. It
                        // has the same start and end bounds as the label, so both texts line up.
                        top.linkTo(textLabel.bottom)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(icon.start)
                        width = Dimension.fillToConstraints
                    },
                style = TextStyle(
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Gotham,
                    letterSpacing = 0.75.sp
                ),
                color = SantaGrey,
                softWrap = false,
                maxLines = 1,
                // Shrink the text until it fits on one line
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.didOverflowWidth) {
                        // Setting the state triggers a recomposition and a new layout, which runs
                        // this check again. The loop stops on the first layout that fits. For
                        // instance, a 20.sp start becomes 18.sp, then 16.2.sp, and so on.
                        fontSize *= 0.9f
                    }
                }
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_checkbox),
                contentDescription = null, // decorative
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(end = LARGE_PADDING)
                    .constrainAs(icon) {
                        // Linking top and bottom to the parent centres the icon vertically, pinned
                        // to the end inside LARGE_PADDING.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
        // The button has no state of its own; a tap is passed straight to onClick, which by
        // default does nothing.
        Button(
            colors = ButtonDefaults.buttonColors(
                contentColor = Color.White,
                backgroundColor = BrightBlue
            ),
            shape = RoundedCornerShape(MEDIUM_CORNER_RADIUS),
            contentPadding = PaddingValues(horizontal = SMALL_PADDING),
            onClick = onClick,
            modifier = Modifier
                .weight(0.2f)
                .padding(start = LARGE_PADDING)
                .align(alignment = Alignment.CenterVertically)
        ) {
            Text(
                text = stringResource(id = R.string.change),
                style = MaterialTheme.typography.caption.copy(
                    color = Color.White
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileInformationChange() {
    // No onClick is passed here, so the preview's button uses the empty default handler.
    CDSTheme {
        ProfileContactInformation(
            label = "Email",
            query = "user@example.com"
        )
    }
}
