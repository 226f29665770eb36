package com.valteno.department.authentication.component.delivery_method

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.delivery_method.model.UiStore

@Composable
fun StoreItemLambda() {
    // The newline in the name gives a two-line title, and the flag set to true renders the
    // selected state.
    StoreItem(
        isSelected = true,
        store = UiStore(
            id = 0,
            name = "Demo Store\n2nd linea sdas das das",
            latitude = 1.0,
            longitude = 2.0,
            distance = 1.2,
            openHour = "10:00",
            closeHour = "22:00",
            image = "https://cdn.example/images/fallback.png"
        ),
        onClick = {},
    )
}
