/*
 * Shows a centred loading card for the cart or checkout flow: a fixed-height white card with all
 * corners rounded, an animated GIF, and a bold title above a description. CartLoadingItem picks
 * both strings from the CartLoadingType it is given, so the layout stays the same and only the
 * text changes between the two modes. The two previews render each mode with ibmPlexTypography
 * inside TopsTheme.
 */
package com.valteno.department.authentication.component.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.cart.model.CartLoadingType
import com.valteno.department.authentication.component.theme.CART_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.DescriptionTextGrey as descriptionTextGrey
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.WhiteBackground as whiteBackground
import com.valteno.department.authentication.component.utils.gifImageLoader

@Composable
fun CartLoadingItem(loadingType: CartLoadingType) {
    // This when is used as a value and has no else branch, so adding a value to CartLoadingType
    // stops compilation until both this block and the description block below handle it.
    val title = when (loadingType) {
        CartLoadingType.CART -> stringResource(R.string.cart_just_a_moment)
        CartLoadingType.CHECKOUT -> stringResource(R.string.checkout_almost_there)
    }

    val description = when (loadingType) {
        CartLoadingType.CART -> stringResource(R.string.cart_preparing)
        CartLoadingType.CHECKOUT -> stringResource(R.string.checkout_preparing)
    }


    // Height is fixed at 408dp rather than wrapping the content, and the column below centres the
    // image and text vertically, so the card keeps one size in both modes.
    Surface(
        modifier = Modifier
            .height(408.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(CART_CORNER_RADIUS),
        color = whiteBackground
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = LARGE_PADDING, end = LARGE_PADDING),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loads the GIF resource through the loader returned by gifImageLoader() instead of
            // Coil's default loader. The null contentDescription marks the image as decorative, so
            // screen readers skip it.
            AsyncImage(
                model = R.drawable.gif_cart_loading,
                contentDescription = null,
                imageLoader = gifImageLoader(),
                modifier = Modifier.size(102.dp),
            )
            // Only the title gets top padding, which separates it from the image. The description
            // below has the same 19sp size and grey colour but normal weight, and it sits directly
            // under the title.
            Text(
                text = title,
                modifier = Modifier.padding(top = VERY_LARGE_PADDING),
                color = descriptionTextGrey,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = description,
                color = descriptionTextGrey,
                fontSize = 19.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun PreviewCartLoadingScreen() {
    TopsTheme(typography = ibmPlexTypography) {
        CartLoadingItem(CartLoadingType.CART)
    }
}

@Preview
@Composable
fun PreviewCheckoutLoadingScreen() {
    TopsTheme(typography = ibmPlexTypography) {
        CartLoadingItem(CartLoadingType.CHECKOUT)
    }
}
