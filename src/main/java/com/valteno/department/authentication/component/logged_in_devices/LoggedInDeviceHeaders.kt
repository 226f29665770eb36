package com.valteno.department.authentication.component.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL

/** The screen's title, on its white band. */
@Composable
internal fun LazyItemScope.LoggedInDeviceTitle() =
    ComposableSingletons.LoggedInDeviceScreenKt.lambda_2(this)

/** The description under the title, on its white band. */
@Composable
internal fun LazyItemScope.LoggedInDeviceSubtitle() =
    ComposableSingletons.LoggedInDeviceScreenKt.lambda_5(this)

/** A section header such as "This device". */
@Composable
internal fun LoggedInDeviceSubTitle(text: String) {
    Text(
        text = text,
        color = Color.Black,
        fontSize = TEXT_EXTRA_SMALL,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 8.dp)
    )
}
