package tech.valteno.tops.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when loading T1 information. */
internal class LoadT1InformationMethodErrorReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {

    /**
     * Casting fails at call time, not construction, if the receiver is not Timber.Forest.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
