package tech.valteno.tops.home

internal object IgnoreBannerThrowable: (Throwable) -> Unit {
        /**
         * Banner errors are dropped here without being logged or rethrown.
         */
        override fun invoke(p0: Throwable) {
            // the error is ignored
        }
    }
