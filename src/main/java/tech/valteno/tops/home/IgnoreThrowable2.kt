package tech.valteno.tops.home

internal object IgnoreButtonClickThrowable: (Throwable) -> Unit {
        /**
         * Button click errors end here without being logged or rethrown.
         */
        override fun invoke(p0: Throwable) {
            // the error is ignored
        }
    }
