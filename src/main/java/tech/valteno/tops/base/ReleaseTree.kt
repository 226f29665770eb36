/*
 * A Timber tree that forwards only warning and error logs to Crashlytics as recorded exceptions;
 * tag and message are dropped and lower priorities are discarded.
 */
package tech.valteno.tops.base

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.akarnokd.rxjava3.debug.RxJavaAssemblyException
import javax.inject.Inject
import timber.log.Timber

class ReleaseTree @Inject constructor(
	private val crashlytics: FirebaseCrashlytics
) : Timber.Tree() {

	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		if (priority == Log.WARN || priority == Log.ERROR) {
			// A missing throwable is replaced with a new one, so find always receives a non-null
			// argument.
			val exception = RxJavaAssemblyException.find(t ?: Throwable())
			crashlytics.recordException(exception)
		}
	}
}
