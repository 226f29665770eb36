/*
 * Draws one tappable row of an address search list in Jetpack Compose. The row has a leading icon,
 * a bold first line, an optional second line, an optional "currently selected" label, an optional
 * trailing icon button and an optional bottom divider. A tap on the whole row and a tap on the
 * trailing button each pass the same AddressSearchModel back, through separate callbacks. A
 * ConstraintLayout keeps every text column between the leading icon's end and the trailing
 * button's start, and a saved default address switches the first line to its natural width so the
 * label can follow it. Three previews show an autocomplete row, a saved row and a saved default
 * row.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel.AutoCompleteAddressModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel.SavedAddressModel
import com.valteno.department.authentication.component.theme.ADDRESS_SEARCH_INFO_ICON_SIZE
import com.valteno.department.authentication.component.theme.CurrentAddressGrey
import com.valteno.department.authentication.component.theme.GreyBackground
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.MEDIUM_PADDING
import com.valteno.department.authentication.component.theme.SEARCH_LINE_HEIGHT
import com.valteno.department.authentication.component.theme.SMALL_PADDING
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_TINY
import com.valteno.department.authentication.component.theme.TEXT_SMALL
import com.valteno.department.authentication.component.theme.TEXT_TINY
import com.valteno.department.authentication.component.theme.TextGrey
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.WhiteBackground

/**
 * Renders a single address row for addressSearchModel. leadingIconId is shown unless the model is
 * a default saved address, which gets a red checkbox instead. trailingIconId may be null, in which
 * case the button slot keeps its space but shows nothing. firstLineColor applies only to the first
 * line, and shouldDisplayDivider controls the bottom separator. onAddressClick fires for a tap
 * anywhere on the row and onTrailingIconClick for the button, both with the same model.
 */
@Composable
fun AddressSearchInformationLayout(
    @DrawableRes leadingIconId: Int,
    @DrawableRes trailingIconId: Int? = null,
    onAddressClick: (AddressSearchModel) -> Unit = {},
    onTrailingIconClick: (AddressSearchModel) -> Unit = {},
    addressSearchModel: AddressSearchModel,
    firstLineColor: Color = TextGrey,
    shouldDisplayDivider: Boolean = true
) {
    // The ripple is paired with a remembered interaction source so the pressed state stays tied to
    // this row across recompositions.
    val indication = androidx.compose.material.ripple()
    val source = remember { MutableInteractionSource() }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = indication,
                onClick = {
                    onAddressClick(addressSearchModel)
                }
            ),
        color = WhiteBackground
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // All six references are created on every composition, but currentlySelected,
            // secondaryText and divider are attached to a composable only when their conditions
            // below hold.
            val (
                leadingIcon,
                trailingIcon,
                primaryText,
                currentlySelected,
                secondaryText,
                divider
            ) = createRefs()

            // This is true only for a SavedAddressModel flagged isDefault, so autocomplete results
            // never take the default styling. The is-check lets isDefault be read without a cast.
            val isDefault =
                addressSearchModel is AddressSearchModel.SavedAddressModel && addressSearchModel.isDefault

            // A packed chain with bias 0 keeps the first line and the label side by side and
            // pushes the pair to the start of the space between the two icons. Without it, the
            // label would not sit right after the address text.
            createHorizontalChain(
                primaryText,
                currentlySelected,
                chainStyle = ChainStyle.Packed(0f)
            ).apply {
                constrain(this) {
                    start.linkTo(leadingIcon.end, margin = MEDIUM_PADDING)
                    end.linkTo(trailingIcon.start, margin = MEDIUM_PADDING)
                }
            }

            // The icon is centred vertically by linking both top and bottom to the parent. An
            // Unspecified tint keeps the drawable's own colours.
            Icon(
                modifier = Modifier
                    .padding(start = LARGE_PADDING)
                    .constrainAs(leadingIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(
                    id = if (isDefault) R.drawable.ic_checkbox_red else leadingIconId
                ),
                contentDescription = null,
                tint = Color.Unspecified,
            )

            // A blank primaryAddress, whether empty or only whitespace, falls back to the default
            // address name string. When there is no second line, this text carries the row's
            // bottom padding itself; otherwise the second line supplies it, so the outer spacing
            // stays the same either way.
            Text(
                text = addressSearchModel.primaryAddress.ifBlank {
                    stringResource(R.string.default_address_name)
                },
                modifier = Modifier
                    .padding(
                        top = LARGE_PADDING,
                        bottom = if (addressSearchModel.secondaryAddress.isBlank()) LARGE_PADDING else 0.dp,
                    )
                    .constrainAs(primaryText) {
                        top.linkTo(parent.top)
                        start.linkTo(leadingIcon.end, margin = MEDIUM_PADDING)

                        // For a default address the text takes its preferred width but may shrink
                        // within its constraints, which leaves room for the label. In every other
                        // case it fills the whole gap to the trailing button and ellipsizes at one
                        // line.
                        if (isDefault) {
                            width = Dimension.preferredWrapContent
                        } else {
                            end.linkTo(trailingIcon.start, margin = MEDIUM_PADDING)
                            width = Dimension.fillToConstraints
                        }
                    },
                color = firstLineColor,
                fontSize = TEXT_TINY,
                fontWeight = FontWeight.Bold,
                lineHeight = SEARCH_LINE_HEIGHT,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Aligning to the first line's baseline lines up the two different font sizes along
            // the same text baseline, not along their boxes.
            if (isDefault) {
                Text(
                    text = stringResource(id = R.string.currently_selected),
                    modifier = Modifier
                        .padding(start = SMALL_PADDING)
                        .constrainAs(currentlySelected) {
                            end.linkTo(trailingIcon.start, margin = MEDIUM_PADDING)
                            width = Dimension.wrapContent
                            baseline.linkTo(primaryText.baseline)
                        },
                    color = CurrentAddressGrey,
                    fontSize = TEXT_EXTRA_TINY,
                    fontWeight = FontWeight.Normal,
                    lineHeight = TEXT_SMALL,
                    maxLines = 1,
                )
            }

            // The second line exists only when secondaryAddress has non-whitespace text. It sits
            // directly under the first line and spans the same icon-to-icon width, cut to one
            // ellipsized line.
            if (addressSearchModel.secondaryAddress.isNotBlank()) {
                Text(
                    text = addressSearchModel.secondaryAddress,
                    modifier = Modifier
                        .padding(bottom = LARGE_PADDING)
                        .constrainAs(secondaryText) {
                            top.linkTo(primaryText.bottom)
                            start.linkTo(leadingIcon.end, margin = MEDIUM_PADDING)
                            end.linkTo(trailingIcon.start, margin = MEDIUM_PADDING)
                            width = Dimension.fillToConstraints
                        },
                    fontSize = TEXT_TINY,
                    overflow = TextOverflow.Ellipsis,
                    lineHeight = SEARCH_LINE_HEIGHT,
                    maxLines = 1
                )
            }

            // The button is always placed because every text column anchors its end to it. When
            // trailingIconId is null it is marked Invisible rather than Gone, so it keeps its size
            // and the text widths match rows that do show an icon.
            IconButton(
                onClick = {
                    onTrailingIconClick(addressSearchModel)
                },
                modifier = Modifier
                    .padding(end = LARGE_PADDING)
                    .constrainAs(trailingIcon) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        visibility =
                            if (trailingIconId != null) Visibility.Visible else Visibility.Invisible
                    }
                    .size(ADDRESS_SEARCH_INFO_ICON_SIZE)
            ) {
                // The button content is drawn only when an icon id was given; otherwise the slot
                // stays empty.
                trailingIconId?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }

            // The divider is pinned to the row's bottom and stretched from the parent's start to
            // its end, so it runs under both icons as well.
            if (shouldDisplayDivider) {
                Divider(
                    modifier = Modifier.constrainAs(divider) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = GreyBackground
                )
            }
        }
    }

}

/**
 * An autocomplete row with no trailing icon, so the trailing slot is laid out but invisible and
 * the text fills up to it.
 */
@Preview
@Composable
fun PreviewAutoCompleteAddressSearchInformationLayout() {
    TopsTheme {
        AddressSearchInformationLayout(
            leadingIconId = R.drawable.ic_autocomplete,
            addressSearchModel = AutoCompleteAddressModel(
                placeId = "",
                fullAddress = "1 Sample Street, Sample District, Sample City",
                primaryAddress = "1 Sample Street",
                secondaryAddress = "Sample District, Sample City",
            ),
            onTrailingIconClick = { },
            shouldDisplayDivider = true
        )
    }
}

/**
 * A saved row that is not the default keeps the caller's leading icon, shows no label and shows
 * the trailing icon.
 */
@Preview
@Composable
fun PreviewSavedAddressSearchInformationLayout() {
    TopsTheme {
        AddressSearchInformationLayout(
            leadingIconId = R.drawable.ic_home_icon,
            trailingIconId = R.drawable.ic_location_search,
            addressSearchModel = SavedAddressModel(
                addressId = 0,
                isDefault = false,
                primaryAddress = "Sample Name",
                secondaryAddress = "2 Sample Road",
            )
        )
    }
}

/**
 * With isDefault set, the caller's current-location icon is replaced by the red checkbox, and the
 * "currently selected" label follows the first line.
 */
@Preview
@Composable
fun PreviewCurrentLocation() {
    TopsTheme {
        AddressSearchInformationLayout(
            leadingIconId = R.drawable.ic_current_location_search_icon,
            trailingIconId = R.drawable.ic_location_search,
            addressSearchModel = SavedAddressModel(
                addressId = 0,
                isDefault = true,
                primaryAddress = "Sample Name",
                secondaryAddress = "2 Sample Road",
            )
        )
    }
}
