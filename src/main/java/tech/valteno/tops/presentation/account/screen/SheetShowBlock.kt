/*
 * Wraps the sheet's suspending show call so callers can invoke it like a function.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ModalBottomSheetState

class SheetShowBlock(private val modalBottomSheetState: ModalBottomSheetState) {
     suspend operator fun invoke(){
            modalBottomSheetState.show()

    }

}
