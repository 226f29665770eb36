/*
 * Renders one profile row that shows whether an item is verified: a checkbox icon, a title with a
 * subtitle under it, and an add link at the end that appears only while unverified. The isVerified
 * flag drives every branch: icon tint, subtitle text and colour, where both texts end, and whether
 * the link is composed. Link taps go to the caller's onAddButtonClicked, and the row holds no
 * state of its own.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.BrightBlue as brightBlue
import com.valteno.department.authentication.component.theme.ButtonBorderColor as buttonBorderColor
import com.valteno.department.authentication.component.theme.GrassGreen as grassGreen

/**
 * The preview uses the default onAddButtonClicked, so tapping the link here does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileVerifyStatus() {
    ProfileVerifyStatus(
        titleRes = R.string.mobile_number,
        subTitleRes = R.string.profile_use_phone,
        isVerified = false
    )
}

@Composable
fun ProfileVerifyStatus(
    @StringRes titleRes: Int,
    @StringRes subTitleRes: Int,
    isVerified: Boolean = false,
    onAddButtonClicked: () -> Unit = {}
) {
    val commonModifier = Modifier
        .padding(horizontal = VERY_LARGE_PADDING, vertical = 14.dp)
        .fillMaxWidth()
    ConstraintLayout(modifier = commonModifier) {
        // The addButton reference exists even when the link is not composed, so the texts must not
        // anchor to it once the item is verified.
        val (checkBox, title, subTitle, addButton) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_checkbox),
            contentDescription = null,
            tint = if (isVerified) {
                // Unspecified applies no tint, so the drawable keeps its own colours; unverified
                // rows tint it with the border colour.
                Color.Unspecified
            } else {
                buttonBorderColor
            },
            modifier = Modifier
                .padding(end = LARGE_PADDING)
                .constrainAs(checkBox) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the parent centres the icon vertically in the
                    // row.
                    bottom.linkTo(parent.bottom)
                }
        )
        Text(
            text = stringResource(id = titleRes),
            style = MaterialTheme.typography.subtitle2,
            lineHeight = 20.sp,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(checkBox.end)
                // The add link is absent once verified; the title then runs to the row's end.
                end.linkTo(if (isVerified) parent.end else addButton.start)
                // fillToConstraints sizes the title to the space between its anchors, so long text
                // wraps instead of running under the link.
                width = Dimension.fillToConstraints
            }
        )
        Text(
            text = stringResource(id = if (isVerified) R.string.profile_verified else subTitleRes),
            style = MaterialTheme.typography.body2.copy(
                color = if (isVerified)
                    grassGreen else Color.Unspecified
            ),
            lineHeight = 22.sp,
            modifier = Modifier.constrainAs(subTitle) {
                top.linkTo(title.bottom)
                // The subtitle gets a 12.dp end margin, which the title does not.
                linkTo(start = checkBox.end, end = if (isVerified) parent.end else addButton.start, endMargin = 12.dp)
                width = Dimension.fillToConstraints
            }
        )
        if (!isVerified) {
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.profile_add)),
                onClick = { onAddButtonClicked() },
                style = MaterialTheme.typography.body2.copy(color = brightBlue),
                modifier = Modifier.constrainAs(addButton) {
                    end.linkTo(parent.end)
                    // The link is centred vertically against the whole row.
                    linkTo(parent.top, parent.bottom)
                }
            )
        }
    }
}
