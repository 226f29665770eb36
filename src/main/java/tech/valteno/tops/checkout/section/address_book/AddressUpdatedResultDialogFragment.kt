/*
 * Shows a rounded-corner dialog whose title comes from its navigation arguments and which closes
 * when its close button is tapped.
 */
package tech.valteno.tops.checkout.section.address_book

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.DialogFragmentAddressUpdateResultBinding

class AddressUpdatedResultDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_address_update_result) {

    /**
     * The binding is created from the layout passed to the base class constructor.
     */
    private val binding by viewBinding(DialogFragmentAddressUpdateResultBinding::bind)

    private val args: AddressUpdatedResultDialogFragmentArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    /**
     * Reports the class's simple name as the screen name.
     */
    override val screenName: String
        get() = logTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Reads the title through navArgs, which needs the dialog's arguments to be present
            // when the view is created.
            textViewTitle.text = args.dialogTitle
            buttonClose.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private val logTag: String = AddressUpdatedResultDialogFragment::class.java.simpleName
    }
}
