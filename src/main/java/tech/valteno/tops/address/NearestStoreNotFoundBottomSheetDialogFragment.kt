/*
 * Bottom sheet shown when no nearest store is found, offering two ways forward. The
 * current-location button asks the base class for a fine location and waits for the resulting task
 * to succeed with a non-null LatLng. It then posts that LatLng as a fragment result under
 * "REQUEST_MOVE_MY_LOCATION" and pops the sheet. The other button navigates to address search.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.isFragmentActive
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.BottomSheetNearestStoreNotFoundBinding

class NearestStoreNotFoundBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_nearest_store_not_found) {
  /**
   * The binding is read only inside onViewCreated, after the view has been created.
   */
  private val binding by viewBinding(BottomSheetNearestStoreNotFoundBinding::bind)

  override val screenName: String
    get() = NearestStoreNotFoundBottomSheetDialogFragment::class.java.simpleName

  override val showFullExpanded: Boolean
    get() = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      btnUseCurrentLocation.setOnClickListener {
        // The location arrives asynchronously, so the sheet may no longer be active; the
        // isFragmentActive check keeps setFragmentResult and navigation from running on an
        // inactive fragment. A null location or a failed task does nothing, and the sheet stays
        // open.
        requestAndFetchUserFineLocation { userLocationTask ->
          userLocationTask.addOnSuccessListener { loc: LatLng? ->
            if (loc != null && isFragmentActive()) {
              // The result is set before popBackStack, and a listener registered for this request
              // key reads the LatLng under "latLng".
              setFragmentResult("REQUEST_MOVE_MY_LOCATION", bundleOf("latLng" to loc))
              findNavController().popBackStack()
            }
          }
        }
      }
      btnSearchLocationOnMap.setOnClickListener {
        // Passes no arguments; the action id is the one defined for this sheet in its directions
        // class.
        findNavController().navigate(NearestStoreNotFoundBottomSheetDialogFragmentDirections.actionNearestStoreNotFoundBottomSheetDialogFragmentToAddressSearchFragment())
      }
    }
  }
}
