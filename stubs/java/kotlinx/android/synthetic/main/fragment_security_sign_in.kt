// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_security_sign_in (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_security_sign_in

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.buttonSignInAgain: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonSignInAgain)
val androidx.fragment.app.Fragment.buttonCallCenter: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonCallCenter)
