/*
 * Bottom sheet that asks for the user's location. The enable button requests fine location, and a
 * non-null result received while the fragment is active is stored before the sheet pops itself.
 * The maybe-later button navigates to address search instead. Whenever the view is destroyed, it
 * posts the stored LatLng, or null if none arrived, as the REQUEST_MOVE_MY_LOCATION fragment
 * result.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.isFragmentActive
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.BottomSheetLocationRequirtedBinding

class LocationRequiredBottomSheetDialogFragment : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_location_requirted) {

    private val binding by viewBinding { BottomSheetLocationRequirtedBinding.bind(it) }

    override val showFullExpanded: Boolean
        get() = true

    /**
     * This stays null unless onLocationReceived stores a location, and it is sent as the result's
     * latLng.
     */
    private var selectedLatLng: LatLng? = null

    override val screenName: String
        get() = LocationRequiredBottomSheetDialogFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnEnableLocation.setOnClickListener(this::handleEnableLocationClick)
        binding.btnMaybeLater.setOnClickListener(this::navigateToAddressSearch)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view destruction, including the maybe-later path, so the result
        // listener can get a null latLng.
        setFragmentResult("REQUEST_MOVE_MY_LOCATION", bundleOf("latLng" to selectedLatLng))
    }

    private fun navigateToAddressSearch(view: View) {
        findNavController().navigate(
            LocationRequiredBottomSheetDialogFragmentDirections
                .actionLocationRequiredBottomSheetDialogFragmentToAddressSearchFragment()
        )
    }

    private fun handleEnableLocationClick(view: View) {
        requestAndFetchUserFineLocation(this::handleLocationTask)
    }

    /**
     * Only a success listener is attached, so a failed task leaves the sheet open and the stored
     * location unchanged.
     */
    private fun handleLocationTask(userLocationTask: Task<LatLng?>) {
        userLocationTask.addOnSuccessListener(this::onLocationReceived)
    }

    private fun onLocationReceived(latLng: LatLng?) {
        // A null location is ignored, and the check on isFragmentActive skips navigation when the
        // task finishes after the fragment is no longer active.
        if (latLng != null && isFragmentActive()) {
            selectedLatLng = latLng
            findNavController().popBackStack()
        }
    }
}
