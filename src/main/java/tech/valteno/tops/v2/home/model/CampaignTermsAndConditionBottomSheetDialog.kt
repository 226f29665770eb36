/*
 * Shows a campaign's terms and conditions in a bottom sheet. The required tnc navigation argument
 * is passed through parseHTmlTag into the rules text view, and the close icon dismisses the sheet.
 * Both binding and args are lazy delegates, so they are first read in onViewCreated, once the view
 * exists.
 */
package tech.valteno.tops.v2.home.model

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.DialogFragmentCampaignTermsAndConditionBinding

class CampaignTermsAndConditionBottomSheetDialog :
    BaseBottomSheetDialogFragment(R.layout.dialog_fragment_campaign_terms_and_condition) {

    private val binding by viewBinding(DialogFragmentCampaignTermsAndConditionBinding::bind)
    private val args by navArgs<CampaignTermsAndConditionBottomSheetDialogArgs>()

    override val screenName: String get() {
        return TAG
    }

    companion object {
        private val TAG = CampaignTermsAndConditionBottomSheetDialog::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeIcon.setOnClickListener {
                dismiss()
            }
            // Reading args here throws IllegalArgumentException when the fragment's arguments lack
            // tnc or hold null.
            termsAndConditionRulesTv.text = args.tnc.parseHTmlTag()
        }
    }
}
