// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_verify_member_otp_not_match (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_verify_member_otp_not_match

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.buttonClose: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonClose)
