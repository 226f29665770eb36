package tech.valteno.tops

import io.reactivex.rxjava3.functions.Consumer

/**
 * Ignores every error handed to the global RxJava error handler.
 */
internal class ErrorIgnoringConsumer private constructor() : Consumer<Throwable> {

  /**
   * Empty body, so errors are neither logged nor rethrown.
   */
  override fun accept(t: Throwable) {
  }

  companion object {
    val instance: ErrorIgnoringConsumer = ErrorIgnoringConsumer()
  }
}
