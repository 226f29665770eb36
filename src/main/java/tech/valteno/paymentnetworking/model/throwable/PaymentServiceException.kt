/*
 * Defines a closed set of payment failures, each carrying one of the companion's fixed message
 * strings.
 */
package tech.valteno.paymentnetworking.model.throwable

/**
 * Sealed, so a when over a caught instance can cover all five subclasses without an else branch.
 */
sealed class PaymentServiceException(message: String) : Throwable(message) {

  companion object {
    const val ERROR_UNKNOWN = "error_unknown"

    // 1. Empty SDK Exception
    const val ERROR_EMPTY_SDK = "error_empty_sdk"

    // 2. Empty BIN NO Exception
    const val ERROR_EMPTY_BIN_NO = "error_empty_bin_no"

    // 3. Profile
    const val ERROR_UPDATE_USER_PROFILE = "profile need to setup"

    // 4. Guest is not allow
    const val ERROR_IS_GUEST = "unable to process for guest profile"
  }

  /**
   * Constructors are internal, so only this module can raise these; each takes no arguments and
   * always uses its constant message.
   */
  class UnknownException internal constructor()
      : PaymentServiceException(ERROR_UNKNOWN)
  class EmptySDKException internal constructor()
      : PaymentServiceException(ERROR_EMPTY_SDK)
  class EmptyBinNoException internal constructor()
      : PaymentServiceException(ERROR_EMPTY_BIN_NO)
  class NoProfileException internal constructor()
      : PaymentServiceException(ERROR_UPDATE_USER_PROFILE)
  class GuestProfileException internal constructor()
      : PaymentServiceException(ERROR_IS_GUEST)
}
