/*
 * Carries one required string, tnc, between navigation destinations. It converts the string to and
 * from a Bundle or a SavedStateHandle, in both cases under the key "tnc". Both readers reject a
 * missing key or a null value with IllegalArgumentException, so every instance they return holds a
 * non-null string.
 */
package tech.valteno.tops.v2.home.model

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignTermsAndConditionBottomSheetDialogArgs(
  val tnc: String
) : NavArgs {
  /**
   * The key written here must match the key that fromBundle reads, or the round trip fails as a
   * missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tnc", this.tnc)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tnc", this.tnc)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CampaignTermsAndConditionBottomSheetDialogArgs {
      bundle.classLoader = CampaignTermsAndConditionBottomSheetDialogArgs::class.java.classLoader
      val __tnc : String?
      if (bundle.containsKey("tnc")) {
        __tnc = bundle.getString("tnc")
        if (__tnc == null) {
          throw IllegalArgumentException("Argument \"tnc\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tnc\" is missing and does not have an android:defaultValue")
      }
      return CampaignTermsAndConditionBottomSheetDialogArgs(__tnc)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CampaignTermsAndConditionBottomSheetDialogArgs {
      val __tnc : String?
      if (savedStateHandle.contains("tnc")) {
        __tnc = savedStateHandle["tnc"]
        if (__tnc == null) {
          throw IllegalArgumentException("Argument \"tnc\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tnc\" is missing and does not have an android:defaultValue")
      }
      return CampaignTermsAndConditionBottomSheetDialogArgs(__tnc)
    }
  }
}
