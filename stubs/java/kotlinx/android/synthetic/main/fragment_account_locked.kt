// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_account_locked (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_account_locked

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.buttonRecovery: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonRecovery)
val androidx.fragment.app.Fragment.buttonCallCenter: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonCallCenter)
