/*
 * A view saved-state holder that carries an extra Bundle alongside the parent's superstate through
 * a Parcel. Writing puts the superstate first and then the bundle, and the parcel constructor
 * reads them back in the same order, so the two must stay in step. CREATOR lets the platform
 * rebuild instances with or without a class loader.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState
import kotlin.jvm.JvmField

class BundleSavedState : AbsSavedState {

    var bundle: Bundle = Bundle()

    constructor(superState: Parcelable) : super(superState)
    @Suppress("DEPRECATION")
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        // A null bundle read from the parcel is replaced by an empty one, so bundle is never null.
        bundle = source.readBundle(loader) ?: Bundle()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<BundleSavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?): BundleSavedState {
                return BundleSavedState(source, loader)
            }

            override fun createFromParcel(source: Parcel): BundleSavedState {
                return BundleSavedState(source, null)
            }

            override fun newArray(size: Int): Array<BundleSavedState?> = arrayOfNulls(size)
        }
    }
}
