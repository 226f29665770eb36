/*
 * Defines the fixed set of announcement box styles. Each one pairs a drawable icon with a text
 * color and a background color from the theme, so callers pick one constant instead of passing
 * three separate values.
 */
package com.valteno.department.authentication.component.base.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BackgroundAlert
import com.valteno.department.authentication.component.theme.BackgroundError
import com.valteno.department.authentication.component.theme.BackgroundSuccess
import com.valteno.department.authentication.component.theme.LightBlue
import com.valteno.department.authentication.component.theme.TextAlert
import com.valteno.department.authentication.component.theme.TextBlue
import com.valteno.department.authentication.component.theme.TextError
import com.valteno.department.authentication.component.theme.TextSuccess

/**
 * icon holds a drawable resource id. Both colors are theme constants that are bound when the enum
 * entry is constructed.
 */
enum class AnnouncementBoxType(
    @DrawableRes val icon: Int,
    val textColor: Color,
    val bgColor: Color,
){
    SUCCESS(
        R.drawable.ic_check_green,
        TextSuccess,
        BackgroundSuccess,
    ),
    ERROR(
        R.drawable.ic_warning_outlined,
        TextError,
        BackgroundError,
    ),
    /**
     * INFO is the only entry whose background is the plain LightBlue color rather than a
     * Background-named theme constant.
     */
    INFO(
        R.drawable.ic_info_outlined,
        TextBlue,
        LightBlue,
    ),
    ALERT(
        R.drawable.ic_alert,
        TextAlert,
        BackgroundAlert
    )
}
