// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_account_not_found (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_account_not_found

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.buttonReturnAccountRecovery: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonReturnAccountRecovery)
val androidx.fragment.app.Fragment.buttonContactCallCenter: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContactCallCenter)
