/*
 * Shows a full-screen state for an address search that found nothing: a title, a description and
 * an image on a grey background, with a white bar of two actions at the bottom. A ConstraintLayout
 * positions them, with the image as the anchor and the two texts stacked upward from it, while the
 * action bar is pinned to the bottom edge on its own. Both actions go back to the caller through
 * callbacks, and the location button passes on the model held in the NoResult view state. The
 * private no-op functions serve as default callbacks, so callers can leave out either handler.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.MEDIUM_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.component.theme.TEXT_TINY
import com.valteno.department.authentication.component.theme.SEARCH_TITLE_LINE_HEIGHT
import com.valteno.department.authentication.component.theme.SEARCH_LINE_HEIGHT
import com.valteno.department.authentication.component.theme.SEARCH_NO_RESULT_BOTTOM_PADDING
import com.valteno.department.authentication.component.theme.GreyBackground as greyBackground
import com.valteno.department.authentication.component.theme.TitleTextBlack as titleTextBlack
import com.valteno.department.authentication.component.theme.DescriptionTextGrey as descriptionTextGrey
import com.valteno.department.authentication.component.theme.than
import com.valteno.department.authentication.component.theme.notoSerif

/**
 * Accepts only the NoResult case of the view state, so userCurrentLocation can be read here
 * without checking which state is active.
 */
@Composable
fun AddressSearchNoResultLayout(
    onUserCurrentLocationClick: (AddressSearchModel) -> Unit = ::ignoreModel,
    onContinueSearchClick: () -> Unit = ::ignoreClick,
    addressSearchViewState: AddressSearchViewState.NoResult
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(greyBackground)
    ) {
        val (image, title, description, bottomBar) = createRefs()

        Text(
            text = stringResource(id = R.string.autocomplete_search_no_result_title),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start, margin = LARGE_PADDING)
                end.linkTo(parent.end, margin = LARGE_PADDING)
                bottom.linkTo(description.top, margin = VERY_LARGE_PADDING)
                // fillToConstraints sets the width to the span between the two LARGE_PADDING
                // margins, so the centered text wraps inside that span.
                width = Dimension.fillToConstraints
            },
            color = titleTextBlack,
            fontSize = TEXT_EXTRA_SMALL,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = than,
            textAlign = TextAlign.Center,
            lineHeight = SEARCH_TITLE_LINE_HEIGHT
        )

        Text(
            text = stringResource(id = R.string.autocomplete_search_no_result_description),
            modifier = Modifier.constrainAs(description) {
                start.linkTo(parent.start, margin = LARGE_PADDING)
                end.linkTo(parent.end, margin = LARGE_PADDING)
                // Linking to the image's top rather than the parent keeps the description directly
                // above the picture, whatever the screen height.
                bottom.linkTo(image.top, margin = VERY_LARGE_PADDING)
                width = Dimension.fillToConstraints
            },
            color = descriptionTextGrey,
            fontSize = TEXT_TINY,
            fontWeight = FontWeight.Normal,
            fontFamily = notoSerif,
            textAlign = TextAlign.Center,
            lineHeight = SEARCH_LINE_HEIGHT
        )

        Image(
            painter = painterResource(id = R.drawable.img_sorry),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                start.linkTo(parent.start, margin = LARGE_PADDING)
                // Linking both top and bottom to the parent centers the image vertically in the
                // whole layout, using the default bias of 0.5, and the texts then extend upward
                // from it.
                top.linkTo(parent.top)
                end.linkTo(parent.end, margin = LARGE_PADDING)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            contentScale = ContentScale.FillWidth
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color.White)
                .constrainAs(bottomBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Only the bottom edge is constrained vertically, so the bar's height wraps
                    // its button and text, and it spans the full width with no side margins.
                    width = Dimension.fillToConstraints
                }
        ) {
            Button(
                onClick = { onUserCurrentLocationClick(addressSearchViewState.userCurrentLocation) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(LARGE_PADDING),
                shape = RoundedCornerShape(MEDIUM_CORNER_RADIUS),
                content = { UseCurrentLocationButtonText() }
            )
            Text(
                text = stringResource(id = R.string.search_location_on_map),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = LARGE_PADDING, end = LARGE_PADDING, bottom = SEARCH_NO_RESULT_BOTTOM_PADDING)
                    .clickable(onClick = { onContinueSearchClick.invoke() }),
                color = descriptionTextGrey,
                fontSize = TEXT_EXTRA_SMALL,
                fontWeight = FontWeight.Bold,
                fontFamily = notoSerif,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAddressSearchNoResultLayout() {
    TopsTheme {

    }
}

/**
 * Its parameter matches the onUserCurrentLocationClick type, which lets the reference
 * ::ignoreModel serve as that callback's default.
 */
private fun ignoreModel(model: AddressSearchModel) {
    // Do nothing this is a convenience method
}

/**
 * Takes no arguments, to match onContinueSearchClick, so ::ignoreClick can be its default.
 */
private fun ignoreClick() {
    // Do nothing this is a convenience method
}
