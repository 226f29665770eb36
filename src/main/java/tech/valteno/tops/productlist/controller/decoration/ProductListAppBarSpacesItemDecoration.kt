package tech.valteno.tops.productlist.controller.decoration

import android.content.Context
import androidx.annotation.DimenRes
import tech.valteno.tops.base.decoration.SpacesItemDecoration

/**
 * Even spacing between the items of the product list's app bar.
 */
class ProductListAppBarSpacesItemDecoration(context: Context, @DimenRes spacingDimen: Int) : SpacesItemDecoration(context, spacingDimen)
