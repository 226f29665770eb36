package tech.valteno.tops.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when loading CCOD. */
internal class LoadCcodErrorReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {

    /**
     * The receiver must be a Timber.Forest; any other value throws ClassCastException when
     * invoked.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
