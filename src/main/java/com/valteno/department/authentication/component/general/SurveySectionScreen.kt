/*
 * Shows a survey invitation in Compose: an icon, a two-color headline, a feedback line and a start
 * button, stacked and centered on a white, padded column. The screen opens nothing itself. Tapping
 * the button passes a fixed survey address to the caller's onClickSurvey, so the caller decides
 * how to open it. The preview supplies a no-op callback inside CDSTheme.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.CDSTheme

/**
 * The preview wraps the screen in CDSTheme so that MaterialTheme.colors.primary in the headline
 * takes the app's theme color, and it passes an empty lambda so clicks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSurveyScreen() {
    CDSTheme {
        SurveySectionScreen(
            onClickSurvey = {}
        )
    }
}

@Composable
fun SurveySectionScreen(
    onClickSurvey: (String) -> Unit,
) {
    // This local constant is rebuilt on each recomposition and is the only value ever handed to
    // onClickSurvey.
    val URL_SURVEY_LINK =
        "https://docs.google.com/forms/d/e/1FAIpQLSdxCtGLLRJy_8w4jF2YBDT5BUV0Ho8fwBheKDbPkAaDB-Z5mw/viewform"

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SurveyIconScreen()

        Text(
            text = buildAnnotatedString {
                // Both headline spans use the same 20sp medium weight so they read as one line,
                // and only their colors differ.
                withStyle(
                    style = SpanStyle(
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                ) {
                    append(stringResource(id = R.string.survey_rate_your_experience))
                }
                // This plain space sits outside both styled spans; without it the two strings
                // would run together.
                append(" ")
                // The second span takes its color from the theme primary rather than a fixed
                // color, so it follows whatever CDSTheme provides.
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                ) {
                    append(stringResource(id = R.string.survey_experience))
                }
            },
            modifier = Modifier
                .padding(
                    vertical = 16.dp
                ),
        )

        Text(
            text = stringResource(R.string.survey_feedback),
            modifier = Modifier
                .padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        // The Box caps the button at 105dp wide, and TopStart pins it to the Box's corner.
        Box(
            modifier = Modifier
                .width(105.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CDSButton(
                text = stringResource(R.string.start),
                onClick = {
                    onClickSurvey.invoke(URL_SURVEY_LINK)
                }
            )
        }
    }
}
