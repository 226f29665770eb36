package tech.valteno.tops.home

internal object IgnoreSecondBannerThrowable: (Throwable) -> Unit {
        /**
         * Second banner errors are dropped without being logged or rethrown.
         */
        override fun invoke(p0: Throwable) {
            // the error is ignored
        }
    }
