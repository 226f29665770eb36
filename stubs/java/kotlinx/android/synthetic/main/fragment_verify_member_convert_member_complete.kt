// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_verify_member_convert_member_complete (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_verify_member_convert_member_complete

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.textViewfullName: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewfullName)
val androidx.fragment.app.Fragment.textViewNumber: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewNumber)
val androidx.fragment.app.Fragment.textViewPoint: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewPoint)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
