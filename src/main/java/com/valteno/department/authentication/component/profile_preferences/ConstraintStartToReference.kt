/*
 * Pins a composable to the parent's top and start and stretches it up to the arrow's start, so
 * long text wraps before the arrow.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintStartToReference(
    private val arrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(arrow.start)

        scope.width = Dimension.fillToConstraints
    }
}
