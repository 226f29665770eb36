package tech.valteno.tops.home

internal object IgnoreThrowable: (Throwable) -> Unit {
        /**
         * The error is swallowed here; nothing is logged or rethrown.
         */
        override fun invoke(p0: Throwable) {
            // the error is ignored
        }
    }
