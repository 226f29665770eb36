/*
 * Wraps the BenefitLambda sample in a Material Surface, so it is drawn over the theme's surface
 * colour rather than bare.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("unused")
internal class BenefitSurfaceLambda {

    companion object {
        val instance = BenefitSurfaceLambda()
    }

    @Composable
    fun invoke() {
        Surface {
            BenefitLambda.instance.invoke()
        }
    }
}
