package tech.valteno.tops.base.decoration

import android.content.Context
import androidx.annotation.DimenRes
import tech.valteno.tops.base.decoration.SpacesItemDecoration

/**
 * Even spacing between the items of an app bar's carousel.
 */
class AppBarSpacesItemDecoration(context: Context, @DimenRes spacingDimen: Int) : SpacesItemDecoration(context, spacingDimen)
