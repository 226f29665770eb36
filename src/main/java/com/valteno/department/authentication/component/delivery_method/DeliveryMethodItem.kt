/*
 * Renders one square tile for a delivery method choice, showing an icon, a one-line title and a
 * two-line caption. Colours and border width come from the isEnabled and isSelected flags. They
 * feed a clipped, bordered background modifier, which is then wrapped in a clickable with a
 * ripple. Taps pass through a remembered lambda to handleItemClick, which decides whether the
 * caller's onClick runs. The icon is loaded as SVG from the method's image URL when that URL is
 * not blank, and from its drawable resource otherwise.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import com.valteno.department.authentication.component.theme.CurrentAddressGrey
import com.valteno.department.authentication.component.theme.DisabledGrey
import com.valteno.department.authentication.component.theme.LightRed
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_TINY
import com.valteno.department.authentication.component.theme.TextGrey
import com.valteno.department.authentication.component.theme.TopsPrimaryColor
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.thanTypography

/**
 * isSelected changes the look only while isEnabled is true, so a disabled tile looks the same
 * whether or not it is selected; isClickable defaults to true and onClick to a no-op.
 */
@Composable
fun DeliveryMethodItem(
    modifier: Modifier,
    method: DeliveryMethod,
    isSelected: Boolean,
    isEnabled: Boolean,
    isClickable: Boolean = true,
    onClick: () -> Unit = ::doNothing
) {
    // The enabled check comes first, so a disabled tile is DisabledGrey even when isSelected is
    // true; for example, enabled and not selected gives white.
    val selectedColor =
        if (isEnabled) {
            if (isSelected) {
                LightRed
            } else {
                Color.White
            }
        } else {
            DisabledGrey
        }
    // The disabled branch uses the same border colour as an enabled unselected tile, so only an
    // enabled, selected tile gets TopsPrimaryColor.
    val borderColor =
        if (isEnabled) {
            if (isSelected) {
                TopsPrimaryColor
            } else {
                CurrentAddressGrey
            }
        } else {
            CurrentAddressGrey
        }
    // Padding is applied before clip, border and background, which leaves a 4dp gap outside the
    // border; clipping before the background cuts the fill to the rounded corners, and
    // aspectRatio(1f) keeps the tile square.
    val clickableModifier =
        modifier
            .aspectRatio(1f)
            .padding(4.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = if (isEnabled && isSelected) 2.dp else 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            ).background(color = selectedColor)

    val ripple = androidx.compose.material.ripple()
    // Remembered so the same interaction source outlives recompositions and the ripple state stays
    // tied to this tile.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on all four inputs so a new lambda is built whenever one changes; without the keys the
    // lambda would keep old flags, for example still seeing isSelected as false after the tile
    // became selected.
    val itemClickable =
        remember(isEnabled, isClickable, isSelected, onClick) {
            {
                handleItemClick(
                    isClickable = isClickable,
                    isEnabled = isEnabled,
                    isSelected = isSelected,
                    onClick = onClick
                )
            }
        }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            clickableModifier.clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = itemClickable
            )
    ) {
        Column(
            modifier = modifier.aspectRatio(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A URL of only whitespace counts as blank and falls back to drawableRes; the
            // SvgDecoder factory lets Coil decode SVG data from the URL.
            val painter =
                if (method.imageUrl.isNotBlank()) {
                    rememberAsyncImagePainter(
                        ImageRequest
                            .Builder(LocalContext.current)
                            .decoderFactory(SvgDecoder.Factory())
                            .data(method.imageUrl)
                            .build()
                    )
                } else {
                    painterResource(method.drawableRes)
                }
            // Both branches draw the icon at 40% of the column's size; the disabled branch also
            // tints the whole image CurrentAddressGrey.
            if (isEnabled) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxSize(0.4f)
                            .align(Alignment.CenterHorizontally)
                )
            } else {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxSize(0.4f)
                            .align(Alignment.CenterHorizontally),
                    colorFilter = ColorFilter.tint(CurrentAddressGrey)
                )
            }
            // The title is limited to one line and cut with an ellipsis when it is too long.
            Text(
                text = method.title,
                modifier = Modifier.padding(horizontal = 4.dp),
                style =
                    TextStyle(
                        color = if (isEnabled) Color.Black else CurrentAddressGrey,
                        fontSize = TEXT_EXTRA_SMALL,
                        fontWeight = FontWeight.Bold,
                        fontFamily = LocalTextStyle.current.fontFamily,
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // minLines and maxLines are both 2, so the caption always takes two lines of height
            // and tiles keep the same layout whatever the text length; a disabled tile shows
            // errorMessage in place of description.
            Text(
                text = if (isEnabled) method.description else method.errorMessage,
                modifier = Modifier.padding(horizontal = 4.dp),
                style =
                    TextStyle(
                        color = if (isEnabled) TextGrey else CurrentAddressGrey,
                        fontSize = TEXT_EXTRA_TINY,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LocalTextStyle.current.fontFamily,
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Center,
                        lineHeight =
                            13.sp
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
        }
    }
}

/**
 * Default onClick, so the tile can be placed without a handler.
 */
private fun doNothing() {
    // do nothing
}

// Invokes onClick only for an item that is not already selected,
// and only when the item is clickable or enabled.
private fun handleItemClick(
    isClickable: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Returns only when both flags are false; with the default isClickable of true, a disabled
    // tile still goes on to the selection check. For example, isClickable true, isEnabled false
    // and isSelected false runs onClick.
    if (!isClickable && !isEnabled) return
    // A tap on a tile that is already selected does nothing, so repeated taps do not fire onClick
    // again.
    if (!isSelected) {
        onClick()
    }
}

@Preview
@Composable
fun PreviewDeliveryMethodItems() {
    TopsTheme(typography = thanTypography) {
    }
}
