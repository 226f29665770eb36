// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_recovery_identity (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_recovery_identity

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.layoutEmail: android.widget.LinearLayout get() = requireView().findViewById(R.id.layoutEmail)
val androidx.fragment.app.Fragment.layoutOtp: android.widget.LinearLayout get() = requireView().findViewById(R.id.layoutOtp)
val androidx.fragment.app.Fragment.buttonSignIn: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonSignIn)
