/*
 * Places a composable under the title, spanning from the parent's start to the arrow's start, and
 * links its bottom to the parent's bottom.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBelowReference(
    private val title: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(arrow.start)

        // Without fillToConstraints, text would not be held within the start-to-arrow span.
        scope.width = Dimension.fillToConstraints
    }
}
