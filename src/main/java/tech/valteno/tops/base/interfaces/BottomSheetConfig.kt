package tech.valteno.tops.base.interfaces

import androidx.annotation.DimenRes
import tech.valteno.tops.R

/**
 * Interface you can add to a fragment which allows modifying part of the bottomsheet config.
 */
interface BottomSheetConfig {
    /**
     * Gets or sets the peek height of the bottom sheet.
     */
    @get:DimenRes
    val bottomSheetPeekHeightRes: Int get() = R.dimen.default_padding_none
}
