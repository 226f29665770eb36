/*
 * Renders the close drawable as a plain icon with a null content description, so accessibility
 * services treat it as decorative.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.valteno.department.authentication.R

@Composable
fun SheetToolbarLambda() {
    Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null,)
}
