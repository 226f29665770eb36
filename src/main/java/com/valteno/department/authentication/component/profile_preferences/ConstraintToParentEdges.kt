/*
 * Pins a composable to the parent's top, end and bottom, which centres it vertically in the
 * parent.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
