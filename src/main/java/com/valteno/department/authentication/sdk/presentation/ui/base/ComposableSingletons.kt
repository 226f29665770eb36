/*
 * Holds reusable composable lambdas, grouped into one nested object per UI component, each built
 * once and kept in an internal val so callers share the same instance. Most are fixed slot
 * contents: 24.dp spacers and black close or back icons. Others draw a whole component with sample
 * arguments and no-op click handlers, such as a phone-checked text field or a column of buttons.
 * Within a group one lambda can reuse another: lambda_4 reads lambda_3 when it runs and uses it as
 * its IconButton content.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOAccountLoginSelection
import com.valteno.department.authentication.sdk.theme.redBrown

/**
 * Shared, stateless composable lambdas used by the base UI components.
 */
object ComposableSingletons {

    /**
     * The two spacers fill toolbar slots with a 24.dp square, the same size lambda_4 gives its
     * icon button.
     */
    object CTOToolbarKt {
        internal val lambda_1: @Composable () -> Unit = {
            Spacer(modifier = Modifier.size(24.dp))
        }
        internal val lambda_2: @Composable () -> Unit = {
            Spacer(modifier = Modifier.size(24.dp))
        }
        internal val lambda_3: @Composable () -> Unit = {
            Icon(imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.Black
            )
        }
        /**
         * onClick is empty, so this close button draws but does nothing when tapped.
         */
        internal val lambda_4: @Composable () -> Unit = {
            IconButton(
                onClick = {},
                modifier = Modifier.size(24.dp),
                content = lambda_3
            )
        }
    }

    /**
     * contentDescription is null, so accessibility services get no label for this back arrow.
     */
    object CTOBackButtonKt {
        internal val lambda_1: @Composable () -> Unit = {
            Icon(imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = Color.Black
            )
        }
    }

    object CTOTextFieldKt {

        /**
         * Input counts as valid only when the whole string matches Patterns.PHONE, because
         * matches() is used rather than find(). So "0123456789" passes, while "call 0123456789"
         * fails.
         */
        internal val lambda_1: @Composable () -> Unit = {
            val validator: (String) -> Boolean = { value -> Patterns.PHONE.matcher(value).matches() }
            CTOTextField(
                labelText = "Mobile Number",
                keyboardType = KeyboardType.Number,
                validateFormatFunc = validator,
                validationRuleMessage = R.string.mobile_validation_rule_message
            )
        }
    }

    object CTORoundToolBarKt {
        internal val lambda_1: @Composable () -> Unit = {
            Spacer(modifier = Modifier.size(24.dp))
        }
        internal val lambda_2: @Composable () -> Unit = {
            Spacer(modifier = Modifier.size(24.dp))
        }
        internal val lambda_3: @Composable () -> Unit = {
            Icon(imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.Black
            )
        }
        /**
         * Same pairing as the toolbar group: an inert 24.dp button around the black close icon
         * from lambda_3.
         */
        internal val lambda_4: @Composable () -> Unit = {
            IconButton(onClick = {}, modifier = Modifier.size(24.dp), content = lambda_3)
        }
    }

    object CTOConfirmationDialogKt {
        /**
         * Passes null as the first argument, with a fixed delete prompt as the message.
         */
        internal val lambda_1: @Composable () -> Unit = {
            CTOConfirmationDialog(null, "Are you sure you want to delete this account?")
        }
    }

    object CTOButtonKt {
        internal val lambda_1: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                CTOButton(text = "Continue", onClick = {})
                CTOButtonSecondary(text = "Continue as Guest", onClick = {})
            }
        }
    }

    object CTOImageButtonKt {
        internal val lambda_1: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                CTOImageButton(buttonText = "Take Photo", iconResource = R.drawable.ic_camera, onClick = {}, backgroundColor = Color.White, textColor = redBrown)
            }
        }
    }

    object CTOBottomSheetKt {
        /**
         * The body is empty, so this lambda renders nothing.
         */
        internal val lambda_1: @Composable () -> Unit = {
        }
        internal val lambda_2: @Composable () -> Unit = {
            Icon(imageVector = Icons.Filled.Close,
                contentDescription = stringResource(id = R.string.close_bottom_sheet),
                tint = Color.Black)
        }
        /**
         * Unlike the other lambdas, this one takes the close handler as a parameter and passes it
         * to the IconButton, so the caller decides what closing does. The icon comes from
         * lambda_2, the only close icon here with a localized content description.
         */
        internal val lambda_3: @Composable (onCloseClicked: () -> Unit) -> Unit = { onCloseClicked ->
            CTOToolbar(
                title = stringResource(R.string.select_the1_title),
                trailingIcon = {
                    IconButton(
                        onClick = onCloseClicked,
                        modifier = Modifier.size(24.dp),
                        content = lambda_2
                    )
                }
            )
        }
        /**
         * Fills the account selection with a fixed sample email and number and three no-op
         * callbacks.
         */
        internal val lambda_4: @Composable () -> Unit = {
            CTOAccountLoginSelection(
                "user@mail.example",
                "0123456789",
                {},
                {},
                {}
            )
        }
    }

}
