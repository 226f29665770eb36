/*
 * Handles a back press on the home screen, choosing what to do from the consent bottom sheet's
 * visibility and acting through the fragment's consent helper, profile provider and main view
 * model. The OnBackPressedCallback passed in is never used.
 */
package tech.valteno.tops.home

import android.view.View
import androidx.activity.OnBackPressedCallback
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.tops.base.extension.isWeekAgo
import tech.valteno.tops.base.model.TopsConsentInfo
import tech.valteno.tops.databinding.FragmentNewHomeBinding

internal class ConsentBackPressedCallback(
    private val binding: FragmentNewHomeBinding,
    private val fragment: HomeFragment
): (OnBackPressedCallback) -> Unit by {
    // back closes the consent sheet if it is shown, otherwise leaves the activity
    when(binding.viewConsentExistingCustomer.bottomSheetConsent.visibility) {
        // The sheet is hidden first, whether or not a consent update follows.
        View.VISIBLE -> {
            fragment.updateConsentVisibility(binding, isShowConsent = false)
            // Only a UserConsentInfo carries lastUpdate; any other consent type casts to null and
            // skips the update.
            val consentInfo = fragment.userProfileProvider.userType.consentInfo as? TopsConsentInfo.UserConsentInfo
            // When lastUpdate satisfies isWeekAgo, closing the sheet records a DENIED status.
            if (consentInfo != null && consentInfo.lastUpdate.isWeekAgo) {
                fragment.mMainViewModel.updateConsent(PDPAStatusType.DENIED)
            }
        }
        else -> {
            fragment.nonNullActivity.finish()
        }
    }
}
