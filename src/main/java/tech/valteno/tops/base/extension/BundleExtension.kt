/*
 * Reads a typed Parcelable ArrayList from a Bundle, using the class-checked overload from API 33
 * and the deprecated one before; the key must hold a list, as null fails the cast.
 */
package tech.valteno.tops.base.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListExtra(key: String): ArrayList<T> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java) as ArrayList<T>
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<T>(key) as ArrayList<T>
    }
