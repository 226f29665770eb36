package com.valteno.department.authentication.component.delivery_method

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.base.BackButton
import com.valteno.department.authentication.component.base.CDSToolbar

/**
 * Title bar of the delivery-method sheets: a back button when [onClickBack] is given (with
 * [backIcon] instead of the arrow when set), the centred title, and a close button.
 */
@Composable
fun SheetToolbar(
    @DrawableRes backIcon: Int? = null,
    title: String,
    onClickBack: (() -> Unit)? = null,
    onClickClose: () -> Unit,
) {
    CDSToolbar(
        title = title,
        leading = {
            if (onClickBack != null) BackButton(onClicked = onClickBack, resource = backIcon)
        },
        trailing = {
            IconButton(onClick = onClickClose, modifier = Modifier.size(24.dp)) {
                SheetToolbarLambda()
            }
        },
    )
}
