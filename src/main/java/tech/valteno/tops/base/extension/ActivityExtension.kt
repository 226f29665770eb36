/*
 * Gives activities a view binding that is inflated lazily on first access, without locking, and a
 * check for a Huawei manufacturer or brand.
 */
package tech.valteno.tops.base.extension

import android.os.Build
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

fun isHuaweiDevice():Boolean{
    return Build.MANUFACTURER.contains("huawei", true) || Build.BRAND.contains("huawei",true)
}
