package com.valteno.department.authentication.sdk.presentation.ui.base.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.backgroundAlert
import com.valteno.department.authentication.sdk.theme.backgroundError
import com.valteno.department.authentication.sdk.theme.backgroundSuccess
import com.valteno.department.authentication.sdk.theme.lightBlue
import com.valteno.department.authentication.sdk.theme.textAlert
import com.valteno.department.authentication.sdk.theme.textBlue
import com.valteno.department.authentication.sdk.theme.textError
import com.valteno.department.authentication.sdk.theme.textSuccess

/**
 * Each box type fixes one icon together with a matching text and background colour, so callers
 * choose only the type and never pair colours themselves.
 */
enum class CTOAnnouncementBoxType(@DrawableRes val icon: Int, val textColor: Color, val bgColor: Color) {
    SUCCESS(
        icon = R.drawable.ic_check_green,
        textColor = textSuccess,
        bgColor = backgroundSuccess
    ),
    ERROR(
        icon = R.drawable.ic_warning_outlined,
        textColor = textError,
        bgColor = backgroundError
    ),
    INFO(
        icon = R.drawable.ic_info_outlined,
        textColor = textBlue,
        bgColor = lightBlue
    ),
    ALERT(
        icon = R.drawable.ic_alert,
        textColor = textAlert,
        bgColor = backgroundAlert,
    )
}
