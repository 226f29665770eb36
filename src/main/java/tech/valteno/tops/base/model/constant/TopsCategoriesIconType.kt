/*
 * Two parcelable kinds of category icon: one holding only a category id, the other wrapping a full
 * category.
 */
package tech.valteno.tops.base.model.constant

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.model.TopsCategory

sealed class TopsCategoriesIconType : Parcelable {

    @Parcelize
    class AllCategory(val categoryId: String) : Parcelable, TopsCategoriesIconType()

    @Parcelize
    class NormalCategory(val topsCategory: TopsCategory) : Parcelable,
        TopsCategoriesIconType()

}
