package tech.valteno.tops.prime.controller.decoration

import android.content.Context
import androidx.annotation.DimenRes
import tech.valteno.tops.base.decoration.SpacesItemDecoration

/**
 * Even spacing between the membership FAQ entries.
 */
class PrimeFaqItemDecoration(context: Context, @DimenRes spacingDimen: Int) : SpacesItemDecoration(context, spacingDimen)
