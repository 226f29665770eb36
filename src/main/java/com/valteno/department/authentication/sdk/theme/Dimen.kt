/*
 * Collects the SDK's fixed layout sizes in dp and text sizes in sp, so spacing, corner radii,
 * borders, heights and type can be tuned in one place. The sp values scale with the user's font
 * size setting, while the dp values do not.
 */
package com.valteno.department.authentication.sdk.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Padding
 */
internal val VVERY_LARGE_PADDING = 32.dp
internal val VERY_LARGE_PADDING = 24.dp
internal val LARGE_PADDING = 16.dp
internal val NORMAL_PADDING = 12.dp
internal val MEDIUM_PADDING = 8.dp
internal val SMALL_PADDING = 4.dp
internal val VERY_SMALL_PADDING = 2.dp

/**
 * ImagePadding
 */
internal val IMAGE_PADDING = 12.dp

/**
 * Height
 */
internal val LARGE_HEIGHT = 16.dp
internal val MEDIUM_HEIGHT = 8.dp

/**
 * Corner Radius
 */
internal val LARGE_CORNER_RADIUS = 16.dp
internal val MEDIUM_CORNER_RADIUS = 8.dp
internal val SMALL_CORNER_RADIUS = 4.dp
internal val VERY_SMALL_CORNER_RADIUS = 2.dp

/**
 * Border Size
 */
internal val SMALL_BORDER_SIZE = 1.dp
internal val MEDIUM_BORDER_SIZE = 2.dp

/**
 * Divider Size
 */
internal val SMALL_DIVIDER_SIZE = 1.dp
internal val MEDIUM_DIVIDER_SIZE = 2.dp

/**
 * Button Height
 */
internal val BUTTON_HEIGHT = 50.dp

/**
 * zero Elevation Height
 */
internal val ZERO_ELEVATION_HEIGHT = 0.dp

/**
 * Elevation Height
 */
internal val ELEVATION_HEIGHT = 5.dp

/**
 * Text Sizes
 */
internal val TEXT_LARGE = 20.sp
internal val TEXT_EXTRA_MEDIUM = 17.sp
internal val TEXT_MEDIUM = 16.sp
internal val TEXT_SMALL = 15.sp
internal val TEXT_EXTRA_SMALL = 14.sp
internal val TEXT_TINY = 13.sp
internal val TEXT_EXTRA_TINY = 12.sp

/**
 * Profile Photo
 */
internal val PROFILE_IMAGE_SIZE = 120.dp
internal val PROFILE_CAMERA_ICON_SIZE = 32.dp
/**
 * Same 2 dp as MEDIUM_BORDER_SIZE but kept separate, so the profile camera border can change on
 * its own.
 */
internal val PROFILE_CAMERA_BORDER_SIZE = 2.dp

/**
 * Icon Size
 */
internal val LARGE_ICON_SIZE = 48.dp
internal val MEDIUM_ICON_SIZE = 24.dp

/**
 * Line Height
 */
internal val LINE_HEIGHT = 20.sp
/**
 * Line heights are in sp like the text sizes, so they scale together with the font setting.
 */
internal val SMALL_LINE_HEIGHT = 18.sp

/**
 * Tab Height
 */
internal val TAB_HEIGHT = 40.dp

/**
 * Spacer Height
 */
internal val SPACER_HEIGHT = 30.dp

/**
 * Map Height
 */
internal val MAP_HEIGHT = 400.dp
/**
 * Half of MAP_HEIGHT, but the two are independent constants, so changing one does not change the
 * other.
 */
internal val STORE_MAP_HEIGHT = 200.dp
