/*
 * Describes the navigation action from the consent screen to its dialog. The data class is
 * private, so the companion factory is the only way to obtain one, typed as NavDirections. Its
 * actionId selects the action, and its arguments carry the two strings under the keys shown.
 */
package tech.valteno.t1p_sdk.consent_pdpa

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class ConsentPDPAFragmentDirections {
  private data class ActionConsentPDPAFragmentToConsentPDPADialogFragment(
    val termAndConditions: String,
    val privacyPolicy: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_consentPDPAFragment_to_consentPDPADialogFragment

    /**
     * A getter, so a new Bundle is built on every read rather than stored.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("termAndConditions", this.termAndConditions)
      result.putString("privacyPolicy", this.privacyPolicy)
      return result
    }
  }

  companion object {
    fun actionConsentPDPAFragmentToConsentPDPADialogFragment(termAndConditions: String,
        privacyPolicy: String): NavDirections =
        ActionConsentPDPAFragmentToConsentPDPADialogFragment(termAndConditions, privacyPolicy)
  }
}
