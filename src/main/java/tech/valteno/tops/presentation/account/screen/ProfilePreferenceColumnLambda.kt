/*
 * Adds an operator invoke on ColumnScope, so ProfilePreferenceColumnLambda() can only be called
 * inside an existing column. It places a nested Column there, padded by VERY_SMALL_PADDING and
 * aligned top and start, whose content block holds no children.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valteno.department.authentication.component.theme.VERY_SMALL_PADDING

object ProfilePreferenceColumnLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .padding(VERY_SMALL_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        }
    }
}
