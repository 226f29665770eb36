/*
 * Keeps the composable pieces of the logged-in devices UI as ready-made lambda values, so each is
 * created once when its object is first used and then reused. The item group holds the logout
 * label and a sample entry with fixed values. The screen group holds the title and the activity
 * notice, each laid out in a Column. It also holds the list items that wrap those texts in white,
 * full-width, padded Surfaces, and two spacer items. A wrapper reads its content lambda only when
 * it is composed, not when the object is created.
 */
package com.valteno.department.authentication.component.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.component.theme.BrightBlue as brightBlue
import com.valteno.department.authentication.component.theme.DarkBlue as darkBlue

object ComposableSingletons {

    /**
     * lambda_1 takes a RowScope receiver, so it can only be invoked from a Row-scoped content
     * slot. lambda_2 needs no receiver.
     */
    object ItemLoggedInDeviceKt {
        // Label of the button that logs a device out
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.logged_in_device_logout_device),
                color = brightBlue,
                fontSize = TEXT_EXTRA_SMALL,
                fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
                letterSpacing = 0.25.sp,
                lineHeight = 24.sp
            )
        }

        // Sample device entry
        internal val lambda_2: @Composable () -> Unit = {
            ItemLoggedInDevice(
                "iOS \u2022 BU Name", "Bangkok, Bangkok", "May 20, 2022 at 14:30", true, {}
            )
        }
    }

    object LoggedInDeviceScreenKt {
        /**
         * Title text only; its background and padding come from lambda_2, which passes this lambda
         * as the Surface content.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column {
                Text(
                    stringResource(R.string.logged_in_device_title),
                    color = darkBlue,
                    fontSize = TEXT_EXTRA_SMALL,
                    fontFamily = FontFamily(Font(R.font.gotham_medium, FontWeight.Medium)),
                    letterSpacing = 0.25.sp,
                    lineHeight = 24.sp
                )
            }
        }

        /**
         * List item for the title. background comes before padding in the modifier chain, so the
         * white fills the 24 dp and 16 dp insets as well as the text area.
         */
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            Surface(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                content = lambda_1
            )
        }

        /**
         * Thin 2 dp gap item, an eighth of the 16 dp gap in lambda_6.
         */
        internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(2.dp))
        }

        /**
         * Notice text in the book weight, with a tighter 19.6 sp line height than the 24 sp used
         * for the title.
         */
        internal val lambda_4: @Composable () -> Unit = {
            Column {
                Text(
                    stringResource(R.string.you_can_check_activity),
                    color = Color.Black,
                    fontSize = TEXT_EXTRA_SMALL,
                    fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
                    lineHeight = 19.6.sp
                )
            }
        }

        /**
         * Same white padded Surface as lambda_2, but wrapping the notice from lambda_4; change
         * both together to keep the two items matching.
         */
        internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
            Surface(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                content = lambda_4
            )
        }

        /**
         * 16 dp gap item, eight times the height of lambda_3.
         */
        internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(16.dp))
        }
    }
}
