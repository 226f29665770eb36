/*
 * Logs through Timber's normal debug output and also sends every warning or error to Chucker's
 * collector.
 */
package tech.valteno.tops.base

import android.util.Log
import com.chuckerteam.chucker.api.ChuckerCollector
import hu.akarnokd.rxjava3.debug.RxJavaAssemblyException
import timber.log.Timber

internal class TopsDebugTree(
    private val chuckerCollector: ChuckerCollector
) : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        if (priority == Log.WARN || priority == Log.ERROR) {
            // Reports the RxJava assembly exception found from the throwable if there is one,
            // otherwise the throwable itself, or a new empty Throwable when none was given.
            chuckerCollector.onError(
                tag = tag.orEmpty(),
                throwable = RxJavaAssemblyException.find(t ?: Throwable())
                    ?: t ?: Throwable()
            )
        }
    }
}
