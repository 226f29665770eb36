/*
 * RxJava mapper that returns a new list holding only the enabled menus, in their original order.
 */
package tech.valteno.tops.menu.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.base.model.TopsMenu

internal object EnabledMenuFilter : Function<ArrayList<TopsMenu>, List<TopsMenu>> {
    override fun apply(t: ArrayList<TopsMenu>): List<TopsMenu> = t.filter { it.isEnabled }
}
