/*
 * Holds the fixed spacing, size, corner radius and text size values used by the authentication
 * screens. Values in dp are density-independent layout lengths, while the sp values also scale
 * with the user's font size setting, so only sp values belong in text sizes and line heights.
 */
package com.valteno.department.authentication.component.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val VVERY_LARGE_PADDING = 32.dp
val VERY_LARGE_PADDING = 24.dp
val LARGE_PADDING = 16.dp
val MEDIUM_PADDING = 8.dp
val SMALL_PADDING = 4.dp
val VERY_SMALL_PADDING = 2.dp

/**
 * LARGE_HEIGHT and MEDIUM_HEIGHT equal LARGE_PADDING and MEDIUM_PADDING but are separate values,
 * so changing one pair leaves the other pair as it is.
 */
val LARGE_HEIGHT = 16.dp
val MEDIUM_HEIGHT = 8.dp

val LARGE_CORNER_RADIUS = 16.dp
val MEDIUM_CORNER_RADIUS = 8.dp
val SMALL_CORNER_RADIUS = 4.dp
val CART_CORNER_RADIUS = 10.dp

val BUTTON_HEIGHT = 50.dp

val TEXT_LARGE = 20.sp
val TEXT_EXTRA_MEDIUM = 17.sp
val TEXT_MEDIUM = 16.sp
val TEXT_SMALL = 15.sp
val TEXT_EXTRA_SMALL = 14.sp
val TEXT_TINY = 13.sp
val TEXT_EXTRA_TINY = 11.sp

val APP_BAR_VERTICAL_PADDING = 10.dp
val APP_BAR_NAVIGATION_ICON_SIZE = 24.dp

val SEARCH_TITLE_LINE_HEIGHT = 19.05.sp
val SEARCH_LINE_HEIGHT = 17.71.sp
val USE_MY_LOCATION_TEXT_SIZE = 19.sp
val SEARCH_TEXT_SIZE = 12.sp

//search bar
val SEARCH_BAR_HEIGHT = 44.dp
val SEARCH_BAR_SEARCH_ICON_SIZE = 20.dp
val SEARCH_BAR_CLEAR_ICON_SIZE = 16.dp
val SEARCH_BAR_VERTICAL_PADDING = 6.dp
val SEARCH_BAR_HORIZONTAL_PADDING = 12.dp

val ADDRESS_SEARCH_INFO_ICON_SIZE = 16.dp
val ADDRESS_SEARCH_HEADER_VERTICAL_PADDING = 10.dp

val SEARCH_NO_RESULT_BOTTOM_PADDING = 20.dp

val POWER_BY_GOOGLE_HORIZONTAL_PADDING = 40.dp

val PICKUP_SEARCH_PINPOINT_ICON_SIZE = 26.dp
val PICKUP_SEARCH_PINPOINT_ICON_HEIGHT = 42.dp
val PICKUP_SEARCH_PINPOINT_ICON_WIDTH = 50.dp

val STORE_SEARCH_HEIGHT = 58.dp
