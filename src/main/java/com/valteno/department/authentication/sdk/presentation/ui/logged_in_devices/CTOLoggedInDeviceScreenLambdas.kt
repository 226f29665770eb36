/*
 * Builds the header parts of the logged-in devices screen as composable lambdas. The title and
 * description are plain Column lambdas. Each one is handed as content to a white, full-width,
 * padded Surface lambda. Those Surface lambdas and the two spacers take a LazyItemScope receiver,
 * so they can be passed directly as lazy list item content.
 */
package com.valteno.department.authentication.sdk.presentation.ui.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.darkBlue

/**
 * Shows only the title string in dark blue. The explicit 24 sp size overrides subtitle2's size.
 */
internal val screenHeaderLambda: @Composable () -> Unit = { Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) { Text(
    text = stringResource(id = R.string.logged_in_device_title),
    color = darkBlue,
    fontSize = 24.sp,
    style = MaterialTheme.typography.subtitle2
) } }

/**
 * The background modifier comes before padding, so the white fill covers the 24 dp by 16 dp inset
 * area as well as the text.
 */
internal val screenHeaderSurfaceLambda: @Composable LazyItemScope.() -> Unit = { Surface(
    modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 16.dp),
    content = screenHeaderLambda
) }

/**
 * Gives a fixed 2 dp vertical gap. Only its height takes space in a vertical list.
 */
internal val screenSmallSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(2.dp)) }

/**
 * Matches the title's layout but uses black text at 19.6 sp.
 */
internal val screenDescriptionLambda: @Composable () -> Unit = { Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) { Text(
    text = stringResource(id = R.string.logged_in_device_description),
    color = Color.Black,
    fontSize = 19.6.sp,
    style = MaterialTheme.typography.subtitle2
) } }

/**
 * Repeats the header surface's modifiers so the title and description blocks share the same width,
 * fill and inset.
 */
internal val screenDescriptionSurfaceLambda: @Composable LazyItemScope.() -> Unit = { Surface(
    modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 16.dp),
    content = screenDescriptionLambda
) }

/**
 * Gives a fixed 16 dp gap, eight times the small spacer.
 */
internal val screenLargeSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
